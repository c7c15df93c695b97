/*
 * Binds the download-choice dialog layout to typed fields: two TextViews, two EditTexts and an
 * inner LinearLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds each child by id, throws on the first one absent, and builds the binding
 * through the private constructor.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

/**
 * Represents the {@code R.layout.reader_dialog_download_choice} resource as a ViewBinding instance
 * rather than use {@code findViewById()} to grab the Views.
 */
public final class ReaderDialogDownloadChoiceBinding implements ViewBinding {
    /**
     * getRoot returns this field. llContent holds the same object, since bind passes the cast root
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

    public final TextView dialogBtn1;

    public final TextView dialogBtn2;

    public final EditText editEnd;

    public final EditText editStart;

    public final LinearLayout linearLayout3;

    public final LinearLayout llContent;

    private ReaderDialogDownloadChoiceBinding(@NonNull LinearLayout rootView, TextView dialogBtn1,
                                              TextView dialogBtn2, EditText editEnd, EditText editStart,
                                              LinearLayout linearLayout3, LinearLayout llContent) {
        this.rootView = rootView;
        this.dialogBtn1 = dialogBtn1;
        this.dialogBtn2 = dialogBtn2;
        this.editEnd = editEnd;
        this.editStart = editStart;
        this.linearLayout3 = linearLayout3;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderDialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderDialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; only the addView below does, and only when asked.
        // A true flag with a null parent fails at that addView call.
        View root = inflater.inflate(R.layout.reader_dialog_download_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderDialogDownloadChoiceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below, with its id.
        int id;
        missingId:
        {
            id = R.id.dialog_btn1;
            TextView dialogBtn1 = rootView.findViewById(id);
            if (dialogBtn1 == null) {
                break missingId;
            }

            id = R.id.dialog_btn2;
            TextView dialogBtn2 = rootView.findViewById(id);
            if (dialogBtn2 == null) {
                break missingId;
            }

            id = R.id.edit_end;
            EditText editEnd = rootView.findViewById(id);
            if (editEnd == null) {
                break missingId;
            }

            id = R.id.edit_start;
            EditText editStart = rootView.findViewById(id);
            if (editStart == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // llContent is not looked up by id; the root view itself fills it. This cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            return new ReaderDialogDownloadChoiceBinding((LinearLayout) rootView, dialogBtn1,
                    dialogBtn2, editEnd, editStart, linearLayout3, llContent);
        }
        // id holds the value whose lookup failed, because each break comes right after that value
        // is assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
