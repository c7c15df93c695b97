/*
 * Binds the popup_window_open_vip layout, a ConstraintLayout holding a button, an image, text
 * views, two RecyclerViews and several layouts. inflate builds the hierarchy and always passes its
 * root to bind. bind looks up the nine child views by id in a fixed order and constructs the
 * binding only once every one is found. Callers that already own an inflated view can call bind
 * directly; the public fields then give typed access without further lookups.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PopupWindowOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final LinearLayout mealLayout;

  @NonNull
  public final RecyclerView mealRecyclerView;

  @NonNull
  public final AppCompatTextView mealTxt;

  @NonNull
  public final LinearLayout openVipLayout;

  @NonNull
  public final RecyclerView privilegeRecyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTxt;

  private PopupWindowOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull AppCompatImageView closeImg,
      @NonNull LinearLayout mealLayout, @NonNull RecyclerView mealRecyclerView,
      @NonNull AppCompatTextView mealTxt, @NonNull LinearLayout openVipLayout,
      @NonNull RecyclerView privilegeRecyclerView, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.closeImg = closeImg;
    this.mealLayout = mealLayout;
    this.mealRecyclerView = mealRecyclerView;
    this.mealTxt = mealTxt;
    this.openVipLayout = openVipLayout;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.titleLayout = titleLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it supply layout params; the manual addView
    // then attaches only on request, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.popup_window_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowOpenVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before calling findViewById, so breaking out leaves id on the failing
    // view: if btn_open_vip and close_img are found but meal_layout is not, id is
    // R.id.meal_layout, the message names it, and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_open_vip;
      // findViewById searches the whole subtree, so these views may sit at any depth; the result
      // is cast to the declared type, and a view of another type with this id fails with
      // ClassCastException rather than the missing-view message.
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.meal_layout;
      LinearLayout mealLayout = rootView.findViewById(id);
      if (mealLayout == null) {
        break missingId;
      }

      id = R.id.meal_recycler_view;
      RecyclerView mealRecyclerView = rootView.findViewById(id);
      if (mealRecyclerView == null) {
        break missingId;
      }

      id = R.id.meal_txt;
      AppCompatTextView mealTxt = rootView.findViewById(id);
      if (mealTxt == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      LinearLayout openVipLayout = rootView.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.privilege_recycler_view;
      RecyclerView privilegeRecyclerView = rootView.findViewById(id);
      if (privilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here even when every child is present.
      return new PopupWindowOpenVipBinding((ConstraintLayout) rootView, btnOpenVip, closeImg,
          mealLayout, mealRecyclerView, mealTxt, openVipLayout, privilegeRecyclerView, titleLayout,
          titleTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
