/*
 * Binds the edit-text dialog layout to typed fields: a ScrollView root with one
 * AutoCompleteTextView found under it. inflate builds the tree from the layout resource and hands
 * its root to bind. bind requires the edit_view child and otherwise throws NullPointerException
 * carrying that id's resource name.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.AutoCompleteTextView;

/**
 * Represents the {@code R.layout.reader_dialog_edit_text} resource as a ViewBinding instance
 * rather than use {@code findViewById()} to grab the Views.
 */
public final class ReaderDialogEditTextBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    public final AutoCompleteTextView editView;

    private ReaderDialogEditTextBinding(@NonNull ScrollView rootView,
                                        AutoCompleteTextView editView) {
        this.rootView = rootView;
        this.editView = editView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attaching happens through addView only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.reader_dialog_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view built elsewhere, not only one from inflate. It must be a ScrollView that
     * contains an edit_view child.
     */
    @NonNull
    public static ReaderDialogEditTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id.
        int id;
        missingId:
        {
            id = R.id.edit_view;
            AutoCompleteTextView editView = rootView.findViewById(id);
            if (editView == null) {
                break missingId;
            }

            // Even after edit_view is found, this cast throws ClassCastException if the view
            // passed in is not a ScrollView.
            return new ReaderDialogEditTextBinding((ScrollView) rootView, editView);
        }
        // Only edit_view can be missing at this point, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
