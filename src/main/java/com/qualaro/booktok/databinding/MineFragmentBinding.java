/*
 * Holds typed references to the views of the mine_fragment layout, rooted in a NestedScrollView.
 * inflate builds the tree from R.layout.mine_fragment, optionally adds it to a parent, and passes
 * it to bind. bind searches sixteen ids under the root in a fixed order and wraps the included
 * title view in a CommonFragmentTitleBinding. It then either calls the private constructor with
 * every reference or throws naming the first id not found. All fields are final, so a binding
 * stays tied to the tree it was bound to.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; rootLayout, by contrast, is looked up by id rather than
   * taken as the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final ConstraintLayout clMineHeader;

  /**
   * Nested binding for the included title; its child views are reached through it.
   */
  @NonNull
  public final CommonFragmentTitleBinding ilCommonFragmentTitle;

  @NonNull
  public final AppCompatImageView imgMineVip;

  @NonNull
  public final AppCompatImageView ivMineBg;

  @NonNull
  public final AppCompatImageView ivMineUserAvatar;

  @NonNull
  public final RelativeLayout openVipLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvMineGold;

  @NonNull
  public final AppCompatTextView tvMineNoSignIn;

  @NonNull
  public final AppCompatTextView tvMineSignOut;

  @NonNull
  public final AppCompatTextView tvMineVipDesc;

  @NonNull
  public final AppCompatTextView tvMineVipTitle;

  @NonNull
  public final AppCompatTextView tvMineVouchers;

  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull ConstraintLayout clMineHeader,
      @NonNull CommonFragmentTitleBinding ilCommonFragmentTitle,
      @NonNull AppCompatImageView imgMineVip, @NonNull AppCompatImageView ivMineBg,
      @NonNull AppCompatImageView ivMineUserAvatar, @NonNull RelativeLayout openVipLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvMine,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvMineGold,
      @NonNull AppCompatTextView tvMineNoSignIn, @NonNull AppCompatTextView tvMineSignOut,
      @NonNull AppCompatTextView tvMineVipDesc, @NonNull AppCompatTextView tvMineVipTitle,
      @NonNull AppCompatTextView tvMineVouchers) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.clMineHeader = clMineHeader;
    this.ilCommonFragmentTitle = ilCommonFragmentTitle;
    this.imgMineVip = imgMineVip;
    this.ivMineBg = ivMineBg;
    this.ivMineUserAvatar = ivMineUserAvatar;
    this.openVipLayout = openVipLayout;
    this.rootLayout = rootLayout;
    this.rvMine = rvMine;
    this.topLayout = topLayout;
    this.tvMineGold = tvMineGold;
    this.tvMineNoSignIn = tvMineNoSignIn;
    this.tvMineSignOut = tvMineSignOut;
    this.tvMineVipDesc = tvMineVipDesc;
    this.tvMineVipTitle = tvMineVipTitle;
    this.tvMineVouchers = tvMineVouchers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is built without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which bind needs; the
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, whether inflated here or elsewhere; each found view
   * must match its local's type or the assignment throws ClassCastException.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failed id behind; for example, if
      // img_mine_vip is absent, the three earlier lookups pass and id ends as R.id.img_mine_vip.
      id = R.id.btn_open_vip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_mine_header;
      ConstraintLayout clMineHeader = rootView.findViewById(id);
      if (clMineHeader == null) {
        break missingId;
      }

      id = R.id.il_commonFragmentTitle;
      View ilCommonFragmentTitle = rootView.findViewById(id);
      if (ilCommonFragmentTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so this path never hands null to the title
      // binding's bind.
      CommonFragmentTitleBinding binding_ilCommonFragmentTitle = CommonFragmentTitleBinding.bind(ilCommonFragmentTitle);

      id = R.id.img_mine_vip;
      AppCompatImageView imgMineVip = rootView.findViewById(id);
      if (imgMineVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      AppCompatImageView ivMineBg = rootView.findViewById(id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_userAvatar;
      AppCompatImageView ivMineUserAvatar = rootView.findViewById(id);
      if (ivMineUserAvatar == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      RelativeLayout openVipLayout = rootView.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }

      // If several views share an id, findViewById returns the first one it meets, so each id here
      // is expected to be unique in the layout.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold;
      AppCompatTextView tvMineGold = rootView.findViewById(id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_mine_noSignIn;
      AppCompatTextView tvMineNoSignIn = rootView.findViewById(id);
      if (tvMineNoSignIn == null) {
        break missingId;
      }

      id = R.id.tv_mine_signOut;
      AppCompatTextView tvMineSignOut = rootView.findViewById(id);
      if (tvMineSignOut == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_desc;
      AppCompatTextView tvMineVipDesc = rootView.findViewById(id);
      if (tvMineVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_title;
      AppCompatTextView tvMineVipTitle = rootView.findViewById(id);
      if (tvMineVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_vouchers;
      AppCompatTextView tvMineVouchers = rootView.findViewById(id);
      if (tvMineVouchers == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root must be a NestedScrollView or
      // this cast fails.
      return new MineFragmentBinding((NestedScrollView) rootView, btnOpenVip, clMineHeader,
          binding_ilCommonFragmentTitle, imgMineVip, ivMineBg, ivMineUserAvatar, openVipLayout,
          rootLayout, rvMine, topLayout, tvMineGold, tvMineNoSignIn, tvMineSignOut, tvMineVipDesc,
          tvMineVipTitle, tvMineVouchers);
    }
    // Converts the failed id to its resource name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
