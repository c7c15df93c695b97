/*
 * Binds the ad_unified layout, whose root is a NativeAdView from the Google Mobile Ads SDK, and
 * exposes its single MediaView as adMv. Either inflate overload calls bind, which finds that view
 * by id and fails with a NullPointerException naming the id when it cannot.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.qualaro.booktok.R;

public final class AdUnifiedBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMv;

  private AdUnifiedBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMv) {
    this.rootView = rootView;
    this.adMv = adMv;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ad_mv;
      MediaView adMv = rootView.findViewById(id);
      if (adMv == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other root class makes this cast throw
      // ClassCastException.
      return new AdUnifiedBinding((NativeAdView) rootView, adMv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
