/*
 * Wraps the reader_view_tab_layout layout, whose root is itself the TabLayout, so bind does no id
 * lookups. Both inflate overloads inflate the layout detached, attach it only on request, and then
 * call bind, which casts the root into both fields.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qualaro.booktok.R;

public final class ReaderViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private ReaderViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is attached by a separate
   * addView call after inflation.
   */
  @NonNull
  public static ReaderViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewTabLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null tree with a NullPointerException that names the parameter, before the cast
    // below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout throws a ClassCastException here. On success, tabLayout and
    // rootView are the same object.
    TabLayout tabLayout = (TabLayout) rootView;

    return new ReaderViewTabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
