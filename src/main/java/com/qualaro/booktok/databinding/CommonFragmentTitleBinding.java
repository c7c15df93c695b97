/*
 * Binds the common_fragment_title layout, a title bar whose ConstraintLayout root is also exposed
 * as clCommonFragmentTitle. The bar holds a title text, two action texts and a base line view.
 * inflate builds the tree; bind casts the root, then resolves the four children by id in field
 * order. The first child not found aborts with a NullPointerException naming its id, and a root of
 * another type fails earlier with a ClassCastException.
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

public final class CommonFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the title container is the root itself, so getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clCommonFragmentTitle;

  @NonNull
  public final AppCompatTextView tvCommonFragmentAction;

  @NonNull
  public final AppCompatTextView tvCommonFragmentActionHistory;

  @NonNull
  public final AppCompatTextView tvCommonFragmentTitle;

  /**
   * Declared as a plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View viewBaseLine;

  private CommonFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonFragmentTitle,
      @NonNull AppCompatTextView tvCommonFragmentAction,
      @NonNull AppCompatTextView tvCommonFragmentActionHistory,
      @NonNull AppCompatTextView tvCommonFragmentTitle, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.clCommonFragmentTitle = clCommonFragmentTitle;
    this.tvCommonFragmentAction = tvCommonFragmentAction;
    this.tvCommonFragmentActionHistory = tvCommonFragmentActionHistory;
    this.tvCommonFragmentTitle = tvCommonFragmentTitle;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentTitleBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails before the missing-view
      // checks. id is still unassigned at this point, but each break below follows an assignment,
      // so the message code after the block always has an id.
      ConstraintLayout clCommonFragmentTitle = (ConstraintLayout) rootView;

      id = R.id.tv_common_fragmentAction;
      AppCompatTextView tvCommonFragmentAction = rootView.findViewById(id);
      if (tvCommonFragmentAction == null) {
        break missingId;
      }

      // The history action is looked up separately from the plain action, and both are required.
      id = R.id.tv_common_fragmentAction_history;
      AppCompatTextView tvCommonFragmentActionHistory = rootView.findViewById(id);
      if (tvCommonFragmentActionHistory == null) {
        break missingId;
      }

      id = R.id.tv_common_fragmentTitle;
      AppCompatTextView tvCommonFragmentTitle = rootView.findViewById(id);
      if (tvCommonFragmentTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing only the base line fails after all three texts have been
      // found.
      id = R.id.view_baseLine;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      return new CommonFragmentTitleBinding((ConstraintLayout) rootView, clCommonFragmentTitle,
          tvCommonFragmentAction, tvCommonFragmentActionHistory, tvCommonFragmentTitle,
          viewBaseLine);
    }
    // For example, a missing view_baseLine yields a message ending in id/view_baseLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
