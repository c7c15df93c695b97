/*
 * Inflates vip_activity and resolves its eight child views into final fields, one of them the
 * included title wrapped in its own binding. bind checks each id in turn and stops at the first
 * one missing, throwing with that resource's name, so a partial binding is never built. Both
 * inflate variants end in bind.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

/**
 * Binding for vip_activity. titleLayout is a nested binding for the included title layout, not a
 * View.
 */
public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final AppCompatImageView imgMineVip;

  @NonNull
  public final RecyclerView mealRecyclerView;

  @NonNull
  public final RecyclerView privilegeRecyclerView;

  @NonNull
  public final BaseTitleItemBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvMineNoSignIn;

  @NonNull
  public final AppCompatTextView tvMineVipDesc;

  @NonNull
  public final AppCompatTextView userAggreeTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull AppCompatImageView imgMineVip,
      @NonNull RecyclerView mealRecyclerView, @NonNull RecyclerView privilegeRecyclerView,
      @NonNull BaseTitleItemBinding titleLayout, @NonNull AppCompatTextView tvMineNoSignIn,
      @NonNull AppCompatTextView tvMineVipDesc, @NonNull AppCompatTextView userAggreeTxt) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.imgMineVip = imgMineVip;
    this.mealRecyclerView = mealRecyclerView;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.titleLayout = titleLayout;
    this.tvMineNoSignIn = tvMineNoSignIn;
    this.tvMineVipDesc = tvMineVipDesc;
    this.userAggreeTxt = userAggreeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. Attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. This order
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.btn_open_vip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.img_mine_vip;
      AppCompatImageView imgMineVip = rootView.findViewById(id);
      if (imgMineVip == null) {
        break missingId;
      }

      id = R.id.meal_recycler_view;
      RecyclerView mealRecyclerView = rootView.findViewById(id);
      if (mealRecyclerView == null) {
        break missingId;
      }

      id = R.id.privilege_recycler_view;
      RecyclerView privilegeRecyclerView = rootView.findViewById(id);
      if (privilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because the include's root is wrapped by BaseTitleItemBinding.bind,
      // which checks the title's own children and may throw for them.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      BaseTitleItemBinding binding_titleLayout = BaseTitleItemBinding.bind(titleLayout);

      id = R.id.tv_mine_noSignIn;
      AppCompatTextView tvMineNoSignIn = rootView.findViewById(id);
      if (tvMineNoSignIn == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_desc;
      AppCompatTextView tvMineVipDesc = rootView.findViewById(id);
      if (tvMineVipDesc == null) {
        break missingId;
      }

      id = R.id.user_aggree_txt;
      AppCompatTextView userAggreeTxt = rootView.findViewById(id);
      if (userAggreeTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root is cast to ConstraintLayout, so a
      // layout with another root type throws here.
      return new VipActivityBinding((ConstraintLayout) rootView, btnOpenVip, imgMineVip,
          mealRecyclerView, privilegeRecyclerView, binding_titleLayout, tvMineNoSignIn,
          tvMineVipDesc, userAggreeTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
