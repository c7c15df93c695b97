/*
 * Binds the popup_window_settting_language layout: a ConstraintLayout root with a RecyclerView
 * found by language_recycler_view and a text view found by title_txt. Both inflate overloads route
 * through bind, which looks the two views up in that order and returns a binding only when both
 * are present.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PopupWindowSetttingLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final AppCompatTextView titleTxt;

  private PopupWindowSetttingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView languageRecyclerView, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSetttingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSetttingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only borrows the parent's layout
    // params; the addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_settting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSetttingLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when the RecyclerView is found but title_txt is not, the
    // exception message carries the resource name of title_txt.
    missingId: {
      id = R.id.language_recycler_view;
      RecyclerView languageRecyclerView = rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after both lookups succeed.
      return new PopupWindowSetttingLanguageBinding((ConstraintLayout) rootView, languageRecyclerView,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
