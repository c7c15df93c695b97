/*
 * Binds the auto-read dialog layout to typed fields, so callers reach its views without their own
 * lookups. inflate builds the view tree from the layout resource, attaches it to a parent only if
 * asked, and hands the root to bind. bind finds each required child by id and stops at the first
 * one that is absent. Only when every lookup succeeds does it pass the views to the private
 * constructor, so every field of an instance is non-null.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.ATESeekBar;

/**
 * Represents the {@code R.layout.reader_dialog_auto_read} resource as a ViewBinding instance
 * rather than use {@code findViewById()} to grab the Views.
 */
public final class ReaderDialogAutoReadBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills both this and rootView with the same cast root view, so the
     * two fields always refer to one object.
     */
    @NonNull
    private final LinearLayout root;

    public final AppCompatImageView ivAutoPageStop;

    public final AppCompatImageView ivCatalog;

    public final AppCompatImageView ivMainMenu;

    public final AppCompatImageView ivSetting;

    public final LinearLayout llAutoPageStop;

    public final LinearLayout llCatalog;

    public final LinearLayout llMainMenu;

    public final LinearLayout llSetting;

    public final LinearLayout llTtsSpeechRate;

    @NonNull
    public final LinearLayout rootView;

    public final ATESeekBar seekAutoRead;

    public final TextView tvAutoPageStop;

    public final TextView tvCatalog;

    public final TextView tvMainMenu;

    public final TextView tvReadSpeed;

    public final TextView tvReadSpeedTitle;

    public final TextView tvSetting;

    /**
     * Private, so bind is the only way to build an instance. It stores references without checks
     * of its own and relies on bind having rejected nulls.
     */
    private ReaderDialogAutoReadBinding(@NonNull LinearLayout root,
                                        AppCompatImageView ivAutoPageStop, AppCompatImageView ivCatalog,
                                        AppCompatImageView ivMainMenu, AppCompatImageView ivSetting,
                                        LinearLayout llAutoPageStop, LinearLayout llCatalog, LinearLayout llMainMenu,
                                        LinearLayout llSetting, LinearLayout llTtsSpeechRate,
                                        @NonNull LinearLayout rootView, ATESeekBar seekAutoRead,
                                        TextView tvAutoPageStop, TextView tvCatalog, TextView tvMainMenu,
                                        TextView tvReadSpeed, TextView tvReadSpeedTitle, TextView tvSetting) {
        this.root = root;
        this.ivAutoPageStop = ivAutoPageStop;
        this.ivCatalog = ivCatalog;
        this.ivMainMenu = ivMainMenu;
        this.ivSetting = ivSetting;
        this.llAutoPageStop = llAutoPageStop;
        this.llCatalog = llCatalog;
        this.llMainMenu = llMainMenu;
        this.llSetting = llSetting;
        this.llTtsSpeechRate = llTtsSpeechRate;
        this.rootView = rootView;
        this.seekAutoRead = seekAutoRead;
        this.tvAutoPageStop = tvAutoPageStop;
        this.tvCatalog = tvCatalog;
        this.tvMainMenu = tvMainMenu;
        this.tvReadSpeed = tvReadSpeed;
        this.tvReadSpeedTitle = tvReadSpeedTitle;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReaderDialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderDialogAutoReadBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view. The parent is still used to
        // build layout params from the XML, and the view is added by hand below only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.reader_dialog_auto_read, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderDialogAutoReadBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below, with its id.
        int id;
        missingId:
        {
            id = R.id.iv_auto_page_stop;
            AppCompatImageView ivAutoPageStop = rootView.findViewById(id);
            if (ivAutoPageStop == null) {
                break missingId;
            }

            id = R.id.iv_catalog;
            AppCompatImageView ivCatalog = rootView.findViewById(id);
            if (ivCatalog == null) {
                break missingId;
            }

            id = R.id.iv_main_menu;
            AppCompatImageView ivMainMenu = rootView.findViewById(id);
            if (ivMainMenu == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_auto_page_stop;
            LinearLayout llAutoPageStop = rootView.findViewById(id);
            if (llAutoPageStop == null) {
                break missingId;
            }

            id = R.id.ll_catalog;
            LinearLayout llCatalog = rootView.findViewById(id);
            if (llCatalog == null) {
                break missingId;
            }

            id = R.id.ll_main_menu;
            LinearLayout llMainMenu = rootView.findViewById(id);
            if (llMainMenu == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = rootView.findViewById(id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_tts_SpeechRate;
            LinearLayout llTtsSpeechRate = rootView.findViewById(id);
            if (llTtsSpeechRate == null) {
                break missingId;
            }

            // The root itself fills the rootView slot. If the given view is not a LinearLayout,
            // this cast throws ClassCastException before the remaining lookups run.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.seek_auto_read;
            ATESeekBar seekAutoRead = rootView.findViewById(id);
            if (seekAutoRead == null) {
                break missingId;
            }

            id = R.id.tv_auto_page_stop;
            TextView tvAutoPageStop = rootView.findViewById(id);
            if (tvAutoPageStop == null) {
                break missingId;
            }

            id = R.id.tv_catalog;
            TextView tvCatalog = rootView.findViewById(id);
            if (tvCatalog == null) {
                break missingId;
            }

            id = R.id.tv_main_menu;
            TextView tvMainMenu = rootView.findViewById(id);
            if (tvMainMenu == null) {
                break missingId;
            }

            id = R.id.tv_read_speed;
            TextView tvReadSpeed = rootView.findViewById(id);
            if (tvReadSpeed == null) {
                break missingId;
            }

            id = R.id.tv_read_speed_title;
            TextView tvReadSpeedTitle = rootView.findViewById(id);
            if (tvReadSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view. The first argument is the same
            // cast root as rootView1.
            return new ReaderDialogAutoReadBinding((LinearLayout) rootView,
                    ivAutoPageStop, ivCatalog, ivMainMenu, ivSetting, llAutoPageStop,
                    llCatalog, llMainMenu, llSetting, llTtsSpeechRate, rootView1,
                    seekAutoRead, tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed,
                    tvReadSpeedTitle, tvSetting);
        }
        // id still holds the value assigned just before the failed lookup, because each break
        // follows its own assignment. getResourceName turns that value into the view's full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking one of these ids therefore fails here at bind time, and no binding with
        // a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
