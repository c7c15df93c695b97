/*
 * Wraps the login_pop_view layout, whose root is itself the RecyclerView, so bind does no child
 * lookup: it casts the root and stores it as both rootView and rvCountry.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class LoginPopViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCountry;

  private LoginPopViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopViewBinding bind(@NonNull View rootView) {
    // Only null is checked; with no ids to search, there is no missing-view path here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so rvCountry and getRoot return the same object; a root of any
    // other type fails here with ClassCastException.
    RecyclerView rvCountry = (RecyclerView) rootView;

    return new LoginPopViewBinding((RecyclerView) rootView, rvCountry);
  }
}
