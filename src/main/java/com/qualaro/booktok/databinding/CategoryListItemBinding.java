/*
 * Binds the two views of the category_list_item layout: an included book-cover view, wrapped in
 * its own CommonBookCoverBinding, and a text view. bind checks the cover first and the text view
 * second, and throws a NullPointerException named after the first ID not found.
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

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the cover's inner views are reached through this field.
   */
  @NonNull
  public final CommonBookCoverBinding ilCategoryBookCover;

  @NonNull
  public final AppCompatTextView tvCategoryItem;

  private CategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBookCoverBinding ilCategoryBookCover,
      @NonNull AppCompatTextView tvCategoryItem) {
    this.rootView = rootView;
    this.ilCategoryBookCover = ilCategoryBookCover;
    this.tvCategoryItem = tvCategoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The optional addView below is what attaches it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.il_category_bookCover;
      View ilCategoryBookCover = rootView.findViewById(id);
      if (ilCategoryBookCover == null) {
        break missingId;
      }
      CommonBookCoverBinding binding_ilCategoryBookCover = CommonBookCoverBinding.bind(ilCategoryBookCover);

      id = R.id.tv_category_item;
      AppCompatTextView tvCategoryItem = rootView.findViewById(id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      return new CategoryListItemBinding((ConstraintLayout) rootView, binding_ilCategoryBookCover,
          tvCategoryItem);
    }
    // If both IDs are missing, only il_category_bookCover is reported, because the search stops at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
