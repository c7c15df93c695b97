/*
 * Binds a small layout with a FrameLayout root and one required text view, tvSnackBarMsg. inflate
 * builds it and bind finds that text view by ID, throwing with its resource name if it is absent.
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

public final class SnackBarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvSnackBarMsg;

  private SnackBarViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvSnackBarMsg) {
    this.rootView = rootView;
    this.tvSnackBarMsg = tvSnackBarMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView on a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snack_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_snack_bar_msg;
      AppCompatTextView tvSnackBarMsg = rootView.findViewById(id);
      if (tvSnackBarMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SnackBarViewBinding((FrameLayout) rootView, tvSnackBarMsg);
    }
    // Only tv_snack_bar_msg can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
