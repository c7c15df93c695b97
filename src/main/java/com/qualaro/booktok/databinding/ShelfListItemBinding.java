/*
 * Binds one list-item layout with a ConstraintLayout root. Its children are an included book cover
 * held as a nested binding, three image views and three text views. inflate creates the tree and
 * calls bind. bind requires all seven children and resolves them by ID in a fixed order, throwing
 * with the name of the first one absent. The parent is taken only for layout params unless
 * attaching is requested.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ShelfListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: it is built by binding the view found under cl_shelf_book_cover,
   * and that layout's children are reached through it.
   */
  @NonNull
  public final CommonBookCoverBinding clShelfBookCover;

  @NonNull
  public final AppCompatImageView ivShelfItemChoose;

  @NonNull
  public final AppCompatImageView ivShelfItemShadow;

  @NonNull
  public final AppCompatImageView ivShelfItemTag;

  @NonNull
  public final AppCompatTextView tvShelfItem;

  @NonNull
  public final AppCompatTextView tvShelfItemReadProgress;

  @NonNull
  public final AppCompatTextView tvStatusDownload;

  private ShelfListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBookCoverBinding clShelfBookCover,
      @NonNull AppCompatImageView ivShelfItemChoose,
      @NonNull AppCompatImageView ivShelfItemShadow, @NonNull AppCompatImageView ivShelfItemTag,
      @NonNull AppCompatTextView tvShelfItem, @NonNull AppCompatTextView tvShelfItemReadProgress,
      @NonNull AppCompatTextView tvStatusDownload) {
    this.rootView = rootView;
    this.clShelfBookCover = clShelfBookCover;
    this.ivShelfItemChoose = ivShelfItemChoose;
    this.ivShelfItemShadow = ivShelfItemShadow;
    this.ivShelfItemTag = ivShelfItemTag;
    this.tvShelfItem = tvShelfItem;
    this.tvShelfItemReadProgress = tvShelfItemReadProgress;
    this.tvStatusDownload = tvStatusDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.shelf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one error exit, and the order decides which ID is reported when several
    // are missing; for example, if both iv_shelf_itemTag and tv_status_download are absent, only
    // iv_shelf_itemTag is named.
    missingId: {
      id = R.id.cl_shelf_book_cover;
      View clShelfBookCover = rootView.findViewById(id);
      if (clShelfBookCover == null) {
        break missingId;
      }
      // Runs before the image and text lookups, so an exception raised inside the nested bind
      // comes first.
      CommonBookCoverBinding binding_clShelfBookCover = CommonBookCoverBinding.bind(clShelfBookCover);

      id = R.id.iv_shelf_itemChoose;
      AppCompatImageView ivShelfItemChoose = rootView.findViewById(id);
      if (ivShelfItemChoose == null) {
        break missingId;
      }

      id = R.id.iv_shelf_itemShadow;
      AppCompatImageView ivShelfItemShadow = rootView.findViewById(id);
      if (ivShelfItemShadow == null) {
        break missingId;
      }

      id = R.id.iv_shelf_itemTag;
      AppCompatImageView ivShelfItemTag = rootView.findViewById(id);
      if (ivShelfItemTag == null) {
        break missingId;
      }

      id = R.id.tv_shelf_item;
      AppCompatTextView tvShelfItem = rootView.findViewById(id);
      if (tvShelfItem == null) {
        break missingId;
      }

      id = R.id.tv_shelf_item_read_progress;
      AppCompatTextView tvShelfItemReadProgress = rootView.findViewById(id);
      if (tvShelfItemReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_status_download;
      AppCompatTextView tvStatusDownload = rootView.findViewById(id);
      if (tvStatusDownload == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new ShelfListItemBinding((ConstraintLayout) rootView, binding_clShelfBookCover,
          ivShelfItemChoose, ivShelfItemShadow, ivShelfItemTag, tvShelfItem, tvShelfItemReadProgress,
          tvStatusDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
