/*
 * Holds typed references to the views of the login_activity layout, so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.login_activity, optionally adds it to a
 * parent, and passes the root to bind. bind searches each required id under the root in a fixed
 * order and wraps the title view in a BaseTitleItemBinding. It then either calls the private
 * constructor or throws naming the first id not found. The root must be a ScrollView, and every
 * field is final and set once.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.CountDownButton;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ScrollView; getRoot hands it out unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountDownButton btnLoginCountDown;

  @NonNull
  public final AppCompatButton btnLoginSignIn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clLoginCountry;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final AppCompatEditText edtLoginPhone;

  @NonNull
  public final AppCompatEditText edtLoginVerifyCode;

  @NonNull
  public final Guideline gl;

  /**
   * Wraps the included title view in its own binding, so the title's children are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final BaseTitleItemBinding ilLoginTitle;

  @NonNull
  public final AppCompatImageView ivLoginFb;

  @NonNull
  public final AppCompatImageView ivLoginGoogle;

  @NonNull
  public final AppCompatTextView tvLoginAgree;

  @NonNull
  public final AppCompatTextView tvLoginHello;

  @NonNull
  public final AppCompatTextView tvLoginPrivacypolicy;

  @NonNull
  public final AppCompatTextView tvLoginUserAgreement;

  @NonNull
  public final View viewLoginBg;

  @NonNull
  public final View viewLoginLine;

  @NonNull
  public final View viewLoginLiner;

  /**
   * Private, so bind is the only way in, and bind null-checks every view before calling it.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView,
      @NonNull CountDownButton btnLoginCountDown, @NonNull AppCompatButton btnLoginSignIn,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout clLoginCountry,
      @NonNull ConstraintLayout clLoginPhone, @NonNull AppCompatEditText edtLoginPhone,
      @NonNull AppCompatEditText edtLoginVerifyCode, @NonNull Guideline gl,
      @NonNull BaseTitleItemBinding ilLoginTitle, @NonNull AppCompatImageView ivLoginFb,
      @NonNull AppCompatImageView ivLoginGoogle, @NonNull AppCompatTextView tvLoginAgree,
      @NonNull AppCompatTextView tvLoginHello, @NonNull AppCompatTextView tvLoginPrivacypolicy,
      @NonNull AppCompatTextView tvLoginUserAgreement, @NonNull View viewLoginBg,
      @NonNull View viewLoginLine, @NonNull View viewLoginLiner) {
    this.rootView = rootView;
    this.btnLoginCountDown = btnLoginCountDown;
    this.btnLoginSignIn = btnLoginSignIn;
    this.ccp = ccp;
    this.clLoginCountry = clLoginCountry;
    this.clLoginPhone = clLoginPhone;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginVerifyCode = edtLoginVerifyCode;
    this.gl = gl;
    this.ilLoginTitle = ilLoginTitle;
    this.ivLoginFb = ivLoginFb;
    this.ivLoginGoogle = ivLoginGoogle;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginHello = tvLoginHello;
    this.tvLoginPrivacypolicy = tvLoginPrivacypolicy;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.viewLoginBg = viewLoginBg;
    this.viewLoginLine = viewLoginLine;
    this.viewLoginLiner = viewLoginLiner;
  }

  /**
   * Returns the top of the bound tree; every other field was found under it by findViewById.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that finds a view of another type than its local fails with ClassCastException at the
   * assignment, and a missing view ends in the NullPointerException below.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failed id in place; for example, if
      // only btn_login_signIn is absent, the first lookup passes and id is R.id.btn_login_signIn
      // when the message is built.
      id = R.id.btn_login_countDown;
      CountDownButton btnLoginCountDown = rootView.findViewById(id);
      if (btnLoginCountDown == null) {
        break missingId;
      }

      id = R.id.btn_login_signIn;
      AppCompatButton btnLoginSignIn = rootView.findViewById(id);
      if (btnLoginSignIn == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.cl_login_country;
      ConstraintLayout clLoginCountry = rootView.findViewById(id);
      if (clLoginCountry == null) {
        break missingId;
      }

      id = R.id.cl_login_phone;
      ConstraintLayout clLoginPhone = rootView.findViewById(id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_login_phone;
      AppCompatEditText edtLoginPhone = rootView.findViewById(id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_login_verifyCode;
      AppCompatEditText edtLoginVerifyCode = rootView.findViewById(id);
      if (edtLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.il_login_title;
      // Looked up as a plain View, because only its binding is stored; the wrap below runs only
      // after the null check passes.
      View ilLoginTitle = rootView.findViewById(id);
      if (ilLoginTitle == null) {
        break missingId;
      }
      BaseTitleItemBinding binding_ilLoginTitle = BaseTitleItemBinding.bind(ilLoginTitle);

      id = R.id.iv_login_fb;
      AppCompatImageView ivLoginFb = rootView.findViewById(id);
      if (ivLoginFb == null) {
        break missingId;
      }

      id = R.id.iv_login_google;
      AppCompatImageView ivLoginGoogle = rootView.findViewById(id);
      if (ivLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      AppCompatTextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_hello;
      AppCompatTextView tvLoginHello = rootView.findViewById(id);
      if (tvLoginHello == null) {
        break missingId;
      }

      id = R.id.tv_login_Privacypolicy;
      AppCompatTextView tvLoginPrivacypolicy = rootView.findViewById(id);
      if (tvLoginPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.tv_login_userAgreement;
      AppCompatTextView tvLoginUserAgreement = rootView.findViewById(id);
      if (tvLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_login_bg;
      View viewLoginBg = rootView.findViewById(id);
      if (viewLoginBg == null) {
        break missingId;
      }

      id = R.id.view_login_line;
      View viewLoginLine = rootView.findViewById(id);
      if (viewLoginLine == null) {
        break missingId;
      }

      id = R.id.view_login_liner;
      View viewLoginLiner = rootView.findViewById(id);
      if (viewLoginLiner == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; a root that is not a ScrollView fails
      // at this cast.
      return new LoginActivityBinding((ScrollView) rootView, btnLoginCountDown, btnLoginSignIn, ccp,
          clLoginCountry, clLoginPhone, edtLoginPhone, edtLoginVerifyCode, gl,
          binding_ilLoginTitle, ivLoginFb, ivLoginGoogle, tvLoginAgree, tvLoginHello,
          tvLoginPrivacypolicy, tvLoginUserAgreement, viewLoginBg, viewLoginLine, viewLoginLiner);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
