/*
 * Binds the common_list_fragment layout for a list page. It holds a SmartRefreshLayout with a
 * MaterialHeader, a RecyclerView, a loading container and an included loading page. inflate builds
 * the tree, and bind resolves each child by id, wrapping the loading page in
 * PageStateLoadingItemBinding. The root is exposed both as rootView and as flBaseRoot. A missing
 * child raises a NullPointerException that names its id.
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

public final class CommonListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseRoot;

  /**
   * A separate container found by id, distinct from the root even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final PageStateLoadingItemBinding loadingPage;

  @NonNull
  public final MaterialHeader mhCommon;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout srlCommon;

  private CommonListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseRoot, @NonNull FrameLayout flLoading,
      @NonNull PageStateLoadingItemBinding loadingPage, @NonNull MaterialHeader mhCommon,
      @NonNull RecyclerView rvCommon, @NonNull SmartRefreshLayout srlCommon) {
    this.rootView = rootView;
    this.flBaseRoot = flBaseRoot;
    this.flLoading = flLoading;
    this.loadingPage = loadingPage;
    this.mhCommon = mhCommon;
    this.rvCommon = rvCommon;
    this.srlCommon = srlCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the null check is skipped, so the caller must supply a parent.
    View root = inflater.inflate(R.layout.common_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListFragmentBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so this binding needs a FrameLayout root
      // and no lookup can fail for this field.
      FrameLayout flBaseRoot = (FrameLayout) rootView;

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped; the nested bind checks its own children and throws
      // by itself if any is absent.
      id = R.id.loading_page;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      PageStateLoadingItemBinding binding_loadingPage = PageStateLoadingItemBinding.bind(loadingPage);

      // The order of these lookups decides which id is reported when several views are missing;
      // for example, mh_common is named before rv_common.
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

      // rootView and flBaseRoot receive the same object.
      return new CommonListFragmentBinding((FrameLayout) rootView, flBaseRoot, flLoading,
          binding_loadingPage, mhCommon, rvCommon, srlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
