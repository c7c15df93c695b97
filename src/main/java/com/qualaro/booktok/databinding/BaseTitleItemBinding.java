/*
 * Binds the base_title_item layout: a ConstraintLayout title bar holding a back image, a title
 * text and a line view. Both inflate overloads end in bind, which takes the root itself as the
 * title container and then looks up the three children by id in order. A missing child stops the
 * lookup with a NullPointerException that names its id.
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

public final class BaseTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout clBaseTitle;

  @NonNull
  public final AppCompatImageView ivBaseBack;

  @NonNull
  public final AppCompatTextView tvBaseTitle;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBaseLine;

  private BaseTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseTitle, @NonNull AppCompatImageView ivBaseBack,
      @NonNull AppCompatTextView tvBaseTitle, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.clBaseTitle = clBaseTitle;
    this.ivBaseBack = ivBaseBack;
    this.tvBaseTitle = tvBaseTitle;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the view is added to the parent by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root doubles as the title container, so it gets no lookup or null check; a root that
      // is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout clBaseTitle = (ConstraintLayout) rootView;

      // The first lookup that fails decides which id the error reports, so the back image is named
      // ahead of the title and line.
      id = R.id.iv_base_back;
      AppCompatImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      AppCompatTextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.view_baseLine;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; getRoot and clBaseTitle then return the same
      // view.
      return new BaseTitleItemBinding((ConstraintLayout) rootView, clBaseTitle, ivBaseBack,
          tvBaseTitle, viewBaseLine);
    }
    // Builds the error text from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
