/*
 * Holds typed references to the views of the item_recycler_view_meal layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it builds the immutable holder,
 * whose root is the ConstraintLayout returned by getRoot.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ItemRecyclerViewMealBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final AppCompatTextView cycleTxt;

  @NonNull
  public final AppCompatTextView givingTxt;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView originalPriceTxt;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final AppCompatTextView unitTxt;

  private ItemRecyclerViewMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull AppCompatTextView cycleTxt,
      @NonNull AppCompatTextView givingTxt, @NonNull View line,
      @NonNull AppCompatTextView originalPriceTxt, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatTextView priceTxt, @NonNull AppCompatTextView unitTxt) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cycleTxt = cycleTxt;
    this.givingTxt = givingTxt;
    this.line = line;
    this.originalPriceTxt = originalPriceTxt;
    this.priceLayout = priceLayout;
    this.priceTxt = priceTxt;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs; parent, when given, only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_view_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewMealBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below with id still
    // set, so reaching the return means every view was found. The lookup order decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.bg_layout;
      ConstraintLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cycle_txt;
      AppCompatTextView cycleTxt = rootView.findViewById(id);
      if (cycleTxt == null) {
        break missingId;
      }

      id = R.id.giving_txt;
      AppCompatTextView givingTxt = rootView.findViewById(id);
      if (givingTxt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.original_price_txt;
      AppCompatTextView originalPriceTxt = rootView.findViewById(id);
      if (originalPriceTxt == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_txt;
      AppCompatTextView priceTxt = rootView.findViewById(id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      AppCompatTextView unitTxt = rootView.findViewById(id);
      if (unitTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecyclerViewMealBinding((ConstraintLayout) rootView, bgLayout, cycleTxt,
          givingTxt, line, originalPriceTxt, priceLayout, priceTxt, unitTxt);
    }
    // getResourceName turns the int id into its full name, for example
    // com.qualaro.booktok:id/cycle_txt when the second lookup fails, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
