/*
 * Wraps the inflated page_state_error_item layout, whose root LinearLayout is also exposed as
 * llPsvError. Both inflate overloads end in bind, which only checks the root for null and casts
 * it.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PageStateErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPsvError;

  /**
   * rootView and llPsvError receive the same object, so both fields refer to one view.
   */
  private PageStateErrorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPsvError) {
    this.rootView = rootView;
    this.llPsvError = llPsvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStateErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStateErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply the root's layout params; attaching happens
    // separately below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_state_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStateErrorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type fails here with ClassCastException.
    LinearLayout llPsvError = (LinearLayout) rootView;

    return new PageStateErrorItemBinding((LinearLayout) rootView, llPsvError);
  }
}
