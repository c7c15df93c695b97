/*
 * Binds the photo-view dialog layout to typed fields: a ConstraintLayout root holding one
 * PhotoView. inflate builds the tree from the layout resource and passes its root to bind. bind
 * requires the photo_view child, otherwise throws with that id's resource name, and then wraps the
 * root and child in a new binding.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.image.PhotoView;

/**
 * Represents the {@code R.layout.reader_dialog_photo_view} resource as a ViewBinding instance
 * rather than use {@code findViewById()} to grab the Views.
 */
public final class ReaderDialogPhotoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final PhotoView photoView;

    private ReaderDialogPhotoViewBinding(@NonNull ConstraintLayout rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderDialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderDialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attaching happens through addView only when
        // attachToParent is true, and a null parent then fails at that call.
        View root = inflater.inflate(R.layout.reader_dialog_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view built elsewhere, not only one from inflate. It must be a ConstraintLayout
     * that contains a photo_view child.
     */
    @NonNull
    public static ReaderDialogPhotoViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id.
        int id;
        missingId:
        {
            id = R.id.photo_view;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // Even after photo_view is found, this cast throws ClassCastException if the view
            // passed in is not a ConstraintLayout.
            return new ReaderDialogPhotoViewBinding((ConstraintLayout) rootView, photoView);
        }
        // Only photo_view can be missing at this point, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
