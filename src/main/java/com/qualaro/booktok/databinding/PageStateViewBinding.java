/*
 * Binds the page_state_view layout, a ConstraintLayout holding three included sections for the
 * empty, error and loading states. bind finds each include's root by id and hands it to that
 * section's own binding class, so the outer binding exposes nested bindings rather than raw views.
 * The sections are resolved in the order empty, error, loading, and the binding is built only once
 * all three are found.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PageStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageStateEmptyItemBinding ilPsvEmpty;

  @NonNull
  public final PageStateErrorItemBinding ilPsvError;

  @NonNull
  public final PageStateLoadingItemBinding ilPsvLoading;

  private PageStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageStateEmptyItemBinding ilPsvEmpty, @NonNull PageStateErrorItemBinding ilPsvError,
      @NonNull PageStateLoadingItemBinding ilPsvLoading) {
    this.rootView = rootView;
    this.ilPsvEmpty = ilPsvEmpty;
    this.ilPsvError = ilPsvError;
    this.ilPsvLoading = ilPsvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so on break it names the first absent include; for
    // example, if il_psv_error is missing, the message names it and il_psv_loading is never
    // searched.
    missingId: {
      id = R.id.il_psv_empty;
      View ilPsvEmpty = rootView.findViewById(id);
      if (ilPsvEmpty == null) {
        break missingId;
      }
      PageStateEmptyItemBinding binding_ilPsvEmpty = PageStateEmptyItemBinding.bind(ilPsvEmpty);

      id = R.id.il_psv_error;
      View ilPsvError = rootView.findViewById(id);
      if (ilPsvError == null) {
        break missingId;
      }
      // The nested bind can throw before this method's own check: the error section's root must be
      // a LinearLayout, or a ClassCastException escapes here.
      PageStateErrorItemBinding binding_ilPsvError = PageStateErrorItemBinding.bind(ilPsvError);

      id = R.id.il_psv_loading;
      View ilPsvLoading = rootView.findViewById(id);
      if (ilPsvLoading == null) {
        break missingId;
      }
      // PageStateLoadingItemBinding.bind throws with the progress id in its message if that view
      // is absent inside the included loading section.
      PageStateLoadingItemBinding binding_ilPsvLoading = PageStateLoadingItemBinding.bind(ilPsvLoading);

      return new PageStateViewBinding((ConstraintLayout) rootView, binding_ilPsvEmpty,
          binding_ilPsvError, binding_ilPsvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
