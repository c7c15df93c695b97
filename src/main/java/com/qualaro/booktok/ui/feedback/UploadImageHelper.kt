/*
 * Lets the user pick photos from the gallery or camera, then uploads the files one after another
 * through mUploadManager. selectImage opens the picker and posts the selection to imageResult.
 * uploadImage sends the image at uploadIndex, stores the returned key in that entry and calls
 * itself for the next one, so only one file is in flight at a time. The index and both event
 * streams live in this singleton, so only one upload sequence should run at a time.
 */
package com.qualaro.booktok.ui.feedback

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.PictureDataBean
import com.qualaro.booktok.mUploadManager
import com.qualaro.booktok.utils.GlideEngine
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.toast
import com.qiniu.android.http.ResponseInfo
import org.json.JSONObject

/**
 * 单例设计模式
 * 上传图片辅助类
 */
object UploadImageHelper {
    /**
     * Advanced on each success and reset to 0 when a sequence ends, so the next call starts at the
     * first image.
     */
    private var uploadIndex = 0
    /**
     * LiveEvent delivers each value once, so a past result is not replayed to a new observer.
     */
    private val _upLoadImageSuccess = LiveEvent<Boolean>()
    val upLoadImageSuccess: LiveData<Boolean>
        get() = _upLoadImageSuccess
    private val _imageResult = LiveEvent<List<LocalMedia>>()
    val imageResult: LiveData<List<LocalMedia>>
        get() = _imageResult


    /**
     * imageList must not be empty, because the first put reads index 0 before any callback. With
     * three images, keys land at 0, 1 and 2; the index then reaches 3, equal to size, so true is
     * posted and the index returns to 0.
     */
    fun uploadImage(context: Context, key: String? = null, token: String, imageList: ArrayList<PictureDataBean>) {
        mUploadManager.put(imageList[uploadIndex].imgPath, key, token, { _: String?, info: ResponseInfo, resp: JSONObject? ->
            try {
                if (info.isOK) {
                    // A null resp throws here and is handled by the catch as a failure.
                    imageList[uploadIndex].key = resp!!.getString("key")
                    uploadIndex++
                    if (uploadIndex < imageList.size) {
                        uploadImage(context, key,token, imageList)
                    } else {
                        _upLoadImageSuccess.value = true
                        uploadIndex = 0
                    }
                    LogUtil.logd("qiniu Upload Success")
                } else {
                    // A failed file ends the sequence, so later images are never sent.
                    toast(context.getString(R.string.common_upLoadFailed))
                    _upLoadImageSuccess.value = false
                    uploadIndex = 0
                    LogUtil.logd("qiniu Upload fail" + info.error)
                }
            } catch (e: Exception) {
                toast(context.getString(R.string.common_upLoadFailed))
                LogUtil.logd("qiniu Upload fail" + e.message)
                _upLoadImageSuccess.value = false
                uploadIndex = 0
            }
        }, null)
    }

    fun selectImage(activity: FragmentActivity?, fragment: Fragment?, maxCount: Int) {
        // The activity is used whenever it is given, and the fragment only when activity is null.
        var pictureSelector =
            if (activity == null) PictureSelector.create(fragment)
            else PictureSelector.create(activity)

        pictureSelector
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxCount)//最大图片选择数量
            .minSelectNum(1)//最小选择数量
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)//多选or单选
            .isPreviewImage(true)//是否可预览图片
            .isCamera(true)//是否显示拍照按钮
            .isGif(false)//是否显示gif图片
            .imageFormat(".jpeg")// 拍照保存图片格式后缀
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)// 是否压缩
            .compressQuality(70)
            .isOpenClickSound(false)// 是否开启点击声音
            .isEnableCrop(false)// 是否裁剪
            .withAspectRatio(1, 1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The whole selection is posted at once, from one item up to maxCount as set
                    // above.
                    _imageResult.value = result
                }
                // Cancelling posts nothing, so imageResult observers get no event.
                override fun onCancel() {

                }
            })
    }
}
