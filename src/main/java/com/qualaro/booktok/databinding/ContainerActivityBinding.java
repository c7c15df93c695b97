/*
 * Binds the container_activity layout, whose root is a single FragmentContainerView. bind has no
 * children to find: it rejects a null root, then casts the root and stores it as both rootView and
 * fcvContainer.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ContainerActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FragmentContainerView.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new ContainerActivityBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
