/*
 * Binds the read-adjust dialog layout to typed fields: an ATESeekBar, a LinearLayout, a
 * SmoothCheckBox, an ATESwitch and a plain View, under a LinearLayout root. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds the five children by id,
 * throws on the first one absent, and only then constructs the binding, so no field is null.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.ATESeekBar;
import com.qualaro.reader.widget.ATESwitch;
import com.qualaro.reader.widget.SmoothCheckBox;

/**
 * Represents the {@code R.layout.reader_dialog_read_adjust} resource as a ViewBinding instance
 * rather than use {@code findViewById()} to grab the Views.
 */
public final class ReaderDialogReadAdjustBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ATESeekBar hpbLight;

    public final LinearLayout llFollowSys;

    public final SmoothCheckBox scbFollowSys;

    public final ATESwitch swtDark;

    /**
     * Typed only as View, so callers must cast it to use any subclass methods.
     */
    public final View vwBg;

    private ReaderDialogReadAdjustBinding(@NonNull LinearLayout rootView, ATESeekBar hpbLight,
                                          LinearLayout llFollowSys, SmoothCheckBox scbFollowSys, ATESwitch swtDark,
                                          View vwBg) {
        this.rootView = rootView;
        this.hpbLight = hpbLight;
        this.llFollowSys = llFollowSys;
        this.scbFollowSys = scbFollowSys;
        this.swtDark = swtDark;
        this.vwBg = vwBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderDialogReadAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderDialogReadAdjustBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attaching happens through addView only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.reader_dialog_read_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderDialogReadAdjustBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below, with its id.
        int id;
        missingId:
        {
            id = R.id.hpb_light;
            ATESeekBar hpbLight = rootView.findViewById(id);
            if (hpbLight == null) {
                break missingId;
            }

            id = R.id.ll_follow_sys;
            LinearLayout llFollowSys = rootView.findViewById(id);
            if (llFollowSys == null) {
                break missingId;
            }

            id = R.id.scb_follow_sys;
            SmoothCheckBox scbFollowSys = rootView.findViewById(id);
            if (scbFollowSys == null) {
                break missingId;
            }

            id = R.id.swt_dark;
            ATESwitch swtDark = rootView.findViewById(id);
            if (swtDark == null) {
                break missingId;
            }

            id = R.id.vw_bg;
            View vwBg = rootView.findViewById(id);
            if (vwBg == null) {
                break missingId;
            }

            // Reached only when all five children were found. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ReaderDialogReadAdjustBinding((LinearLayout) rootView, hpbLight,
                    llFollowSys, scbFollowSys, swtDark, vwBg);
        }
        // id is left at the value whose lookup returned null, and getResourceName turns it into
        // the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
