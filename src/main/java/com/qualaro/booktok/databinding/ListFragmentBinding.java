/*
 * Binds the list_fragment layout and exposes its views as typed fields: two RecyclerViews, a
 * SmartRefreshLayout with a MaterialHeader, two FrameLayouts, a plain View, and an included
 * loading page wrapped in PageStateLoadingItemBinding. inflate creates the tree and hands its root
 * to bind. bind looks up all eight children by id in order and throws a NullPointerException
 * naming the first missing one. Otherwise it fills the immutable holder, whose getRoot returns the
 * ConstraintLayout root.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final FrameLayout flBaseRoot;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final RecyclerView groupRecyclerView;

  /**
   * Binding for the included loading page, built in bind from the view with id loading_page; that
   * page's children are reached through this object.
   */
  @NonNull
  public final PageStateLoadingItemBinding loadingPage;

  /**
   * Lookups search the whole tree from the root, so this header is found wherever it sits below
   * the root, inside srlCommon or not.
   */
  @NonNull
  public final MaterialHeader mhCommon;

  @NonNull
  public final SmartRefreshLayout srlCommon;

  @NonNull
  public final View viewLine;

  private ListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull FrameLayout flBaseRoot,
      @NonNull FrameLayout flLoading, @NonNull RecyclerView groupRecyclerView,
      @NonNull PageStateLoadingItemBinding loadingPage, @NonNull MaterialHeader mhCommon,
      @NonNull SmartRefreshLayout srlCommon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.flBaseRoot = flBaseRoot;
    this.flLoading = flLoading;
    this.groupRecyclerView = groupRecyclerView;
    this.loadingPage = loadingPage;
    this.mhCommon = mhCommon;
    this.srlCommon = srlCommon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and root-level layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind requires. A non-null parent
    // still provides layout params, and parent must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_base_root;
      FrameLayout flBaseRoot = rootView.findViewById(id);
      if (flBaseRoot == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      // loading_page is the id of the included layout's top view; it is checked for null before
      // PageStateLoadingItemBinding.bind is called on it.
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

      id = R.id.srl_common;
      SmartRefreshLayout srlCommon = rootView.findViewById(id);
      if (srlCommon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast needs a ConstraintLayout
      // root.
      return new ListFragmentBinding((ConstraintLayout) rootView, childRecyclerView, flBaseRoot,
          flLoading, groupRecyclerView, binding_loadingPage, mhCommon, srlCommon, viewLine);
    }
    // Example: if fl_loading is absent, id was set to R.id.fl_loading just before the break, and
    // the message reads Missing required view with ID: com.qualaro.booktok:id/fl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
