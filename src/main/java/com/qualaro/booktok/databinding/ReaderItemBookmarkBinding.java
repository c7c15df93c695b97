/*
 * Gives typed access to the reader_item_bookmark layout: a FrameLayout root containing a
 * SlideLayout, a delete text view and two text views for chapter name and content. inflate creates
 * the view tree and passes it to bind; bind, also callable on an existing root, resolves the four
 * children by ID in a fixed order and returns a binding only when all are present.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.qualaro.booktok.R;

public final class ReaderItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The found view is cast to the SlideLayout class from the com.d.lib.slidelayout library.
   */
  @NonNull
  public final SlideLayout slBookmarkSlide;

  @NonNull
  public final AppCompatTextView tvBookmarkDelete;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  private ReaderItemBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull SlideLayout slBookmarkSlide, @NonNull AppCompatTextView tvBookmarkDelete,
      @NonNull TextView tvChapterName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.slBookmarkSlide = slBookmarkSlide;
    this.tvBookmarkDelete = tvBookmarkDelete;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters for error reporting: when several views are missing, only the first
      // in this order is named.
      id = R.id.sl_bookmark_Slide;
      SlideLayout slBookmarkSlide = (SlideLayout) rootView.findViewById(id);
      if (slBookmarkSlide == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_delete;
      AppCompatTextView tvBookmarkDelete = (AppCompatTextView) rootView.findViewById(id);
      if (tvBookmarkDelete == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ReaderItemBookmarkBinding((FrameLayout) rootView, slBookmarkSlide,
          tvBookmarkDelete, tvChapterName, tvContent);
    }
    // getResourceName turns the int ID into its full resource name, and throws
    // Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
