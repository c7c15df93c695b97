/*
 * Binds the dialog_user_agreement layout: a RelativeLayout holding a content area, title and
 * message texts, two TextViews dialogBtn1 and dialogBtn2, and a LinearLayout. inflate builds the
 * tree, and bind finds all six children by id in field order. Each child must exist; the first
 * absent one ends binding with a NullPointerException that carries its resource name. The root is
 * cast to RelativeLayout only after every lookup succeeds.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, not the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dialogBtn1;

  @NonNull
  public final TextView dialogBtn2;

  @NonNull
  public final TextView dialogMsgTxt;

  @NonNull
  public final TextView dialogTitleTxt;

  @NonNull
  public final LinearLayout linearLayout3;

  private DialogUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView dialogBtn1,
      @NonNull TextView dialogBtn2, @NonNull TextView dialogMsgTxt,
      @NonNull TextView dialogTitleTxt, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogBtn1 = dialogBtn1;
    this.dialogBtn2 = dialogBtn2;
    this.dialogMsgTxt = dialogMsgTxt;
    this.dialogTitleTxt = dialogTitleTxt;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when asked.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both buttons are plain TextViews, and the binding exposes them without attaching any
      // listener.
      id = R.id.dialog_btn1;
      TextView dialogBtn1 = rootView.findViewById(id);
      if (dialogBtn1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn2;
      TextView dialogBtn2 = rootView.findViewById(id);
      if (dialogBtn2 == null) {
        break missingId;
      }

      id = R.id.dialog_msg_txt;
      TextView dialogMsgTxt = rootView.findViewById(id);
      if (dialogMsgTxt == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      TextView dialogTitleTxt = rootView.findViewById(id);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      // Checked last, so with several views missing the error names an earlier id, such as
      // content_layout.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups.
      return new DialogUserAgreementBinding((RelativeLayout) rootView, contentLayout, dialogBtn1,
          dialogBtn2, dialogMsgTxt, dialogTitleTxt, linearLayout3);
    }
    // For example, a missing dialog_btn2 gives a message ending in id/dialog_btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
