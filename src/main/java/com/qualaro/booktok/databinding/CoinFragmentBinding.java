/*
 * Binds the coin_fragment layout, whose FrameLayout root holds an included empty-state view. bind
 * makes a single ID lookup, for empty_view, and wraps the result in a PageStateEmptyItemBinding.
 * It reuses the root itself as flRoot, so empty_view is the only ID whose absence this binding
 * reports.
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

public final class CoinFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageStateEmptyItemBinding emptyView;

  /**
   * The same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  private CoinFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PageStateEmptyItemBinding emptyView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.coin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      PageStateEmptyItemBinding binding_emptyView = PageStateEmptyItemBinding.bind(emptyView);

      // Not a lookup, so it cannot raise the missing-ID error. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new CoinFragmentBinding((FrameLayout) rootView, binding_emptyView, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
