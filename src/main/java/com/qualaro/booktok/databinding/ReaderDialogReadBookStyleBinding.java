/*
 * Gives typed access to each view of the reading-style dialog layout, whose root is a
 * ConstraintLayout. The views include a seek bar, two horizontal scroll views, an image view pair,
 * a radio group with five radio buttons, a RecyclerView and several text views. inflate turns the
 * layout resource into views and passes the root to bind. bind finds each id in turn and either
 * builds the binding or throws with the name of the first absent id. Instances only keep the
 * references they are given.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.ATESeekBar;

@SuppressWarnings({
  "JavacQuirks",
  "JavaDoc"
})
public final class ReaderDialogReadBookStyleBinding implements ViewBinding {
  // Backs getRoot. It is the same view as the public rootView field, since bind casts one argument
  // for both.
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ATESeekBar hpbLight;

  @NonNull
  public final HorizontalScrollView hsvPadding;

  @NonNull
  public final HorizontalScrollView hsvPageAnim;

  @NonNull
  public final AppCompatImageView ivBookLeftsun;

  @NonNull
  public final AppCompatImageView ivBookRightsun;

  @NonNull
  public final AppCompatTextView nbTextSizeAdd;

  @NonNull
  public final AppCompatTextView nbTextSizeDec;

  @NonNull
  public final AppCompatRadioButton rbAnim0;

  @NonNull
  public final AppCompatRadioButton rbAnim1;

  @NonNull
  public final AppCompatRadioButton rbNoAnim;

  @NonNull
  public final AppCompatRadioButton rbScrollAnim;

  @NonNull
  public final AppCompatRadioButton rbSimulationAnim;

  // bind finds each radio button by id anywhere in the tree. It does not check that the buttons
  // are children of this group.
  @NonNull
  public final RadioGroup rgPageAnim;

  // Exposes the root publicly. It is the identical ConstraintLayout held privately for getRoot,
  // not a separate child.
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final AppCompatTextView stvFollowSys;

  @NonNull
  public final AppCompatTextView tvBg;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final AppCompatTextView tvFont;

  @NonNull
  public final AppCompatTextView tvPadding;

  @NonNull
  public final AppCompatTextView tvPaddingCompact;

  @NonNull
  public final AppCompatTextView tvPaddingLoose;

  @NonNull
  public final AppCompatTextView tvPaddingNormal;

  @NonNull
  public final AppCompatTextView tvTurnPage;

  // Called only from bind once all lookups succeed, so nothing stored here is null. Arguments of
  // the same type, such as the text views, must be passed in the declared order, because the
  // compiler cannot catch a swap.
  private ReaderDialogReadBookStyleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ATESeekBar hpbLight, @NonNull HorizontalScrollView hsvPadding,
      @NonNull HorizontalScrollView hsvPageAnim, @NonNull AppCompatImageView ivBookLeftsun,
      @NonNull AppCompatImageView ivBookRightsun, @NonNull AppCompatTextView nbTextSizeAdd,
      @NonNull AppCompatTextView nbTextSizeDec, @NonNull AppCompatRadioButton rbAnim0,
      @NonNull AppCompatRadioButton rbAnim1, @NonNull AppCompatRadioButton rbNoAnim,
      @NonNull AppCompatRadioButton rbScrollAnim, @NonNull AppCompatRadioButton rbSimulationAnim,
      @NonNull RadioGroup rgPageAnim, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStyle, @NonNull AppCompatTextView stvFollowSys,
      @NonNull AppCompatTextView tvBg, @NonNull AppCompatTextView tvBrightness,
      @NonNull AppCompatTextView tvFont, @NonNull AppCompatTextView tvPadding,
      @NonNull AppCompatTextView tvPaddingCompact, @NonNull AppCompatTextView tvPaddingLoose,
      @NonNull AppCompatTextView tvPaddingNormal, @NonNull AppCompatTextView tvTurnPage) {
    this.rootView_ = rootView_;
    this.hpbLight = hpbLight;
    this.hsvPadding = hsvPadding;
    this.hsvPageAnim = hsvPageAnim;
    this.ivBookLeftsun = ivBookLeftsun;
    this.ivBookRightsun = ivBookRightsun;
    this.nbTextSizeAdd = nbTextSizeAdd;
    this.nbTextSizeDec = nbTextSizeDec;
    this.rbAnim0 = rbAnim0;
    this.rbAnim1 = rbAnim1;
    this.rbNoAnim = rbNoAnim;
    this.rbScrollAnim = rbScrollAnim;
    this.rbSimulationAnim = rbSimulationAnim;
    this.rgPageAnim = rgPageAnim;
    this.rootView = rootView;
    this.rvStyle = rvStyle;
    this.stvFollowSys = stvFollowSys;
    this.tvBg = tvBg;
    this.tvBrightness = tvBrightness;
    this.tvFont = tvFont;
    this.tvPadding = tvPadding;
    this.tvPaddingCompact = tvPaddingCompact;
    this.tvPaddingLoose = tvPaddingLoose;
    this.tvPaddingNormal = tvPaddingNormal;
    this.tvTurnPage = tvTurnPage;
  }

  // Returns the concrete ConstraintLayout, narrowing ViewBinding's View return type.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  // Uses no parent, so the root has no container-derived layout parameters and stays detached.
  @NonNull
  public static ReaderDialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // A non-null parent is required when attachToParent is true, since addView is invoked on it.
  // Otherwise the parent only shapes the root's layout parameters.
  @NonNull
  public static ReaderDialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root; with true,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.reader_dialog_read_book_style, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Throws NullPointerException for the first required id that cannot be found. Throws
  // ClassCastException if the root is not a ConstraintLayout, or if a view's class does not match
  // its field.
  @NonNull
  public static ReaderDialogReadBookStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is updated before every lookup, so a break carries the absent one out. For example, if
    // rv_style is missing, every earlier lookup and the root cast have passed, id holds rv_style,
    // and the message names it.
    missingId: {
      id = R.id.hpb_light;
      ATESeekBar hpbLight = rootView.findViewById(R.id.hpb_light);
      if (hpbLight == null) {
        break missingId;
      }

      id = R.id.hsv_padding;
      HorizontalScrollView hsvPadding = rootView.findViewById(R.id.hsv_padding);
      if (hsvPadding == null) {
        break missingId;
      }

      id = R.id.hsv_page_anim;
      HorizontalScrollView hsvPageAnim = rootView.findViewById(R.id.hsv_page_anim);
      if (hsvPageAnim == null) {
        break missingId;
      }

      id = R.id.iv_book_leftsun;
      AppCompatImageView ivBookLeftsun = rootView.findViewById(R.id.iv_book_leftsun);
      if (ivBookLeftsun == null) {
        break missingId;
      }

      id = R.id.iv_book_rightsun;
      AppCompatImageView ivBookRightsun = rootView.findViewById(R.id.iv_book_rightsun);
      if (ivBookRightsun == null) {
        break missingId;
      }

      id = R.id.nbTextSizeAdd;
      AppCompatTextView nbTextSizeAdd = rootView.findViewById(R.id.nbTextSizeAdd);
      if (nbTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.nbTextSizeDec;
      AppCompatTextView nbTextSizeDec = rootView.findViewById(R.id.nbTextSizeDec);
      if (nbTextSizeDec == null) {
        break missingId;
      }

      id = R.id.rb_anim0;
      AppCompatRadioButton rbAnim0 = rootView.findViewById(R.id.rb_anim0);
      if (rbAnim0 == null) {
        break missingId;
      }

      id = R.id.rb_anim1;
      AppCompatRadioButton rbAnim1 = rootView.findViewById(R.id.rb_anim1);
      if (rbAnim1 == null) {
        break missingId;
      }

      id = R.id.rb_no_anim;
      AppCompatRadioButton rbNoAnim = rootView.findViewById(R.id.rb_no_anim);
      if (rbNoAnim == null) {
        break missingId;
      }

      id = R.id.rb_scroll_anim;
      AppCompatRadioButton rbScrollAnim = rootView.findViewById(R.id.rb_scroll_anim);
      if (rbScrollAnim == null) {
        break missingId;
      }

      id = R.id.rb_simulation_anim;
      AppCompatRadioButton rbSimulationAnim = rootView.findViewById(R.id.rb_simulation_anim);
      if (rbSimulationAnim == null) {
        break missingId;
      }

      id = R.id.rg_page_anim;
      RadioGroup rgPageAnim = rootView.findViewById(R.id.rg_page_anim);
      if (rgPageAnim == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type only surfaces once the thirteen
      // earlier ids were all found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(R.id.rv_style);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.stv_follow_sys;
      AppCompatTextView stvFollowSys = rootView.findViewById(R.id.stv_follow_sys);
      if (stvFollowSys == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      AppCompatTextView tvBg = rootView.findViewById(R.id.tv_bg);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      AppCompatTextView tvBrightness = rootView.findViewById(R.id.tv_brightness);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_font;
      AppCompatTextView tvFont = rootView.findViewById(R.id.tv_font);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_padding;
      AppCompatTextView tvPadding = rootView.findViewById(R.id.tv_padding);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tv_paddingCompact;
      AppCompatTextView tvPaddingCompact = rootView.findViewById(R.id.tv_paddingCompact);
      if (tvPaddingCompact == null) {
        break missingId;
      }

      id = R.id.tv_paddingLoose;
      AppCompatTextView tvPaddingLoose = rootView.findViewById(R.id.tv_paddingLoose);
      if (tvPaddingLoose == null) {
        break missingId;
      }

      id = R.id.tv_paddingNormal;
      AppCompatTextView tvPaddingNormal = rootView.findViewById(R.id.tv_paddingNormal);
      if (tvPaddingNormal == null) {
        break missingId;
      }

      id = R.id.tv_turnPage;
      AppCompatTextView tvTurnPage = rootView.findViewById(R.id.tv_turnPage);
      if (tvTurnPage == null) {
        break missingId;
      }

      // The root is supplied twice, as the first argument and as rootView2, filling the private
      // and public root fields with one object.
      return new ReaderDialogReadBookStyleBinding((ConstraintLayout) rootView, hpbLight, hsvPadding,
          hsvPageAnim, ivBookLeftsun, ivBookRightsun, nbTextSizeAdd, nbTextSizeDec, rbAnim0,
          rbAnim1, rbNoAnim, rbScrollAnim, rbSimulationAnim, rgPageAnim, rootView2, rvStyle,
          stvFollowSys, tvBg, tvBrightness, tvFont, tvPadding, tvPaddingCompact, tvPaddingLoose,
          tvPaddingNormal, tvTurnPage);
    }
    // Converts the id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, because a complete pass returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
