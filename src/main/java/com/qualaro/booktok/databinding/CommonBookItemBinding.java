/*
 * Binds the common_book_item layout, which holds a nested cover binding and four text views.
 * inflate builds the tree, and bind resolves each child by id in a fixed order: the included cover
 * first, then the texts. The cover is found as a plain View and wrapped by
 * CommonBookCoverBinding.bind, so its two images must also be present or that inner call throws.
 * An absent child stops binding with a NullPointerException that names its id.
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

public final class CommonBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the included cover's root view; its own fields reach the cover images.
   */
  @NonNull
  public final CommonBookCoverBinding ilCommonItem;

  @NonNull
  public final AppCompatTextView tvCommonAuthor;

  @NonNull
  public final AppCompatTextView tvCommonCategory;

  @NonNull
  public final AppCompatTextView tvCommonIntroduction;

  @NonNull
  public final AppCompatTextView tvCommonName;

  private CommonBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBookCoverBinding ilCommonItem, @NonNull AppCompatTextView tvCommonAuthor,
      @NonNull AppCompatTextView tvCommonCategory, @NonNull AppCompatTextView tvCommonIntroduction,
      @NonNull AppCompatTextView tvCommonName) {
    this.rootView = rootView;
    this.ilCommonItem = ilCommonItem;
    this.tvCommonAuthor = tvCommonAuthor;
    this.tvCommonCategory = tvCommonCategory;
    this.tvCommonIntroduction = tvCommonIntroduction;
    this.tvCommonName = tvCommonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBookItemBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // If the cover view lacks iv_common_cover or iv_common_leftShadow, the inner bind throws and
      // names that id before any text view is checked.
      id = R.id.il_common_item;
      View ilCommonItem = rootView.findViewById(id);
      if (ilCommonItem == null) {
        break missingId;
      }
      CommonBookCoverBinding binding_ilCommonItem = CommonBookCoverBinding.bind(ilCommonItem);

      // Ids must match the layout exactly, including case: tv_common_Author and
      // tv_common_Introduction each contain a capital letter.
      id = R.id.tv_common_Author;
      AppCompatTextView tvCommonAuthor = rootView.findViewById(id);
      if (tvCommonAuthor == null) {
        break missingId;
      }

      id = R.id.tv_common_category;
      AppCompatTextView tvCommonCategory = rootView.findViewById(id);
      if (tvCommonCategory == null) {
        break missingId;
      }

      id = R.id.tv_common_Introduction;
      AppCompatTextView tvCommonIntroduction = rootView.findViewById(id);
      if (tvCommonIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      AppCompatTextView tvCommonName = rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // every child has been found.
      return new CommonBookItemBinding((ConstraintLayout) rootView, binding_ilCommonItem,
          tvCommonAuthor, tvCommonCategory, tvCommonIntroduction, tvCommonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
