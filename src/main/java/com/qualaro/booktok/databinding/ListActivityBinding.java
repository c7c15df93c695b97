/*
 * Binds the list_activity layout, exposing a ConstraintLayout, a DslTabLayout, an image view, a
 * plain View and a ViewPager2 as typed fields. inflate builds the view tree and hands its root to
 * bind. bind resolves every child by id in a fixed order and throws a NullPointerException naming
 * the first absent id. Otherwise it returns a holder whose getRoot gives back the ConstraintLayout
 * root.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.qualaro.booktok.R;

public final class ListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseTitle;

  @NonNull
  public final DslTabLayout dtlCity;

  @NonNull
  public final AppCompatImageView ivBaseBack;

  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final ViewPager2 vpCity;

  private ListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseTitle, @NonNull DslTabLayout dtlCity,
      @NonNull AppCompatImageView ivBaseBack, @NonNull View viewBaseLine,
      @NonNull ViewPager2 vpCity) {
    this.rootView = rootView;
    this.clBaseTitle = clBaseTitle;
    this.dtlCity = dtlCity;
    this.ivBaseBack = ivBaseBack;
    this.viewBaseLine = viewBaseLine;
    this.vpCity = vpCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, if given, only
    // supplies layout params. The addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_base_title;
      ConstraintLayout clBaseTitle = rootView.findViewById(id);
      if (clBaseTitle == null) {
        break missingId;
      }

      id = R.id.dtl_city;
      DslTabLayout dtlCity = rootView.findViewById(id);
      if (dtlCity == null) {
        break missingId;
      }

      id = R.id.iv_base_back;
      AppCompatImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      // This id is spelled with a capital L; the lookup must match the layout's id exactly or bind
      // throws here.
      id = R.id.view_baseLine;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.vp_city;
      ViewPager2 vpCity = rootView.findViewById(id);
      if (vpCity == null) {
        break missingId;
      }

      return new ListActivityBinding((ConstraintLayout) rootView, clBaseTitle, dtlCity, ivBaseBack,
          viewBaseLine, vpCity);
    }
    // Reached only through a break. The message carries the resource name of the last id looked
    // up, e.g. com.qualaro.booktok:id/vp_city if only the ViewPager2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
