/*
 * Collects the seven views of the find_book_dialog layout, under a FrameLayout root, as final
 * fields. inflate produces the view tree and passes it to bind. bind looks up the views by id in
 * field order, stops at the first absent one and throws a NullPointerException naming it;
 * otherwise it hands them all to the private constructor. The field types must match the layout:
 * find_btn is held as an AppCompatTextView and close_img as an AppCompatImageView.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class FindBookDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText authorNameEdt;

  @NonNull
  public final AppCompatTextView authorNameTxt;

  @NonNull
  public final AppCompatEditText bookNameEdt;

  @NonNull
  public final AppCompatTextView bookNameTxt;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView findBtn;

  @NonNull
  public final AppCompatTextView titleNameTxt;

  private FindBookDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText authorNameEdt, @NonNull AppCompatTextView authorNameTxt,
      @NonNull AppCompatEditText bookNameEdt, @NonNull AppCompatTextView bookNameTxt,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatTextView findBtn,
      @NonNull AppCompatTextView titleNameTxt) {
    this.rootView = rootView;
    this.authorNameEdt = authorNameEdt;
    this.authorNameTxt = authorNameTxt;
    this.bookNameEdt = bookNameEdt;
    this.bookNameTxt = bookNameTxt;
    this.closeImg = closeImg;
    this.findBtn = findBtn;
    this.titleNameTxt = titleNameTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_book_dialog, parent, false);
    // Adding happens only after inflating unattached, so the root returned is always the dialog's
    // FrameLayout, never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBookDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.author_name_edt;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      AppCompatEditText authorNameEdt = rootView.findViewById(id);
      if (authorNameEdt == null) {
        break missingId;
      }

      id = R.id.author_name_txt;
      AppCompatTextView authorNameTxt = rootView.findViewById(id);
      if (authorNameTxt == null) {
        break missingId;
      }

      id = R.id.book_name_edt;
      AppCompatEditText bookNameEdt = rootView.findViewById(id);
      if (bookNameEdt == null) {
        break missingId;
      }

      id = R.id.book_name_txt;
      AppCompatTextView bookNameTxt = rootView.findViewById(id);
      if (bookNameTxt == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.find_btn;
      AppCompatTextView findBtn = rootView.findViewById(id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.title_name_txt;
      AppCompatTextView titleNameTxt = rootView.findViewById(id);
      if (titleNameTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the FrameLayout cast fails with
      // ClassCastException on any other root type.
      return new FindBookDialogBinding((FrameLayout) rootView, authorNameEdt, authorNameTxt,
          bookNameEdt, bookNameTxt, closeImg, findBtn, titleNameTxt);
    }
    // The name comes from the resources of the root's own context; it ends in id/close_img when
    // that image is the first view missing, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
