/*
 * Binds the common_book_cover layout: a ConstraintLayout root holding a CornerImageView cover and
 * an AppCompatImageView shadow. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves the two images by id and throws a NullPointerException naming the first one
 * it cannot find. CommonBookItemBinding uses this class to wrap its included cover.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.CornerImageView;

public final class CommonBookCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivCommonCover;

  @NonNull
  public final AppCompatImageView ivCommonLeftShadow;

  private CommonBookCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivCommonCover, @NonNull AppCompatImageView ivCommonLeftShadow) {
    this.rootView = rootView;
    this.ivCommonCover = ivCommonCover;
    this.ivCommonLeftShadow = ivCommonLeftShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.common_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBookCoverBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_common_cover;
      // findViewById searches the root and all its descendants, so the image may sit at any depth
      // in the layout.
      CornerImageView ivCommonCover = rootView.findViewById(id);
      if (ivCommonCover == null) {
        break missingId;
      }

      id = R.id.iv_common_leftShadow;
      AppCompatImageView ivCommonLeftShadow = rootView.findViewById(id);
      if (ivCommonLeftShadow == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new CommonBookCoverBinding((ConstraintLayout) rootView, ivCommonCover,
          ivCommonLeftShadow);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message. An
    // id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
