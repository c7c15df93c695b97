/*
 * Holds typed references to the six views of the channel_activity layout under a ConstraintLayout
 * root: two ConstraintLayouts, two image views and two text views. Callers get an instance only
 * through inflate or bind, because the constructor is private. bind looks up the IDs in a fixed
 * order, and the first one not found ends the search with a NullPointerException naming it. Every
 * public field is therefore non-null once an instance exists.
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

public final class ChannelActivityBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clChannelFemale and clChannelMale are found by their own IDs, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clChannelFemale;

  @NonNull
  public final ConstraintLayout clChannelMale;

  @NonNull
  public final AppCompatImageView ivChannelFemale;

  @NonNull
  public final AppCompatImageView ivChannelMale;

  @NonNull
  public final AppCompatTextView tvChannelHint;

  @NonNull
  public final AppCompatTextView tvChannelSelectCategory;

  private ChannelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannelFemale, @NonNull ConstraintLayout clChannelMale,
      @NonNull AppCompatImageView ivChannelFemale, @NonNull AppCompatImageView ivChannelMale,
      @NonNull AppCompatTextView tvChannelHint, @NonNull AppCompatTextView tvChannelSelectCategory) {
    this.rootView = rootView;
    this.clChannelFemale = clChannelFemale;
    this.clChannelMale = clChannelMale;
    this.ivChannelFemale = ivChannelFemale;
    this.ivChannelMale = ivChannelMale;
    this.tvChannelHint = tvChannelHint;
    this.tvChannelSelectCategory = tvChannelSelectCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. The addView below attaches it and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the ID that failed. The lines after the block turn
    // that ID into the error message.
    missingId: {
      id = R.id.cl_channel_female;
      ConstraintLayout clChannelFemale = rootView.findViewById(id);
      if (clChannelFemale == null) {
        break missingId;
      }

      id = R.id.cl_channel_male;
      ConstraintLayout clChannelMale = rootView.findViewById(id);
      if (clChannelMale == null) {
        break missingId;
      }

      id = R.id.iv_channel_female;
      AppCompatImageView ivChannelFemale = rootView.findViewById(id);
      if (ivChannelFemale == null) {
        break missingId;
      }

      id = R.id.iv_channel_male;
      AppCompatImageView ivChannelMale = rootView.findViewById(id);
      if (ivChannelMale == null) {
        break missingId;
      }

      id = R.id.tv_channel_hint;
      AppCompatTextView tvChannelHint = rootView.findViewById(id);
      if (tvChannelHint == null) {
        break missingId;
      }

      id = R.id.tv_channel_selectCategory;
      AppCompatTextView tvChannelSelectCategory = rootView.findViewById(id);
      if (tvChannelSelectCategory == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ChannelActivityBinding((ConstraintLayout) rootView, clChannelFemale, clChannelMale,
          ivChannelFemale, ivChannelMale, tvChannelHint, tvChannelSelectCategory);
    }
    // Example: with iv_channel_male missing, the first three lookups pass, id is left at
    // R.id.iv_channel_male, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
