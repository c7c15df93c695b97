/*
 * Binds the reader_item_read_style layout, a FrameLayout root holding a text view and an image
 * view, to typed fields. Both inflate methods end in bind, which looks up the two children by ID
 * and throws naming the first one missing, so a returned binding holds both.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderItemReadStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a text view, not an image view; bind casts the view found under iv_style to
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView ivStyle;

  @NonNull
  public final AppCompatImageView ivStyleCheck;

  private ReaderItemReadStyleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView ivStyle, @NonNull AppCompatImageView ivStyleCheck) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.ivStyleCheck = ivStyleCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reader_item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemReadStyleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.iv_style;
      AppCompatTextView ivStyle = (AppCompatTextView) rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_style_check;
      AppCompatImageView ivStyleCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivStyleCheck == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ReaderItemReadStyleBinding((FrameLayout) rootView, ivStyle, ivStyleCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
