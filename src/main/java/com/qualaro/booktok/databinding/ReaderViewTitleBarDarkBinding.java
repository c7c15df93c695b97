/*
 * Wraps the reader_view_title_bar_dark layout, whose root is the Toolbar itself, so bind needs no
 * id lookups. Both inflate overloads inflate the layout detached, attach it only when asked, and
 * pass the root to bind, which casts it into both fields.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderViewTitleBarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ReaderViewTitleBarDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the tree. With attachToParent true, a null parent makes the later
   * addView call throw a NullPointerException.
   */
  @NonNull
  public static ReaderViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_title_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewTitleBarDarkBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView, rather than letting the cast below
    // run on a null value.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a Toolbar throws a ClassCastException here. On success, toolbar and
    // rootView hold one and the same instance.
    Toolbar toolbar = (Toolbar) rootView;

    return new ReaderViewTitleBarDarkBinding((Toolbar) rootView, toolbar);
  }
}
