/*
 * Wraps the common_activity layout so callers reach its child views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and creates the binding only when all are present; otherwise it
 * throws a NullPointerException that names the missing id. The root also serves as flBaseRoot, and
 * the title area is wrapped in its own nested BaseTitleItemBinding.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.PageStateView;

public final class CommonActivityBinding implements ViewBinding {
  /**
   * Same object as flBaseRoot, since bind casts the root for both; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseContent;

  @NonNull
  public final FrameLayout flBaseRoot;

  @NonNull
  public final BaseTitleItemBinding ilBaseTitle;

  @NonNull
  public final PageStateView psvBaseState;

  private CommonActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseContent, @NonNull FrameLayout flBaseRoot,
      @NonNull BaseTitleItemBinding ilBaseTitle, @NonNull PageStateView psvBaseState) {
    this.rootView = rootView;
    this.flBaseContent = flBaseContent;
    this.flBaseRoot = flBaseRoot;
    this.ilBaseTitle = ilBaseTitle;
    this.psvBaseState = psvBaseState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root's layout params
    // from the parent without attaching it. Attaching happens through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.fl_base_content;
      FrameLayout flBaseContent = rootView.findViewById(id);
      if (flBaseContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout flBaseRoot = (FrameLayout) rootView;

      id = R.id.il_base_title;
      View ilBaseTitle = rootView.findViewById(id);
      if (ilBaseTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes unchanged, since nothing here catches it.
      BaseTitleItemBinding binding_ilBaseTitle = BaseTitleItemBinding.bind(ilBaseTitle);

      id = R.id.psv_base_state;
      PageStateView psvBaseState = rootView.findViewById(id);
      if (psvBaseState == null) {
        break missingId;
      }

      return new CommonActivityBinding((FrameLayout) rootView, flBaseContent, flBaseRoot,
          binding_ilBaseTitle, psvBaseState);
    }
    // For example, a missing fl_base_content gives "Missing required view with ID:
    // com.qualaro.booktok:id/fl_base_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
