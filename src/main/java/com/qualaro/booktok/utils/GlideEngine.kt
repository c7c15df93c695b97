/*
 * Glide-backed image engine for the picture selector, loading URLs into thumbnails, folder covers,
 * grid cells and the preview page. createGlideEngine returns this one shared object. The preview
 * overload loads a bitmap rather than a drawable, so its size can be measured. It then routes the
 * image either to the zoomable long-image view or to the plain ImageView, and reports loading
 * start and end through the optional callback.
 */
package com.qualaro.booktok.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器的Glide加载引擎
 */
object GlideEngine : ImageEngine {

    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // A plain load with Glide's default sizing and no crop.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to longImageView, which can zoom it, and imageView is hidden;
     * any other image shows in imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the loading indicator is hidden but no bitmap is set, so the target
                // view keeps what Glide put there.
                callback?.onHideLoading()
            }

            // Also called with null while loading starts or is cleared.
            override fun setResource(resource: Bitmap?) {
                // The null calls made at start and clear are skipped, leaving both views as they
                // were.
                if (resource == null) return
                callback?.onHideLoading()
                // Without a long-image view every bitmap counts as ordinary, so a null
                // longImageView never reaches the !! below.
                val isLong = longImageView != null &&
                        MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView!!.setImage(
                        ImageSource.cachedBitmap(resource),
                        ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Center-cropped so the image fills the cell with no empty bands, the same as
        // loadGridImage.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
