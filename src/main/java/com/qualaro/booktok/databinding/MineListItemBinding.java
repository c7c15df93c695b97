/*
 * Holds typed references to one row of the mine_list_item layout. The root ConstraintLayout is
 * exposed twice, through getRoot and as clMineItem, and the two image views and two text views are
 * found under it by id. bind throws naming the first of those four ids it cannot find.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class MineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMineItem;

  @NonNull
  public final AppCompatImageView ivMineItem;

  @NonNull
  public final AppCompatImageView ivMineNext;

  @NonNull
  public final AppCompatTextView tvMineCache;

  @NonNull
  public final AppCompatTextView tvMineItem;

  private MineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMineItem, @NonNull AppCompatImageView ivMineItem,
      @NonNull AppCompatImageView ivMineNext, @NonNull AppCompatTextView tvMineCache,
      @NonNull AppCompatTextView tvMineItem) {
    this.rootView = rootView;
    this.clMineItem = clMineItem;
    this.ivMineItem = ivMineItem;
    this.ivMineNext = ivMineNext;
    this.tvMineCache = tvMineCache;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself serves as clMineItem, so it is cast rather than looked up and can never be
      // reported missing; a root of another type throws ClassCastException here, before any id is
      // set.
      ConstraintLayout clMineItem = (ConstraintLayout) rootView;

      // From here each lookup first records its id, so a break names it in the message below; for
      // example, if only tv_mine_cache is absent, id ends as R.id.tv_mine_cache.
      id = R.id.iv_mine_item;
      AppCompatImageView ivMineItem = rootView.findViewById(id);
      if (ivMineItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_next;
      AppCompatImageView ivMineNext = rootView.findViewById(id);
      if (ivMineNext == null) {
        break missingId;
      }

      id = R.id.tv_mine_cache;
      AppCompatTextView tvMineCache = rootView.findViewById(id);
      if (tvMineCache == null) {
        break missingId;
      }

      id = R.id.tv_mine_item;
      AppCompatTextView tvMineItem = rootView.findViewById(id);
      if (tvMineItem == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and clMineItem return the same object.
      return new MineListItemBinding((ConstraintLayout) rootView, clMineItem, ivMineItem,
          ivMineNext, tvMineCache, tvMineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
