/*
 * Holds typed references to the views of the category_detail_fragment layout, so callers reach
 * each view without their own lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required view by ID, wraps the included loading page
 * in its own binding, and calls the private constructor only when every lookup succeeds. The first
 * ID not found stops binding with a NullPointerException that names it.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CategoryDetailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object in for flBaseRoot, so both fields refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chineseTxt;

  @NonNull
  public final AppCompatTextView englishTxt;

  @NonNull
  public final RelativeLayout flBaseRoot;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * A nested binding over the included loading-page view rather than a plain View, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final PageStateLoadingItemBinding loadingPage;

  @NonNull
  public final MaterialHeader mhCommon;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout srlCommon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppCompatTextView vietnameseTxt;

  private CategoryDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chineseTxt, @NonNull AppCompatTextView englishTxt,
      @NonNull RelativeLayout flBaseRoot, @NonNull FrameLayout flLoading,
      @NonNull PageStateLoadingItemBinding loadingPage, @NonNull MaterialHeader mhCommon,
      @NonNull RecyclerView rvCommon, @NonNull SmartRefreshLayout srlCommon,
      @NonNull LinearLayout tabLayout, @NonNull AppCompatTextView vietnameseTxt) {
    this.rootView = rootView;
    this.chineseTxt = chineseTxt;
    this.englishTxt = englishTxt;
    this.flBaseRoot = flBaseRoot;
    this.flLoading = flLoading;
    this.loadingPage = loadingPage;
    this.mhCommon = mhCommon;
    this.rvCommon = rvCommon;
    this.srlCommon = srlCommon;
    this.tabLayout = tabLayout;
    this.vietnameseTxt = vietnameseTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root. Attaching is done by hand below, so a true attachToParent with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.category_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a break leaves the labelled block it names
    // the first view that was not found. Later IDs are never checked.
    int id;
    missingId: {
      id = R.id.chinese_txt;
      AppCompatTextView chineseTxt = rootView.findViewById(id);
      if (chineseTxt == null) {
        break missingId;
      }

      id = R.id.english_txt;
      AppCompatTextView englishTxt = rootView.findViewById(id);
      if (englishTxt == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step cannot fail on a missing ID. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout flBaseRoot = (RelativeLayout) rootView;

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      PageStateLoadingItemBinding binding_loadingPage = PageStateLoadingItemBinding.bind(loadingPage);

      id = R.id.mh_common;
      MaterialHeader mhCommon = rootView.findViewById(id);
      if (mhCommon == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = rootView.findViewById(id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.srl_common;
      SmartRefreshLayout srlCommon = rootView.findViewById(id);
      if (srlCommon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vietnamese_txt;
      AppCompatTextView vietnameseTxt = rootView.findViewById(id);
      if (vietnameseTxt == null) {
        break missingId;
      }

      return new CategoryDetailFragmentBinding((RelativeLayout) rootView, chineseTxt, englishTxt,
          flBaseRoot, flLoading, binding_loadingPage, mhCommon, rvCommon, srlCommon, tabLayout,
          vietnameseTxt);
    }
    // Example: if english_txt is absent, chinese_txt passes and id is left at R.id.english_txt.
    // getResourceName turns that into its package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
