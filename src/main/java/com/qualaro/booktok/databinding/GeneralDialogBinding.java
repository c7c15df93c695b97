/*
 * Binds the general_dialog layout to typed final fields: a RelativeLayout root holding a title,
 * two message views, two dialog button texts, a centre button and three LinearLayouts. inflate
 * only builds the tree and then calls bind. bind checks nine ids in order and throws a
 * NullPointerException naming the first one absent. All nine must exist even if a caller uses only
 * some, because a single miss aborts the whole binding.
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

public final class GeneralDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCenter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dialogBtn1;

  @NonNull
  public final TextView dialogBtn2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView title;

  private GeneralDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCenter,
      @NonNull LinearLayout contentLayout, @NonNull TextView dialogBtn1,
      @NonNull TextView dialogBtn2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull TextView message, @NonNull TextView message1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCenter = buttonCenter;
    this.contentLayout = contentLayout;
    this.dialogBtn1 = dialogBtn1;
    this.dialogBtn2 = dialogBtn2;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.message = message;
    this.message1 = message1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_dialog, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since only the flag
    // is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // With button_center present and content_layout absent, for example, the error names
      // content_layout and the remaining seven ids are never searched.
      id = R.id.button_center;
      TextView buttonCenter = rootView.findViewById(id);
      if (buttonCenter == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      // title is the last check; only after it passes is the binding built.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new GeneralDialogBinding((RelativeLayout) rootView, buttonCenter, contentLayout,
          dialogBtn1, dialogBtn2, linearLayout, linearLayout3, message, message1, title);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
