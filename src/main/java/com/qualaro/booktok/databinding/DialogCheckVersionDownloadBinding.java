/*
 * Binds the dialog_check_version_download layout: a RelativeLayout holding a message text, a
 * ProgressBar and a progress text. inflate builds the tree, and bind looks up the three children
 * by id in that order. The first missing child raises a NullPointerException carrying its resource
 * name.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class DialogCheckVersionDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final ProgressBar pregress;

  @NonNull
  public final TextView progressTxt;

  private DialogCheckVersionDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgTxt, @NonNull ProgressBar pregress, @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.msgTxt = msgTxt;
    this.pregress = pregress;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVersionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_check_version_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVersionDownloadBinding bind(@NonNull View rootView) {
    // Resolve each child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.msg_txt;
      TextView msgTxt = rootView.findViewById(id);
      if (msgTxt == null) {
        break missingId;
      }

      // Checked after msg_txt, so when both are missing the error names msg_txt.
      id = R.id.pregress;
      ProgressBar pregress = rootView.findViewById(id);
      if (pregress == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new DialogCheckVersionDownloadBinding((RelativeLayout) rootView, msgTxt, pregress,
          progressTxt);
    }
    // Turns the int id into its resource name for the message; an id absent from the resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
