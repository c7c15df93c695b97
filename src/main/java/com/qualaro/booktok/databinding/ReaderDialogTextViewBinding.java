/*
 * Binds the text-view dialog layout: a ConstraintLayout root holding a badge view and a scrolling
 * text view. inflate builds the layout and hands its root to bind, which checks both ids before
 * constructing the binding.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.BadgeView;
import com.qualaro.reader.widget.InertiaScrollTextView;

@SuppressWarnings({
  "JavacQuirks",
  "JavaDoc"
})
public final class ReaderDialogTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final InertiaScrollTextView textView;

  // Reached only from bind after both views were found.
  private ReaderDialogTextViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BadgeView badgeView, @NonNull InertiaScrollTextView textView) {
    this.rootView_ = rootView_;
    this.badgeView = badgeView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ReaderDialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent must be non-null if attachToParent is true, since addView is called on it. Inflating
  // with attach set to false keeps the returned view as this layout's root.
  @NonNull
  public static ReaderDialogTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_dialog_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Throws NullPointerException naming badge_view if it is missing, since that id is checked
  // first, or text_view otherwise. Throws ClassCastException if the root is not a
  // ConstraintLayout.
  @NonNull
  public static ReaderDialogTextViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = rootView.findViewById(R.id.badge_view);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      InertiaScrollTextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new ReaderDialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView);
    }
    // Reached only via a break; getResourceName gives the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
