/*
 * Runs a feedback screen where the user types a suggestion and contact details, attaches up to
 * four images, and submits. The images sit in a horizontal list that ends with an "add photo"
 * slot. Submitting with images first asks UpLoadImageViewModel for an upload token. The token
 * result starts UploadImageHelper on feedbackModel.imageList, and upload success turns that list
 * into URLs before feedbackModel.feedback is called. With no images, feedback is sent at once. The
 * adapter, the image picker results and the URL builder all read or change the same imageList
 * instance.
 */
package com.qualaro.booktok.ui.feedback

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.PictureFileUtils
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.PictureDataBean
import com.qualaro.booktok.databinding.FeedbackActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.widgets.MyLinerLayoutManager
import com.qualaro.booktok.widgets.PageState

class FeedBackActivity : CommonActivity<FeedbackActivityBinding>() {
    internal lateinit var feedbackModel: FeedBackViewModel

    private lateinit var uploadModel: UpLoadImageViewModel

    /**
     * Holds the src returned with the upload token and prefixes every image URL in
     * handleImagePath. It stays empty until a token arrives.
     */
    var httpDomainName: String = ""

    override fun initViewModel() {
        uploadModel = getActivityScopeViewModel(UpLoadImageViewModel::class.java)
        feedbackModel = getActivityScopeViewModel(FeedBackViewModel::class.java)
    }

    override fun getBinding() =
        FeedbackActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseContent, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the base page-state view into its NORMAL state as soon as the activity is created.
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initObserver()
        initListener()
    }

    private fun initObserver() {
        // A successful token result stores its src first, then uploads the current imageList. A
        // failed result shows a toast and dismisses the progress opened on submit.
        uploadModel.tokenResBean.observe(this, {
            onSuccess { bean ->
                bean?.let {
                    httpDomainName = bean.src
                    UploadImageHelper.uploadImage(this@FeedBackActivity, null, bean.upload_token, feedbackModel.imageList)
                }
            }
            onFail { code, msg ->
                getString(R.string.feedback_failed).toast()
                dismissProgress()
            }

        })
        // The upload outcome arrives as a Boolean. Only true continues to the feedback request,
        // with the URLs built from the uploaded images.
        UploadImageHelper.upLoadImageSuccess.observe(this, { it ->
            it?.let { success ->
                if (success) {
                    feedBack(handleImagePath())
                } else {
                    getString(R.string.feedback_failed).toast()
                    dismissProgress()
                }
            }
        })

        // Picker results are appended to the existing imageList. On Android Q and above the
        // androidQToPath is used, below it the compressPath. The adapter is then refreshed with
        // the same list.
        UploadImageHelper.imageResult.observe(this, {
            val count = it.size
            for (i in 0 until count) {
                val pictureData = PictureDataBean()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pictureData.imgPath = it[i].androidQToPath
                } else {
                    pictureData.imgPath = it[i].compressPath
                }
                feedbackModel.imageList.add(pictureData)
            }
            adapter.setList(feedbackModel.imageList)
        })


        // onComplete dismisses the progress on both outcomes. Success closes the screen and then
        // shows the success toast.
        feedbackModel.feedbackResBean.observe(this, {
            onComplete {
                dismissProgress()
            }
            onSuccess {
                finish()
                getString(R.string.feedback_success).toast()
            }
            onFail { code, msg ->
                getString(R.string.feedback_failed).toast()
            }
        })

    }

    private fun initListener() {
        mBinding.btnFeedbackCommit.setOnClickListener {
            val content = mBinding.edtFeedBackSuggest.text
            // Blank or null text stops submission before any progress is shown or any network call
            // is made.
            if (content == null || content.isBlank()) {
                getString(R.string.feedback_commit_hint).toast()
                return@setOnClickListener
            }
            showProgress()
            // The path depends on whether images are attached: token, then upload, then feedback,
            // or straight to feedback.
            if (feedbackModel.imageList.isNotEmpty()) {
                upLoadImage()
            } else {
                feedBack()
            }
        }
    }


    private fun upLoadImage() {
        uploadModel.uploadToken()
    }


    private fun feedBack(images: Array<String>? = null) {
        LogUtil.loge(images.toString())

        feedbackModel.feedback(
            img = images, content = mBinding.edtFeedBackSuggest.text.toString(),
            contact = mBinding.contactEdt.text.toString()
        )
    }

    /**
     * Builds one URL per image as src, then a slash, then the item's key. For src S and two items
     * with keys k1 and k2, the result is S/k1 and S/k2.
     */
    private fun handleImagePath(): Array<String> {
        return Array(feedbackModel.imageList.size) {
            "${httpDomainName}/" + feedbackModel.imageList[it].key
        }
    }


    private fun initDataAndEvent() {
        setBaseTitleText(getString(R.string.mine_feedback))
        setRvImageList()
    }

    private fun setRvImageList() {
        // Scrolling is switched off on the horizontal manager, so the list only shows what fits on
        // screen.
        val manager = MyLinerLayoutManager(this)
        manager.setScrollEnabled(false)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        manager.reverseLayout = false
        mBinding.rvFeedbackImageList.layoutManager = manager
        mBinding.rvFeedbackImageList.adapter = adapter
        adapter.setList(feedbackModel.imageList)
    }

    /**
     * Created lazily from feedbackModel.imageList, so the adapter and the view model share one
     * list.
     */
    internal val adapter: ImageListAdapter by lazy {
        ImageListAdapter(R.layout.feedback_list_item, feedbackModel.imageList)
    }

    inner class ImageListAdapter(layoutResId: Int, list: MutableList<PictureDataBean>) :
        BaseQuickAdapter<PictureDataBean, BaseViewHolder>(layoutResId, list) {

        override fun convert(holder: BaseViewHolder, item: PictureDataBean) {
            // While fewer than four images exist, the position equal to the list size is the add
            // slot. For example, with 2 images the count is 3, and position 2 shows the add icon
            // with the delete button hidden.
            if (hasAdd() && holder.adapterPosition == feedbackModel.imageList.size) {
                GlideLoader.loadImage(
                    this@FeedBackActivity,
                    holder.getView<ImageView>(R.id.iv_feedBack),
                    R.drawable.suggust_addphoto
                )
                holder.setVisible(R.id.iv_feedBack_delete, false)
            } else {
                GlideLoader.loadImage(
                    this@FeedBackActivity,
                    holder.getView<ImageView>(R.id.iv_feedBack),
                    item.imgPath
                )
                holder.setVisible(R.id.iv_feedBack_delete, true)
            }
            // Removes the entry at the holder's current position, which keeps imageList and the
            // displayed rows in step.
            holder.getView<AppCompatImageView>(R.id.iv_feedBack_delete).setOnClickListener {
                adapter.removeAt(holder.adapterPosition)
            }
            holder.itemView.setOnClickListener {
                // Only the add slot opens the picker. It is limited to the remaining capacity, so
                // with 1 image the user can pick up to 3 more.
                if (holder.adapterPosition == feedbackModel.imageList.size) {
                    UploadImageHelper.selectImage(
                        this@FeedBackActivity,
                        null,
                        4 - feedbackModel.imageList.size
                    )
                }
            }

        }

        private fun hasAdd(): Boolean {
            return feedbackModel.imageList.size < 4
        }


        /**
         * Adds one extra row for the add slot whenever hasAdd is true. At four images the count
         * equals the list size.
         */
        override fun getDefItemCount(): Int {
            return if (hasAdd()) {
                feedbackModel.imageList.size + 1
            } else {
                feedbackModel.imageList.size
            }
        }

        /**
         * The add slot lies past the end of the list, so it gets an empty PictureDataBean instead
         * of failing.
         */
        override fun getItem(position: Int): PictureDataBean {
            return getItemOrNull(position) ?: PictureDataBean()
        }

        // The trailing "add photo" slot shares the item layout, so there is a single view type.
        override fun getDefItemViewType(position: Int): Int {
            return 0
        }

        /**
         * Both view-type overrides return 0, so images and the add slot reuse the same holders.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture library's cache directory when the screen is destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this)
    }
}
