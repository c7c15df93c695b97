/*
 * Gives typed access to the children of one inflated header layout: a ConstraintLayout root
 * holding three text views, a nested ConstraintLayout and two plain views. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * throws if any is absent. The constructor is private and called only from bind after every check
 * passes, so a returned instance has all six fields set and holds no other state.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class SearchNoResultHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findBtn;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView msgTxt;

  @NonNull
  public final AppCompatTextView tvCityCategory;

  @NonNull
  public final View viewCityTag;

  private SearchNoResultHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findBtn, @NonNull ConstraintLayout headerLayout, @NonNull View line,
      @NonNull AppCompatTextView msgTxt, @NonNull AppCompatTextView tvCityCategory,
      @NonNull View viewCityTag) {
    this.rootView = rootView;
    this.findBtn = findBtn;
    this.headerLayout = headerLayout;
    this.line = line;
    this.msgTxt = msgTxt;
    this.tvCityCategory = tvCityCategory;
    this.viewCityTag = viewCityTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a parent, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only supplies layout params,
    // and addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_no_result_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path below, and lookups run in this order, so
    // only the first missing ID is reported.
    missingId: {
      id = R.id.find_btn;
      AppCompatTextView findBtn = rootView.findViewById(id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      AppCompatTextView msgTxt = rootView.findViewById(id);
      if (msgTxt == null) {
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

      return new SearchNoResultHeaderViewBinding((ConstraintLayout) rootView, findBtn,
          headerLayout, line, msgTxt, tvCityCategory, viewCityTag);
    }
    // id still holds the ID that failed, and getResourceName gives its package:type/entry form, so
    // a missing find_btn produces a message ending in :id/find_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
