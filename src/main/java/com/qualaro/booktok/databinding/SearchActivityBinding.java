/*
 * Gives typed access to the views of the search_activity layout: the search input, two flow
 * layouts, the history section, the result list and the related labels and icons. Both inflate
 * overloads inflate the layout detached, attach it only on request, and then delegate to bind.
 * bind looks up fifteen views by id in a fixed order and stops at the first absent one with a
 * NullPointerException that carries that id's resource name. All references are final and are set
 * once by the private constructor.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * An immutable set of view references; the private constructor means that every instance comes
 * from bind.
 */
public final class SearchActivityBinding implements ViewBinding {
  /**
   * The tree's root view, which getRoot returns; bind casts it to ConstraintLayout only after all
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FlowLayout flSearch;

  @NonNull
  public final FlowLayout flSearchHistory;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  /**
   * A ConstraintLayout found by its own id inside the tree, held separately from the root field.
   */
  @NonNull
  public final ConstraintLayout layoutSearchHistory;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView moreTxt;

  @NonNull
  public final RelativeLayout searchListLayout;

  @NonNull
  public final AppCompatTextView tvCityCategory;

  @NonNull
  public final AppCompatTextView tvClearSearchHistory;

  @NonNull
  public final AppCompatTextView tvSearchHistory;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  @NonNull
  public final View viewCityTag;

  /**
   * Assigns each view exactly as it is passed. The order of the arguments must match the call in
   * bind, because several parameters share a type and a swapped pair would still compile.
   */
  private SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull FlowLayout flSearch,
      @NonNull FlowLayout flSearchHistory, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSearchBack, @NonNull AppCompatImageView ivSearchClear,
      @NonNull ConstraintLayout layoutSearchHistory, @NonNull RecyclerView listRecyclerView,
      @NonNull AppCompatTextView moreTxt, @NonNull RelativeLayout searchListLayout,
      @NonNull AppCompatTextView tvCityCategory, @NonNull AppCompatTextView tvClearSearchHistory,
      @NonNull AppCompatTextView tvSearchHistory, @NonNull AppCompatTextView tvSearchTitle,
      @NonNull View viewCityTag) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flSearch = flSearch;
    this.flSearchHistory = flSearchHistory;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.layoutSearchHistory = layoutSearchHistory;
    this.listRecyclerView = listRecyclerView;
    this.moreTxt = moreTxt;
    this.searchListLayout = searchListLayout;
    this.tvCityCategory = tvCityCategory;
    this.tvClearSearchHistory = tvClearSearchHistory;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchTitle = tvSearchTitle;
    this.viewCityTag = viewCityTag;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build params against, and the
   * tree stays unattached.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while the layout is inflated. Attaching is a separate step,
   * so attachToParent true requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // Appends the inflated root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains every required id at any depth, because findViewById also
   * matches the root itself; the root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this labeled block skips the return inside it, so the code after the block
    // runs only on a failed lookup, with id still set to that view's id.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FlowLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_history;
      FlowLayout flSearchHistory = rootView.findViewById(id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      AppCompatImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      AppCompatImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      ConstraintLayout layoutSearchHistory = rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_txt;
      AppCompatTextView moreTxt = rootView.findViewById(id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.search_list_layout;
      RelativeLayout searchListLayout = rootView.findViewById(id);
      if (searchListLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_category;
      AppCompatTextView tvCityCategory = rootView.findViewById(id);
      if (tvCityCategory == null) {
        break missingId;
      }

      id = R.id.tv_clear_search_history;
      AppCompatTextView tvClearSearchHistory = rootView.findViewById(id);
      if (tvClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      AppCompatTextView tvSearchHistory = rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_searchTitle;
      AppCompatTextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.view_city_tag;
      View viewCityTag = rootView.findViewById(id);
      if (viewCityTag == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after the missing-id checks rather than
      // before them.
      return new SearchActivityBinding((ConstraintLayout) rootView, edtSearch, flSearch,
          flSearchHistory, ivSearch, ivSearchBack, ivSearchClear, layoutSearchHistory,
          listRecyclerView, moreTxt, searchListLayout, tvCityCategory, tvClearSearchHistory,
          tvSearchHistory, tvSearchTitle, viewCityTag);
    }
    // Resolves the id to its full package:type/entry name, so a tree without more_txt gives a
    // message ending in id/more_txt. When several views are missing, the lookup order decides
    // which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
