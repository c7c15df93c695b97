/*
 * Binds the city_fragment layout, which holds a DslTabLayout, an image view, a plain View and a
 * ViewPager2 under a ConstraintLayout root. bind finds the four IDs in order and builds the object
 * only if all of them exist. Otherwise it throws a NullPointerException with the first missing
 * ID's name.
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

public final class CityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dtlCity;

  @NonNull
  public final AppCompatImageView ivCitySearch;

  /**
   * Typed only as View, so a view of any class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpCity;

  private CityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull DslTabLayout dtlCity,
      @NonNull AppCompatImageView ivCitySearch, @NonNull View viewLine, @NonNull ViewPager2 vpCity) {
    this.rootView = rootView;
    this.dtlCity = dtlCity;
    this.ivCitySearch = ivCitySearch;
    this.viewLine = viewLine;
    this.vpCity = vpCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent relies on a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.city_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the ID that failed and skips every
    // later one.
    missingId: {
      id = R.id.dtl_city;
      DslTabLayout dtlCity = rootView.findViewById(id);
      if (dtlCity == null) {
        break missingId;
      }

      id = R.id.iv_city_search;
      AppCompatImageView ivCitySearch = rootView.findViewById(id);
      if (ivCitySearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_city;
      ViewPager2 vpCity = rootView.findViewById(id);
      if (vpCity == null) {
        break missingId;
      }

      return new CityFragmentBinding((ConstraintLayout) rootView, dtlCity, ivCitySearch, viewLine,
          vpCity);
    }
    // Example: if vp_city alone is missing, the first three lookups pass and the message names
    // vp_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
