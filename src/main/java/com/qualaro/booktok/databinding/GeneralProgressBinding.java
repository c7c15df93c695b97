/*
 * Binds the general_progress layout to a progress bar and a text view under a LinearLayout root,
 * and that root also serves as the relativeLayout1 field. inflate builds the tree and calls bind.
 * bind looks up progress and txt by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class GeneralProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView txt;

  private GeneralProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView txt) {
    this.rootView = rootView;
    this.progress = progress;
    this.relativeLayout1 = relativeLayout1;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is this field, so there is no lookup or id update, and rootView and
      // relativeLayout1 are the same object. The cast runs after the progress check, so a root
      // that is not a LinearLayout, with progress present, throws ClassCastException before txt is
      // searched.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new GeneralProgressBinding((LinearLayout) rootView, progress, relativeLayout1, txt);
    }
    // id is never set for relativeLayout1, so the name reported is always progress or txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
