/*
 * Binds a preference category header from the reader_view_preference_category layout: a title and
 * the divider views above and below it. The inflate overloads inflate the root and pass it to
 * bind, which checks the three ids in order and constructs the binding only when every one is
 * found.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderViewPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both dividers, so hiding one has to go through its visibility; removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final View preferenceDividerAbove;

  @NonNull
  public final View preferenceDividerBelow;

  @NonNull
  public final TextView preferenceTitle;

  private ReaderViewPreferenceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View preferenceDividerAbove, @NonNull View preferenceDividerBelow,
      @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.preferenceDividerAbove = preferenceDividerAbove;
    this.preferenceDividerBelow = preferenceDividerBelow;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderViewPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the category's own root; attaching, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_view_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderViewPreferenceCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.preference_divider_above;
      View preferenceDividerAbove = rootView.findViewById(id);
      if (preferenceDividerAbove == null) {
        break missingId;
      }

      id = R.id.preference_divider_below;
      View preferenceDividerBelow = rootView.findViewById(id);
      if (preferenceDividerBelow == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = rootView.findViewById(id);
      if (preferenceTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that holds all three ids fails
      // here with ClassCastException.
      return new ReaderViewPreferenceCategoryBinding((LinearLayout) rootView, preferenceDividerAbove,
          preferenceDividerBelow, preferenceTitle);
    }
    // id still holds the value that failed, so the message reports the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
