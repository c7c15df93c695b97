/*
 * Holds typed references to the views of the reader_view_book_page layout, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each id in a fixed order and only then calls the private constructor, so an
 * instance exists only once every view has been found. The root must be a LinearLayout because
 * bind casts it, and that same root object is stored both as rootView and as pagePanel. The first
 * absent id stops the lookups and surfaces as a NullPointerException naming that id's resource.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.qualaro.booktok.R;
import com.qualaro.reader.ui.read.page.ContentTextView;
import com.qualaro.reader.widget.BatteryView;

public final class ReaderViewBookPageBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to LinearLayout; getRoot returns it, and pagePanel holds
   * the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only stores references; whether the ad, gold, task, VIP or voucher unlock
   * controls are shown is left to code that uses these fields.
   */
  @NonNull
  public final TextView adUnlockBtn;

  @NonNull
  public final CheckBox autoBuyCbx;

  @NonNull
  public final TextView blanceGoldNumTxt;

  @NonNull
  public final TextView blanceGoldTxt;

  @NonNull
  public final AppCompatButton btnStartVideo;

  @NonNull
  public final BatteryView bvFooterLeft;

  @NonNull
  public final BatteryView bvHeaderLeft;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ConstraintLayout flNativeView;

  @NonNull
  public final TextView goldUnlockBtn;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView loginBtn;

  /**
   * A TemplateView from the Google native ads templates library; bind treats it like any other
   * required view, so a layout without my_template can't be bound.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView openVipUnlockBtn;

  @NonNull
  public final LinearLayout openVipUnlockLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so pagePanel and getRoot() are the
   * same LinearLayout, and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout pagePanel;

  @NonNull
  public final TextView priceGoldNumTxt;

  @NonNull
  public final TextView priceGoldTxt;

  @NonNull
  public final TextView taskUnlockBtn;

  @NonNull
  public final TextView topGradient;

  /**
   * Declared as BatteryView like the bv fields above; bind's lookup infers that type, so the view
   * with this id must be a BatteryView or bind throws ClassCastException.
   */
  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout unlockLayout;

  @NonNull
  public final TextView unlockTitleTxt;

  @NonNull
  public final TextView vouchersTxt;

  @NonNull
  public final TextView vouchersUnlockBtn;

  @NonNull
  public final LinearLayout vouchersUnlockLayout;

  @NonNull
  public final View vwBottomDivider;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * returned non-null; each field is stored as passed.
   */
  private ReaderViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull TextView adUnlockBtn,
      @NonNull CheckBox autoBuyCbx, @NonNull TextView blanceGoldNumTxt,
      @NonNull TextView blanceGoldTxt, @NonNull AppCompatButton btnStartVideo,
      @NonNull BatteryView bvFooterLeft, @NonNull BatteryView bvHeaderLeft,
      @NonNull ConstraintLayout contentLayout, @NonNull ContentTextView contentTextView,
      @NonNull ConstraintLayout flNativeView, @NonNull TextView goldUnlockBtn, @NonNull View line,
      @NonNull ConstraintLayout llFooter, @NonNull ConstraintLayout llHeader,
      @NonNull TextView loginBtn, @NonNull TemplateView myTemplate,
      @NonNull TextView openVipUnlockBtn, @NonNull LinearLayout openVipUnlockLayout,
      @NonNull LinearLayout pagePanel, @NonNull TextView priceGoldNumTxt,
      @NonNull TextView priceGoldTxt, @NonNull TextView taskUnlockBtn, @NonNull TextView topGradient,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterMiddle,
      @NonNull BatteryView tvFooterRight, @NonNull BatteryView tvHeaderLeft,
      @NonNull BatteryView tvHeaderMiddle, @NonNull BatteryView tvHeaderRight,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout unlockLayout,
      @NonNull TextView unlockTitleTxt, @NonNull TextView vouchersTxt,
      @NonNull TextView vouchersUnlockBtn, @NonNull LinearLayout vouchersUnlockLayout,
      @NonNull View vwBottomDivider, @NonNull FrameLayout vwStatusBar,
      @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.adUnlockBtn = adUnlockBtn;
    this.autoBuyCbx = autoBuyCbx;
    this.blanceGoldNumTxt = blanceGoldNumTxt;
    this.blanceGoldTxt = blanceGoldTxt;
    this.btnStartVideo = btnStartVideo;
    this.bvFooterLeft = bvFooterLeft;
    this.bvHeaderLeft = bvHeaderLeft;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.flNativeView = flNativeView;
    this.goldUnlockBtn = goldUnlockBtn;
    this.line = line;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.loginBtn = loginBtn;
    this.myTemplate = myTemplate;
    this.openVipUnlockBtn = openVipUnlockBtn;
    this.openVipUnlockLayout = openVipUnlockLayout;
    this.pagePanel = pagePanel;
    this.priceGoldNumTxt = priceGoldNumTxt;
    this.priceGoldTxt = priceGoldTxt;
    this.taskUnlockBtn = taskUnlockBtn;
    this.topGradient = topGradient;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.tvTitle = tvTitle;
    this.unlockLayout = unlockLayout;
    this.unlockTitleTxt = unlockTitleTxt;
    this.vouchersTxt = vouchersTxt;
    this.vouchersUnlockBtn = vouchersUnlockBtn;
    this.vouchersUnlockLayout = vouchersUnlockLayout;
    this.vwBottomDivider = vwBottomDivider;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build layout params from, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ReaderViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent: the parent still supplies layout
    // params, but inflate then returns the layout's own root instead of the parent, and that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.reader_view_book_page, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id under rootView in a fixed order into its own local and calls the constructor
   * only once all of them have passed. For example, if ad_unlock_btn is found but auto_buy_cbx is
   * not, the block is left with id equal to R.id.auto_buy_cbx and none of the later ids are looked
   * up.
   */
  @NonNull
  public static ReaderViewBookPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Reaching the return at the block's end is the only way out with a binding; every break drops
    // through to the throw that follows the block.
    missingId: {
      id = R.id.ad_unlock_btn;
      // findViewById checks rootView and its descendants and returns null on no match; its result
      // type is inferred from the local, so a view of a different class under this id throws
      // ClassCastException instead of reaching the null check.
      TextView adUnlockBtn = rootView.findViewById(id);
      if (adUnlockBtn == null) {
        break missingId;
      }

      id = R.id.auto_buy_cbx;
      CheckBox autoBuyCbx = rootView.findViewById(id);
      if (autoBuyCbx == null) {
        break missingId;
      }

      id = R.id.blance_gold_num_txt;
      TextView blanceGoldNumTxt = rootView.findViewById(id);
      if (blanceGoldNumTxt == null) {
        break missingId;
      }

      id = R.id.blance_gold_txt;
      TextView blanceGoldTxt = rootView.findViewById(id);
      if (blanceGoldTxt == null) {
        break missingId;
      }

      id = R.id.btn_startVideo;
      AppCompatButton btnStartVideo = rootView.findViewById(id);
      if (btnStartVideo == null) {
        break missingId;
      }

      id = R.id.bv_footer_left;
      BatteryView bvFooterLeft = rootView.findViewById(id);
      if (bvFooterLeft == null) {
        break missingId;
      }

      id = R.id.bv_header_left;
      BatteryView bvHeaderLeft = rootView.findViewById(id);
      if (bvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.fl_NativeView;
      ConstraintLayout flNativeView = rootView.findViewById(id);
      if (flNativeView == null) {
        break missingId;
      }

      id = R.id.gold_unlock_btn;
      TextView goldUnlockBtn = rootView.findViewById(id);
      if (goldUnlockBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.open_vip_unlock_btn;
      TextView openVipUnlockBtn = rootView.findViewById(id);
      if (openVipUnlockBtn == null) {
        break missingId;
      }

      id = R.id.open_vip_unlock_layout;
      LinearLayout openVipUnlockLayout = rootView.findViewById(id);
      if (openVipUnlockLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that isn't a LinearLayout throws
      // ClassCastException at this point, after the eighteen ids above have already been checked.
      LinearLayout pagePanel = (LinearLayout) rootView;

      id = R.id.price_gold_num_txt;
      TextView priceGoldNumTxt = rootView.findViewById(id);
      if (priceGoldNumTxt == null) {
        break missingId;
      }

      id = R.id.price_gold_txt;
      TextView priceGoldTxt = rootView.findViewById(id);
      if (priceGoldTxt == null) {
        break missingId;
      }

      id = R.id.task_unlock_btn;
      TextView taskUnlockBtn = rootView.findViewById(id);
      if (taskUnlockBtn == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      TextView topGradient = rootView.findViewById(id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = rootView.findViewById(id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = rootView.findViewById(id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = rootView.findViewById(id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = rootView.findViewById(id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = rootView.findViewById(id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      ConstraintLayout unlockLayout = rootView.findViewById(id);
      if (unlockLayout == null) {
        break missingId;
      }

      id = R.id.unlock_title_txt;
      TextView unlockTitleTxt = rootView.findViewById(id);
      if (unlockTitleTxt == null) {
        break missingId;
      }

      id = R.id.vouchers_txt;
      TextView vouchersTxt = rootView.findViewById(id);
      if (vouchersTxt == null) {
        break missingId;
      }

      id = R.id.vouchers_unlock_btn;
      TextView vouchersUnlockBtn = rootView.findViewById(id);
      if (vouchersUnlockBtn == null) {
        break missingId;
      }

      id = R.id.vouchers_unlock_layout;
      LinearLayout vouchersUnlockLayout = rootView.findViewById(id);
      if (vouchersUnlockLayout == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = rootView.findViewById(id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = rootView.findViewById(id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = rootView.findViewById(id);
      if (vwTopDivider == null) {
        break missingId;
      }

      // This second cast of rootView can't fail, since the same object already passed the cast
      // made for pagePanel.
      return new ReaderViewBookPageBinding((LinearLayout) rootView, adUnlockBtn, autoBuyCbx,
          blanceGoldNumTxt, blanceGoldTxt, btnStartVideo, bvFooterLeft, bvHeaderLeft,
          contentLayout, contentTextView, flNativeView, goldUnlockBtn, line, llFooter, llHeader,
          loginBtn, myTemplate, openVipUnlockBtn, openVipUnlockLayout, pagePanel, priceGoldNumTxt,
          priceGoldTxt, taskUnlockBtn, topGradient, tvFooterLeft, tvFooterMiddle, tvFooterRight,
          tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvTitle, unlockLayout, unlockTitleTxt,
          vouchersTxt, vouchersUnlockBtn, vouchersUnlockLayout, vwBottomDivider, vwStatusBar,
          vwTopDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, at bind time, instead of leaving a null
    // field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
