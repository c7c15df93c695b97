/*
 * Binds the city_list_item layout, which holds a RecyclerView, two text views and a plain View
 * under a ConstraintLayout root. bind resolves the four IDs in order and only then builds the
 * object, so a returned instance has every field set. The first ID not found stops the work with a
 * NullPointerException naming it.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class CityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCityChild;

  @NonNull
  public final AppCompatTextView tvCityCategory;

  @NonNull
  public final AppCompatTextView tvCityMore;

  /**
   * Typed only as View, so a view of any class under view_city_tag satisfies the check.
   */
  @NonNull
  public final View viewCityTag;

  private CityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCityChild, @NonNull AppCompatTextView tvCityCategory,
      @NonNull AppCompatTextView tvCityMore, @NonNull View viewCityTag) {
    this.rootView = rootView;
    this.rvCityChild = rvCityChild;
    this.tvCityCategory = tvCityCategory;
    this.tvCityMore = tvCityMore;
    this.viewCityTag = viewCityTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always names the current lookup, so a break carries the failed ID to the message below.
    missingId: {
      id = R.id.rv_city_child;
      RecyclerView rvCityChild = rootView.findViewById(id);
      if (rvCityChild == null) {
        break missingId;
      }

      id = R.id.tv_city_category;
      AppCompatTextView tvCityCategory = rootView.findViewById(id);
      if (tvCityCategory == null) {
        break missingId;
      }

      id = R.id.tv_city_more;
      AppCompatTextView tvCityMore = rootView.findViewById(id);
      if (tvCityMore == null) {
        break missingId;
      }

      id = R.id.view_city_tag;
      View viewCityTag = rootView.findViewById(id);
      if (viewCityTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CityListItemBinding((ConstraintLayout) rootView, rvCityChild, tvCityCategory,
          tvCityMore, viewCityTag);
    }
    // Example: with tv_city_more missing, rv_city_child and tv_city_category pass, and the message
    // names tv_city_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
