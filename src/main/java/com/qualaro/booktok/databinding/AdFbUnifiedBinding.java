/*
 * Binds the ad_fb_unified layout, whose root is a NativeAdLayout from the com.facebook.ads
 * library, and exposes its single MediaView as fbAdMv. Both inflate overloads end in bind, which
 * looks that view up by id and throws a NullPointerException naming the id when it is absent.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.qualaro.booktok.R;

public final class AdFbUnifiedBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final MediaView fbAdMv;

  private AdFbUnifiedBinding(@NonNull NativeAdLayout rootView, @NonNull MediaView fbAdMv) {
    this.rootView = rootView;
    this.fbAdMv = fbAdMv;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFbUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFbUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added with addView only on request, so a null parent is
    // allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.ad_fb_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFbUnifiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fb_ad_mv;
      MediaView fbAdMv = rootView.findViewById(id);
      if (fbAdMv == null) {
        break missingId;
      }

      // The root is cast to NativeAdLayout, so binding a root of any other class fails with
      // ClassCastException.
      return new AdFbUnifiedBinding((NativeAdLayout) rootView, fbAdMv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
