/*
 * Binds a header layout whose ConstraintLayout root is also exposed as clShelfLastRead, along with
 * an included book cover wrapped in its own binding and three text views. inflate builds the tree
 * and passes it to bind. bind casts the root, resolves each child by ID in a fixed order and
 * throws with the resource name of the first one missing.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ShelfHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the root in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout clShelfLastRead;

  /**
   * Wraps the view found under il_shelf_bookCover; its inner views are reached through this
   * binding, not through fields here.
   */
  @NonNull
  public final CommonBookCoverBinding ilShelfBookCover;

  @NonNull
  public final AppCompatTextView tvShelfBookIntroduction;

  @NonNull
  public final AppCompatTextView tvShelfBookName;

  @NonNull
  public final AppCompatTextView tvShelfLastRead;

  private ShelfHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShelfLastRead,
      @NonNull CommonBookCoverBinding ilShelfBookCover,
      @NonNull AppCompatTextView tvShelfBookIntroduction,
      @NonNull AppCompatTextView tvShelfBookName, @NonNull AppCompatTextView tvShelfLastRead) {
    this.rootView = rootView;
    this.clShelfLastRead = clShelfLastRead;
    this.ilShelfBookCover = ilShelfBookCover;
    this.tvShelfBookIntroduction = tvShelfBookIntroduction;
    this.tvShelfBookName = tvShelfBookName;
    this.tvShelfLastRead = tvShelfLastRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; addView below requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.shelf_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // missing-ID check.
      ConstraintLayout clShelfLastRead = (ConstraintLayout) rootView;

      id = R.id.il_shelf_bookCover;
      View ilShelfBookCover = rootView.findViewById(id);
      if (ilShelfBookCover == null) {
        break missingId;
      }
      // Bound right after its view is found; any exception raised by the nested bind comes before
      // the three text-view lookups.
      CommonBookCoverBinding binding_ilShelfBookCover = CommonBookCoverBinding.bind(ilShelfBookCover);

      id = R.id.tv_shelf_BookIntroduction;
      AppCompatTextView tvShelfBookIntroduction = rootView.findViewById(id);
      if (tvShelfBookIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_shelf_bookName;
      AppCompatTextView tvShelfBookName = rootView.findViewById(id);
      if (tvShelfBookName == null) {
        break missingId;
      }

      id = R.id.tv_shelf_lastRead;
      AppCompatTextView tvShelfLastRead = rootView.findViewById(id);
      if (tvShelfLastRead == null) {
        break missingId;
      }

      // The root fills two fields, rootView and clShelfLastRead, which therefore always refer to
      // the same view.
      return new ShelfHeaderViewBinding((ConstraintLayout) rootView, clShelfLastRead,
          binding_ilShelfBookCover, tvShelfBookIntroduction, tvShelfBookName, tvShelfLastRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
