/*
 * Keeps typed references to the views of the category_fragment layout, which has a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * looks up seven IDs in a fixed order, wraps the included title view in a
 * CommonFragmentTitleBinding, and builds the object only when all seven are found. A missing ID
 * stops the search at once and raises a NullPointerException carrying that ID's resource name.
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
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title view; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final CommonFragmentTitleBinding ilCommonFragmentTitle;

  @NonNull
  public final MaterialHeader mhCategory;

  @NonNull
  public final RecyclerView rvCategoryFemale;

  @NonNull
  public final RecyclerView rvCategoryMale;

  @NonNull
  public final SmartRefreshLayout srlCategory;

  @NonNull
  public final AppCompatTextView tvCategoryFemale;

  @NonNull
  public final AppCompatTextView tvCategoryMale;

  private CategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFragmentTitleBinding ilCommonFragmentTitle, @NonNull MaterialHeader mhCategory,
      @NonNull RecyclerView rvCategoryFemale, @NonNull RecyclerView rvCategoryMale,
      @NonNull SmartRefreshLayout srlCategory, @NonNull AppCompatTextView tvCategoryFemale,
      @NonNull AppCompatTextView tvCategoryMale) {
    this.rootView = rootView;
    this.ilCommonFragmentTitle = ilCommonFragmentTitle;
    this.mhCategory = mhCategory;
    this.rvCategoryFemale = rvCategoryFemale;
    this.rvCategoryMale = rvCategoryMale;
    this.srlCategory = srlCategory;
    this.tvCategoryFemale = tvCategoryFemale;
    this.tvCategoryMale = tvCategoryMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the ID that just failed, and the code after
    // the block reports it.
    missingId: {
      id = R.id.il_commonFragmentTitle;
      View ilCommonFragmentTitle = rootView.findViewById(id);
      if (ilCommonFragmentTitle == null) {
        break missingId;
      }
      // The wrap happens right after its lookup, before later IDs are checked, so a view missing
      // later discards this nested binding.
      CommonFragmentTitleBinding binding_ilCommonFragmentTitle = CommonFragmentTitleBinding.bind(ilCommonFragmentTitle);

      id = R.id.mh_category;
      MaterialHeader mhCategory = rootView.findViewById(id);
      if (mhCategory == null) {
        break missingId;
      }

      id = R.id.rv_categoryFemale;
      RecyclerView rvCategoryFemale = rootView.findViewById(id);
      if (rvCategoryFemale == null) {
        break missingId;
      }

      id = R.id.rv_categoryMale;
      RecyclerView rvCategoryMale = rootView.findViewById(id);
      if (rvCategoryMale == null) {
        break missingId;
      }

      id = R.id.srl_category;
      SmartRefreshLayout srlCategory = rootView.findViewById(id);
      if (srlCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_female;
      AppCompatTextView tvCategoryFemale = rootView.findViewById(id);
      if (tvCategoryFemale == null) {
        break missingId;
      }

      id = R.id.tv_category_male;
      AppCompatTextView tvCategoryMale = rootView.findViewById(id);
      if (tvCategoryMale == null) {
        break missingId;
      }

      // This cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after all lookups passed.
      return new CategoryFragmentBinding((ConstraintLayout) rootView, binding_ilCommonFragmentTitle,
          mhCategory, rvCategoryFemale, rvCategoryMale, srlCategory, tvCategoryFemale,
          tvCategoryMale);
    }
    // Example: with tv_category_male absent, the first six lookups pass and the message names
    // tv_category_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
