/*
 * Binds the views of the about_us_activity layout to typed final fields so callers can reach them
 * without their own lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind; both paths end in bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found. The
 * root must be a ConstraintLayout, since bind casts it, and a missing child ends the lookup with a
 * NullPointerException that names the first absent id.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class AboutUsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout clAboutUsEmail;

  @NonNull
  public final ConstraintLayout clAboutUsFb;

  @NonNull
  public final ConstraintLayout clAboutUsTwitter;

  @NonNull
  public final AppCompatImageView ivAboutUsEmail;

  @NonNull
  public final AppCompatImageView ivAboutUsFb;

  @NonNull
  public final AppCompatImageView ivAboutUsLogo;

  @NonNull
  public final AppCompatImageView ivAboutUsTwitter;

  @NonNull
  public final AppCompatTextView tvAboutUsEmail;

  @NonNull
  public final AppCompatTextView tvAboutUsFb;

  @NonNull
  public final AppCompatTextView tvAboutUsTwitter;

  @NonNull
  public final AppCompatTextView tvAboutUsVersionName;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private AboutUsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutUsEmail, @NonNull ConstraintLayout clAboutUsFb,
      @NonNull ConstraintLayout clAboutUsTwitter, @NonNull AppCompatImageView ivAboutUsEmail,
      @NonNull AppCompatImageView ivAboutUsFb, @NonNull AppCompatImageView ivAboutUsLogo,
      @NonNull AppCompatImageView ivAboutUsTwitter, @NonNull AppCompatTextView tvAboutUsEmail,
      @NonNull AppCompatTextView tvAboutUsFb, @NonNull AppCompatTextView tvAboutUsTwitter,
      @NonNull AppCompatTextView tvAboutUsVersionName) {
    this.rootView = rootView;
    this.clAboutUsEmail = clAboutUsEmail;
    this.clAboutUsFb = clAboutUsFb;
    this.clAboutUsTwitter = clAboutUsTwitter;
    this.ivAboutUsEmail = ivAboutUsEmail;
    this.ivAboutUsFb = ivAboutUsFb;
    this.ivAboutUsLogo = ivAboutUsLogo;
    this.ivAboutUsTwitter = ivAboutUsTwitter;
    this.tvAboutUsEmail = tvAboutUsEmail;
    this.tvAboutUsFb = tvAboutUsFb;
    this.tvAboutUsTwitter = tvAboutUsTwitter;
    this.tvAboutUsVersionName = tvAboutUsVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any parent
   * and the view is left detached.
   */
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, still supplies layout params
    // during inflation, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names whichever
      // comes first, starting with this email container.
      id = R.id.cl_aboutUs_email;
      ConstraintLayout clAboutUsEmail = rootView.findViewById(id);
      if (clAboutUsEmail == null) {
        break missingId;
      }

      id = R.id.cl_aboutUs_fb;
      ConstraintLayout clAboutUsFb = rootView.findViewById(id);
      if (clAboutUsFb == null) {
        break missingId;
      }

      id = R.id.cl_aboutUs_twitter;
      ConstraintLayout clAboutUsTwitter = rootView.findViewById(id);
      if (clAboutUsTwitter == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs_email;
      AppCompatImageView ivAboutUsEmail = rootView.findViewById(id);
      if (ivAboutUsEmail == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs_fb;
      AppCompatImageView ivAboutUsFb = rootView.findViewById(id);
      if (ivAboutUsFb == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs_logo;
      AppCompatImageView ivAboutUsLogo = rootView.findViewById(id);
      if (ivAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs_twitter;
      AppCompatImageView ivAboutUsTwitter = rootView.findViewById(id);
      if (ivAboutUsTwitter == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs_email;
      AppCompatTextView tvAboutUsEmail = rootView.findViewById(id);
      if (tvAboutUsEmail == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs_fb;
      AppCompatTextView tvAboutUsFb = rootView.findViewById(id);
      if (tvAboutUsFb == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs_twitter;
      AppCompatTextView tvAboutUsTwitter = rootView.findViewById(id);
      if (tvAboutUsTwitter == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs_versionName;
      AppCompatTextView tvAboutUsVersionName = rootView.findViewById(id);
      if (tvAboutUsVersionName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast here, so a root of another
      // type fails with ClassCastException.
      return new AboutUsActivityBinding((ConstraintLayout) rootView, clAboutUsEmail, clAboutUsFb,
          clAboutUsTwitter, ivAboutUsEmail, ivAboutUsFb, ivAboutUsLogo, ivAboutUsTwitter,
          tvAboutUsEmail, tvAboutUsFb, tvAboutUsTwitter, tvAboutUsVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // with no resource entry would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
