/*
 * Maps one inflated screen layout, a FrameLayout root, onto typed fields: a loading overlay, a
 * nested loading-page binding, a refresh header, two SmartRefreshLayouts and two RecyclerViews.
 * inflate builds the tree and calls bind. bind casts the root, then resolves the remaining
 * children by ID in a fixed order and throws on the first one that is missing. The root is exposed
 * twice, once through getRoot and once as flBaseRoot.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flBaseRoot;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * A child binding over an included layout, built from the view found under loading_page, so its
   * own children are reachable through it.
   */
  @NonNull
  public final PageStateLoadingItemBinding loadingPage;

  @NonNull
  public final MaterialHeader mhCommon;

  @NonNull
  public final SmartRefreshLayout noResultLayout;

  @NonNull
  public final RecyclerView noResultRecyclerView;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout srlCommon;

  private SearchResultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseRoot, @NonNull FrameLayout flLoading,
      @NonNull PageStateLoadingItemBinding loadingPage, @NonNull MaterialHeader mhCommon,
      @NonNull SmartRefreshLayout noResultLayout, @NonNull RecyclerView noResultRecyclerView,
      @NonNull RecyclerView rvCommon, @NonNull SmartRefreshLayout srlCommon) {
    this.rootView = rootView;
    this.flBaseRoot = flBaseRoot;
    this.flLoading = flLoading;
    this.loadingPage = loadingPage;
    this.mhCommon = mhCommon;
    this.noResultLayout = noResultLayout;
    this.noResultRecyclerView = noResultRecyclerView;
    this.rvCommon = rvCommon;
    this.srlCommon = srlCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No ID lookup happens here, so id is not set yet; a root that is not a FrameLayout fails
      // this cast with ClassCastException instead of the missing-ID error.
      FrameLayout flBaseRoot = (FrameLayout) rootView;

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
      // Delegates to the nested binding's bind. The check above covers only the included view
      // itself; any failure inside that bind is thrown from there.
      PageStateLoadingItemBinding binding_loadingPage = PageStateLoadingItemBinding.bind(loadingPage);

      id = R.id.mh_common;
      MaterialHeader mhCommon = rootView.findViewById(id);
      if (mhCommon == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      SmartRefreshLayout noResultLayout = rootView.findViewById(id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_result_recycler_view;
      RecyclerView noResultRecyclerView = rootView.findViewById(id);
      if (noResultRecyclerView == null) {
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

      // rootView and flBaseRoot are the same view, passed as two arguments so both fields refer to
      // the root.
      return new SearchResultFragmentBinding((FrameLayout) rootView, flBaseRoot, flLoading,
          binding_loadingPage, mhCommon, noResultLayout, noResultRecyclerView, rvCommon, srlCommon);
    }
    // Reached only by a break, after id has been set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
