/*
 * Binds a bottom edit bar, a ConstraintLayout root holding two required text views. inflate builds
 * the tree and hands it to bind. bind treats the root itself as clShelfBottomEditItem and then
 * finds each text view by ID, throwing on the first one that is missing. The resulting object only
 * holds references to these views.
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

public final class ShelfBottomEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, reached through getRoot or this field alike.
   */
  @NonNull
  public final ConstraintLayout clShelfBottomEditItem;

  @NonNull
  public final AppCompatTextView tvShelfChoose;

  @NonNull
  public final AppCompatTextView tvShelfDelete;

  private ShelfBottomEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShelfBottomEditItem, @NonNull AppCompatTextView tvShelfChoose,
      @NonNull AppCompatTextView tvShelfDelete) {
    this.rootView = rootView;
    this.clShelfBottomEditItem = clShelfBottomEditItem;
    this.tvShelfChoose = tvShelfChoose;
    this.tvShelfDelete = tvShelfDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfBottomEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfBottomEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching goes through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shelf_bottom_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfBottomEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a wrong root type throws ClassCastException even
      // when both text views exist.
      ConstraintLayout clShelfBottomEditItem = (ConstraintLayout) rootView;

      id = R.id.tv_shelf_choose;
      AppCompatTextView tvShelfChoose = rootView.findViewById(id);
      if (tvShelfChoose == null) {
        break missingId;
      }

      id = R.id.tv_shelf_delete;
      AppCompatTextView tvShelfDelete = rootView.findViewById(id);
      if (tvShelfDelete == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and clShelfBottomEditItem.
      return new ShelfBottomEditItemBinding((ConstraintLayout) rootView, clShelfBottomEditItem,
          tvShelfChoose, tvShelfDelete);
    }
    // id holds whichever of tv_shelf_choose or tv_shelf_delete failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
