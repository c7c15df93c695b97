/*
 * Binds the item_popupwindow_setting_language layout: an arrow image and a title text under a
 * ConstraintLayout root, and that root also serves as the itemLayout field. inflate builds the
 * tree and calls bind. bind finds arrow_img and title_txt by id and aborts with a
 * NullPointerException that names the first one missing.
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

public final class ItemPopupwindowSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImg;

  /**
   * Same object as the root returned by getRoot, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleTxt;

  private ItemPopupwindowSettingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImg, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.itemLayout = itemLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popupwindow_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowSettingLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.arrow_img;
      AppCompatImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      // The root is cast here instead of searched, leaving id at arrow_img's value; a root that is
      // not a ConstraintLayout throws ClassCastException before title_txt is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.title_txt;
      AppCompatTextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemPopupwindowSettingLanguageBinding((ConstraintLayout) rootView, arrowImg,
          itemLayout, titleTxt);
    }
    // id is only ever arrow_img or title_txt, so those are the only names this can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
