/*
 * Wraps one feedback_list_item row: a CornerImageView and a delete icon inside a ConstraintLayout
 * root. inflate builds the row and defers to bind. bind looks up the two children by id and throws
 * a NullPointerException naming the first missing one; otherwise it stores them with the root.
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

public final class FeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivFeedBack;

  @NonNull
  public final AppCompatImageView ivFeedBackDelete;

  private FeedbackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivFeedBack, @NonNull AppCompatImageView ivFeedBackDelete) {
    this.rootView = rootView;
    this.ivFeedBack = ivFeedBack;
    this.ivFeedBackDelete = ivFeedBackDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while leaving attachToRoot false yields layout params sized for that parent
    // without adding the row, for containers that add rows themselves.
    View root = inflater.inflate(R.layout.feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // iv_feedBack is searched first, so if both views are missing the error names iv_feedBack.
    missingId: {
      id = R.id.iv_feedBack;
      CornerImageView ivFeedBack = rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_feedBack_delete;
      AppCompatImageView ivFeedBackDelete = rootView.findViewById(id);
      if (ivFeedBackDelete == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FeedbackListItemBinding((ConstraintLayout) rootView, ivFeedBack, ivFeedBackDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
