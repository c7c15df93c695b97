/*
 * Binds the common_book_list_item layout: a FrameLayout root holding a SlideLayout and a delete
 * text view. inflate creates the tree, and bind looks up both children by id. It throws a
 * NullPointerException with the resource name of whichever child is missing first. The slide
 * container comes from the com.d.lib.slidelayout library.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.qualaro.booktok.R;

public final class CommonBookListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlideLayout slCommonSlide;

  @NonNull
  public final AppCompatTextView tvCommonDelete;

  private CommonBookListItemBinding(@NonNull FrameLayout rootView,
      @NonNull SlideLayout slCommonSlide, @NonNull AppCompatTextView tvCommonDelete) {
    this.rootView = rootView;
    this.slCommonSlide = slCommonSlide;
    this.tvCommonDelete = tvCommonDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params before any manual
    // attach.
    View root = inflater.inflate(R.layout.common_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBookListItemBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // sl_common_Slide is checked before tv_common_delete, so when both are missing the error
      // names sl_common_Slide.
      id = R.id.sl_common_Slide;
      SlideLayout slCommonSlide = rootView.findViewById(id);
      if (slCommonSlide == null) {
        break missingId;
      }

      id = R.id.tv_common_delete;
      AppCompatTextView tvCommonDelete = rootView.findViewById(id);
      if (tvCommonDelete == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups.
      return new CommonBookListItemBinding((FrameLayout) rootView, slCommonSlide, tvCommonDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
