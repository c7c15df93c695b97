/*
 * Wraps the search_list_item layout, whose root is a single AppCompatTextView, so bind casts that
 * root instead of searching for a child. Both inflate overloads inflate the layout detached,
 * attach it only when asked, and call bind. The resulting instance holds that one view in both
 * fields.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSearchItem;

  private SearchListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSearchItem) {
    this.rootView = rootView;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false. A true attachToParent therefore relies on a
   * non-null parent for the addView call that follows.
   */
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException labelled rootView as soon as a null tree is passed, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here. Otherwise tvSearchItem and
    // rootView refer to the same text view.
    AppCompatTextView tvSearchItem = (AppCompatTextView) rootView;

    return new SearchListItemBinding((AppCompatTextView) rootView, tvSearchItem);
  }
}
