/*
 * Loads any model Glide accepts into an ImageView, tied to a Context or to a Fragment's lifecycle.
 * All three overloads apply the same shared request options; the last one also fixes the size and
 * its own error and placeholder images.
 */
package com.qualaro.booktok.utils

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.qualaro.booktok.R

object GlideLoader {
    /**
     * Shared by every load: normal priority, full-size decoding, caching of all data on disk, and
     * place_holder while loading and on failure.
     */
    private val mRequestOptions: RequestOptions = RequestOptions()
        .priority(Priority.NORMAL)
        .sizeMultiplier(1.0f)
        .error(R.drawable.place_holder)
        .placeholder(R.drawable.place_holder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)


    fun <T> loadImage(context: Context, imageView: ImageView, t: T) {
        Glide.with(context)
            .load(t)
            .apply(mRequestOptions)
            .into(imageView)
    }
    fun <T> loadImage(
        fragment: Fragment,
        imageView: ImageView, t: T,
    ) {
        Glide.with(fragment)
            .load(t)
            .apply(mRequestOptions)
            .into(imageView)
    }

    fun <T> loadImage(fragment: Fragment, imageView: ImageView,
                      t: T, width: Int, height: Int, error: Int,
                      placeholder: Int) {

        // error and placeholder come after apply, so they replace the shared place_holder;
        // override sets the target size in pixels.
        Glide.with(fragment)
            .load(t)
            .override(width, height)
            .apply(mRequestOptions)
            .error(error)
            .placeholder(placeholder)
            .into(imageView)
    }
}
