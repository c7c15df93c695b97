/*
 * Holds direct references to the views of the feedback_activity layout so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id and fails with a NullPointerException on the first one absent;
 * otherwise it passes all of them to the private constructor. The root must be a ConstraintLayout,
 * since bind casts it, and every field is final and set once there.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedbackCommit;

  @NonNull
  public final AppCompatEditText contactEdt;

  @NonNull
  public final AppCompatTextView contactTxt;

  @NonNull
  public final AppCompatEditText edtFeedBackSuggest;

  @NonNull
  public final RecyclerView rvFeedbackImageList;

  @NonNull
  public final AppCompatTextView tvFeedBackSuggest;

  @NonNull
  public final AppCompatTextView tvFeedBackUploadImage;

  private FeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFeedbackCommit, @NonNull AppCompatEditText contactEdt,
      @NonNull AppCompatTextView contactTxt, @NonNull AppCompatEditText edtFeedBackSuggest,
      @NonNull RecyclerView rvFeedbackImageList, @NonNull AppCompatTextView tvFeedBackSuggest,
      @NonNull AppCompatTextView tvFeedBackUploadImage) {
    this.rootView = rootView;
    this.btnFeedbackCommit = btnFeedbackCommit;
    this.contactEdt = contactEdt;
    this.contactTxt = contactTxt;
    this.edtFeedBackSuggest = edtFeedBackSuggest;
    this.rvFeedbackImageList = rvFeedbackImageList;
    this.tvFeedBackSuggest = tvFeedBackSuggest;
    this.tvFeedBackUploadImage = tvFeedBackUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the returned root is always this layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, since only the flag
    // is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order and stop at the first miss; if contact_edt is absent, for
    // example, the five views after it are never searched.
    missingId: {
      id = R.id.btn_feedback_commit;
      AppCompatButton btnFeedbackCommit = rootView.findViewById(id);
      if (btnFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.contact_edt;
      AppCompatEditText contactEdt = rootView.findViewById(id);
      if (contactEdt == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      AppCompatTextView contactTxt = rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.edt_feedBack_suggest;
      AppCompatEditText edtFeedBackSuggest = rootView.findViewById(id);
      if (edtFeedBackSuggest == null) {
        break missingId;
      }

      id = R.id.rv_feedback_imageList;
      RecyclerView rvFeedbackImageList = rootView.findViewById(id);
      if (rvFeedbackImageList == null) {
        break missingId;
      }

      id = R.id.tv_feedBack_suggest;
      AppCompatTextView tvFeedBackSuggest = rootView.findViewById(id);
      if (tvFeedBackSuggest == null) {
        break missingId;
      }

      id = R.id.tv_feedBack_uploadImage;
      AppCompatTextView tvFeedBackUploadImage = rootView.findViewById(id);
      if (tvFeedBackUploadImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, btnFeedbackCommit, contactEdt,
          contactTxt, edtFeedBackSuggest, rvFeedbackImageList, tvFeedBackSuggest,
          tvFeedBackUploadImage);
    }
    // getResourceName gives the full name, of the form package:id/contact_edt, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
