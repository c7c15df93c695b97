/*
 * Binds the reader_item_1line_text_and_del layout, a LinearLayout root holding a delete image and
 * a text view, to typed fields. Both inflate methods funnel into bind, which looks up the two
 * children by ID and throws if either is missing, so the fields of a returned binding are never
 * null.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderItem1lineTextAndDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textView;

  private ReaderItem1lineTextAndDelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderItem1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItem1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_item_1line_text_and_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItem1lineTextAndDelBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor call, and id still holds that view's ID
    // for the error message.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ReaderItem1lineTextAndDelBinding((LinearLayout) rootView, ivDelete, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
