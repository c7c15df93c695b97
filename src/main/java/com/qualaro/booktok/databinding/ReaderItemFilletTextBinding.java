/*
 * Binds the reader_item_fillet_text layout, whose root is itself a TextView, so no child lookup is
 * needed and bind never reports a missing ID.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderItemFilletTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; both are set from the one root.
   */
  @NonNull
  public final TextView textView;

  private ReaderItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItemFilletTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView attaches the root only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.reader_item_fillet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemFilletTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null, so this check throws first and keeps the
    // non-null fields non-null; a root that is not a TextView fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ReaderItemFilletTextBinding((TextView) rootView, textView);
  }
}
