/*
 * Wraps the inflated page_state_loading_item layout: the root LinearLayout doubles as
 * llPsvLoading, and a ProgressBar is found beneath it by the progress id. Both inflate overloads
 * end in bind, which either returns a complete binding or throws, so a returned binding never
 * holds a null view.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PageStateLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPsvLoading;

  @NonNull
  public final ProgressBar progress;

  private PageStateLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPsvLoading, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.llPsvLoading = llPsvLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStateLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStateLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice; addView below then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_state_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStateLoadingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the progress lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error; a null root passes the cast and
      // fails at findViewById.
      LinearLayout llPsvLoading = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new PageStateLoadingItemBinding((LinearLayout) rootView, llPsvLoading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
