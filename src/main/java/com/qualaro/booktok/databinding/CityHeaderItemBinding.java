/*
 * Binds the six views of the city_header_item layout under a FrameLayout root, including a
 * RecyclerViewAtViewPager2 and four text views. The inflate overloads create the tree from that
 * layout and pass its root to bind. bind checks each ID in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first absent ID.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.RecyclerViewAtViewPager2;

public final class CityHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView femaleMonthListTxt;

  /**
   * The lookup result is assigned to this custom type, so a view of an unrelated class under
   * list_recycler_view makes that assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 listRecyclerView;

  @NonNull
  public final AppCompatTextView maleMonthListTxt;

  @NonNull
  public final AppCompatTextView moreTxt;

  @NonNull
  public final AppCompatTextView tvCityCategory;

  /**
   * Typed only as View, so a view of any class under view_city_tag passes the lookup.
   */
  @NonNull
  public final View viewCityTag;

  private CityHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView femaleMonthListTxt,
      @NonNull RecyclerViewAtViewPager2 listRecyclerView,
      @NonNull AppCompatTextView maleMonthListTxt, @NonNull AppCompatTextView moreTxt,
      @NonNull AppCompatTextView tvCityCategory, @NonNull View viewCityTag) {
    this.rootView = rootView;
    this.femaleMonthListTxt = femaleMonthListTxt;
    this.listRecyclerView = listRecyclerView;
    this.maleMonthListTxt = maleMonthListTxt;
    this.moreTxt = moreTxt;
    this.tvCityCategory = tvCityCategory;
    this.viewCityTag = viewCityTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below attaches when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.city_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that ID, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.female_month_list_txt;
      AppCompatTextView femaleMonthListTxt = rootView.findViewById(id);
      if (femaleMonthListTxt == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerViewAtViewPager2 listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.male_month_list_txt;
      AppCompatTextView maleMonthListTxt = rootView.findViewById(id);
      if (maleMonthListTxt == null) {
        break missingId;
      }

      id = R.id.more_txt;
      AppCompatTextView moreTxt = rootView.findViewById(id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.tv_city_category;
      AppCompatTextView tvCityCategory = rootView.findViewById(id);
      if (tvCityCategory == null) {
        break missingId;
      }

      id = R.id.view_city_tag;
      View viewCityTag = rootView.findViewById(id);
      if (viewCityTag == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; any other root type throws ClassCastException here.
      return new CityHeaderItemBinding((FrameLayout) rootView, femaleMonthListTxt, listRecyclerView,
          maleMonthListTxt, moreTxt, tvCityCategory, viewCityTag);
    }
    // Example: with more_txt missing, the first three lookups pass and the message ends with
    // more_txt's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
