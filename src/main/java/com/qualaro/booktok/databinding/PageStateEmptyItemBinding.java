/*
 * Holds typed references to the page_state_empty_item layout, whose LinearLayout root doubles as
 * llPsvEmpty and holds the tv_empty and tv_jump text views. bind casts the root, looks up the two
 * text views in order, and throws naming the first one absent.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PageStateEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPsvEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvJump;

  private PageStateEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPsvEmpty, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvJump) {
    this.rootView = rootView;
    this.llPsvEmpty = llPsvEmpty;
    this.tvEmpty = tvEmpty;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStateEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStateEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_state_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStateEmptyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast, not looked up, so it is never reported missing; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llPsvEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // If tv_empty was found but tv_jump was not, id is R.id.tv_jump when the block is left, and
      // the message names it.
      id = R.id.tv_jump;
      AppCompatTextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // Both text views were found; the root fills both rootView and llPsvEmpty.
      return new PageStateEmptyItemBinding((LinearLayout) rootView, llPsvEmpty, tvEmpty, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
