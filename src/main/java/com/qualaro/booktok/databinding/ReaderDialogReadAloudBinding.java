/*
 * Holds typed references to each view of the read-aloud dialog layout, so callers can reach them
 * without their own lookups. A binding is made in one of two ways: inflate builds the layout's
 * view tree and hands its root to bind, or bind is called on a tree that already exists. bind
 * looks up each required id in a fixed order and stops at the first id it cannot find, throwing an
 * error with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so each field of a returned instance refers to a view in that tree.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.ATESeekBar;
import com.qualaro.reader.widget.ATESwitch;

@SuppressWarnings({
  "JavacQuirks",
  "JavaDoc"
})
public final class ReaderDialogReadAloudBinding implements ViewBinding {
  // Returned by getRoot. It is the same object as the public rootView field, because bind passes
  // the one argument, cast twice, to both.
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ATESwitch cbTtsFollowSys;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPrev;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final AppCompatImageView ivToBackstage;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llToBackstage;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  // Public handle on the root layout. It refers to the same LinearLayout as the private root
  // field, so a change made through either affects one view.
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATESeekBar seekTimer;

  @NonNull
  public final ATESeekBar seekTtsSpeechRate;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvToBackstage;

  @NonNull
  public final TextView tvTtsSpeed;

  // Only bind calls this, after all lookups have succeeded, so every argument is non-null. Several
  // parameters share a type, so a swapped argument in bind would still compile but bind the wrong
  // view.
  private ReaderDialogReadAloudBinding(@NonNull LinearLayout rootView_,
      @NonNull ATESwitch cbTtsFollowSys, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivMainMenu, @NonNull ImageView ivPlayNext,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPrev,
      @NonNull AppCompatImageView ivSetting, @NonNull ImageView ivStop,
      @NonNull AppCompatImageView ivTimer, @NonNull AppCompatImageView ivToBackstage,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llMainMenu,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llToBackstage,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull LinearLayout rootView,
      @NonNull ATESeekBar seekTimer, @NonNull ATESeekBar seekTtsSpeechRate,
      @NonNull TextView tvCatalog, @NonNull TextView tvMainMenu, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvSetting, @NonNull TextView tvTimer,
      @NonNull TextView tvToBackstage, @NonNull TextView tvTtsSpeed) {
    this.rootView_ = rootView_;
    this.cbTtsFollowSys = cbTtsFollowSys;
    this.ivCatalog = ivCatalog;
    this.ivMainMenu = ivMainMenu;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPrev = ivPlayPrev;
    this.ivSetting = ivSetting;
    this.ivStop = ivStop;
    this.ivTimer = ivTimer;
    this.ivToBackstage = ivToBackstage;
    this.llCatalog = llCatalog;
    this.llMainMenu = llMainMenu;
    this.llSetting = llSetting;
    this.llToBackstage = llToBackstage;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.rootView = rootView;
    this.seekTimer = seekTimer;
    this.seekTtsSpeechRate = seekTtsSpeechRate;
    this.tvCatalog = tvCatalog;
    this.tvMainMenu = tvMainMenu;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSetting = tvSetting;
    this.tvTimer = tvTimer;
    this.tvToBackstage = tvToBackstage;
    this.tvTtsSpeed = tvTtsSpeed;
  }

  // Narrows the interface's return type to LinearLayout, so callers can use layout methods without
  // a cast.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  // Inflates with no parent, so the root gets no layout parameters from a container and is
  // attached nowhere until the caller adds it.
  @NonNull
  public static ReaderDialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // If attachToParent is true, parent must be non-null, because addView is called on it. If
  // attachToParent is false, a given parent is used only to build the root's layout parameters.
  @NonNull
  public static ReaderDialogReadAloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return this layout's root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.reader_dialog_read_aloud, parent, false);
    // Adding the root by hand after inflation gives the same tree as attaching during inflation.
    // The root keeps the layout parameters built from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Throws NullPointerException if a required id is missing under rootView. Throws
  // ClassCastException if rootView is not a LinearLayout, or if a found view is not of its field's
  // type. findViewById also matches rootView itself.
  @NonNull
  public static ReaderDialogReadAloudBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing view.
    // For example, if iv_play_pause is absent, the four earlier lookups succeed, the fifth breaks
    // with id set to iv_play_pause, and the message names that resource.
    missingId: {
      id = R.id.cb_tts_follow_sys;
      ATESwitch cbTtsFollowSys = rootView.findViewById(R.id.cb_tts_follow_sys);
      if (cbTtsFollowSys == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = rootView.findViewById(R.id.iv_catalog);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = rootView.findViewById(R.id.iv_main_menu);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = rootView.findViewById(R.id.iv_play_next);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(R.id.iv_play_pause);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_prev;
      ImageView ivPlayPrev = rootView.findViewById(R.id.iv_play_prev);
      if (ivPlayPrev == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(R.id.iv_stop);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      AppCompatImageView ivTimer = rootView.findViewById(R.id.iv_timer);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_to_backstage;
      AppCompatImageView ivToBackstage = rootView.findViewById(R.id.iv_to_backstage);
      if (ivToBackstage == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(R.id.ll_catalog);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = rootView.findViewById(R.id.ll_main_menu);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_to_backstage;
      LinearLayout llToBackstage = rootView.findViewById(R.id.ll_to_backstage);
      if (llToBackstage == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = rootView.findViewById(R.id.ll_tts_SpeechRate);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of the wrong type therefore raises
      // ClassCastException only if every earlier id was found; a missing earlier id is reported
      // first.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.seek_timer;
      ATESeekBar seekTimer = rootView.findViewById(R.id.seek_timer);
      if (seekTimer == null) {
        break missingId;
      }

      id = R.id.seek_tts_SpeechRate;
      ATESeekBar seekTtsSpeechRate = rootView.findViewById(R.id.seek_tts_SpeechRate);
      if (seekTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(R.id.tv_catalog);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = rootView.findViewById(R.id.tv_main_menu);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(R.id.tv_pre);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_to_backstage;
      TextView tvToBackstage = rootView.findViewById(R.id.tv_to_backstage);
      if (tvToBackstage == null) {
        break missingId;
      }

      id = R.id.tv_tts_speed;
      TextView tvTtsSpeed = rootView.findViewById(R.id.tv_tts_speed);
      if (tvTtsSpeed == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same object. They fill the private root field and
      // the public rootView field.
      return new ReaderDialogReadAloudBinding((LinearLayout) rootView, cbTtsFollowSys, ivCatalog,
          ivMainMenu, ivPlayNext, ivPlayPause, ivPlayPrev, ivSetting, ivStop, ivTimer,
          ivToBackstage, llCatalog, llMainMenu, llSetting, llToBackstage, llTtsSpeechRate, rootView2,
          seekTimer, seekTtsSpeechRate, tvCatalog, tvMainMenu, tvNext, tvPre, tvSetting, tvTimer,
          tvToBackstage, tvTtsSpeed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a full pass returns from inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
