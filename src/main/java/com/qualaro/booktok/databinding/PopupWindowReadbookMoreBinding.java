/*
 * Binds the popup_window_readbook_more layout, a FrameLayout root containing three
 * AppCompatTextViews found by the ids tv_book_detail, tv_book_mark and tv_line. inflate creates
 * the views and passes the root to bind, which resolves the three text views in that order and
 * returns a binding only when all of them exist.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class PopupWindowReadbookMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvBookDetail;

  @NonNull
  public final AppCompatTextView tvBookMark;

  @NonNull
  public final AppCompatTextView tvLine;

  private PopupWindowReadbookMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvBookDetail, @NonNull AppCompatTextView tvBookMark,
      @NonNull AppCompatTextView tvLine) {
    this.rootView = rootView;
    this.tvBookDetail = tvBookDetail;
    this.tvBookMark = tvBookMark;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowReadbookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowReadbookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_window_readbook_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowReadbookMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_book_detail is present but tv_book_mark is absent, id still holds R.id.tv_book_mark
    // when the block is left, so the exception names that view and tv_line is not searched.
    missingId: {
      id = R.id.tv_book_detail;
      AppCompatTextView tvBookDetail = rootView.findViewById(id);
      if (tvBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_book_mark;
      AppCompatTextView tvBookMark = rootView.findViewById(id);
      if (tvBookMark == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all three text views are found.
      return new PopupWindowReadbookMoreBinding((FrameLayout) rootView, tvBookDetail, tvBookMark,
          tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
