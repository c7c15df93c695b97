/*
 * Binds the home_list_item layout, whose root is itself a single AppCompatTextView exposed as
 * tvHomeItem. With no children to find, bind has no id lookups and no missing-view path; it only
 * casts the root.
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

public final class HomeListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvHomeItem;

  private HomeListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHomeItem) {
    this.rootView = rootView;
    this.tvHomeItem = tvHomeItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly; without this the
    // cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of any other class throws ClassCastException.
    AppCompatTextView tvHomeItem = (AppCompatTextView) rootView;

    return new HomeListItemBinding((AppCompatTextView) rootView, tvHomeItem);
  }
}
