/*
 * Loads one book's details from the bookId and book_lang extras and shows them together with three
 * local states: collected, on the shelf and downloaded. The info from BookInfoViewModel is kept in
 * info, and every button as well as showState does nothing until it arrives. Collecting goes to
 * the server through CollectViewModel and flips the local flag on success. The shelf is written
 * straight to the database, and the download is handed to CacheBookService. The finish broadcast
 * and each onResume refresh the labels, and a successful sign-in reloads the details.
 */
package com.qualaro.booktok.ui.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.databinding.BookInfoActivityBinding
import com.qualaro.booktok.db
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.ui.collect.CollectViewModel
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.widgets.PageState
import com.qualaro.reader.data.db.entity.BookShelf
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.service.CacheBookService
import com.qualaro.reader.ui.read.ReadBookActivity

/** When reading last started, in FormatCurrentData.getTime's unit. */
var startReadTime: Long = 0

/**
 * 书籍详情: opened with the extras bookId, book_lang and an optional sourceBean. Collecting needs a
 * member; the shelf and the offline download are local.
 */
class BookInfoActivity : CommonActivity<BookInfoActivityBinding>(), View.OnClickListener {

    lateinit var model: BookInfoViewModel
    lateinit var collectModel: CollectViewModel
    private var info: BookResBean.Info? = null
    private var sourceBean: SourceBean? = null

    // CacheBookService announces a finished download (status 2) with this broadcast.
    private val downloadReceiver = object : BroadcastReceiver() {
        // Only status 2 refreshes; other statuses leave the labels as they are.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("status", 0) == 2) showState()
        }
    }

    override fun getBinding(): BookInfoActivityBinding {
        return BookInfoActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseContent, true)
    }

    override fun initViewModel() {
        model = getActivityScopeViewModel(BookInfoViewModel::class.java)
        collectModel = getActivityScopeViewModel(CollectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        setBaseTitleText(getString(R.string.read_book_detail))
        sourceBean = intent.getSerializableExtra("sourceBean") as? SourceBean
        mBinding.run {
            listOf(tvBookInfoCollect, tvBookInfoJoinShelf, tvBookInfoStartRead, tvBookInfoCache)
                .forEach { it.setOnClickListener(this@BookInfoActivity) }
        }
        initObserver()
        // Registered in onCreate and released in onDestroy, so a download that finishes while the
        // page is in the background still updates the labels.
        registerReceiver(downloadReceiver, IntentFilter("com.qualaro.booktok.DOWNLOAD_RECEIVER"))
        requestData()
    }

    /**
     * Missing extras are sent as empty strings; the request is still made.
     */
    private fun requestData() =
        model.bookInfo(intent.getStringExtra("bookId") ?: "", intent.getStringExtra("book_lang") ?: "")

    private fun initObserver() {
        model.bookInfoResBean.observe(this) {
            onSuccess { data ->
                data?.let { showInfo(it) }
            }
            onFail { _, msg -> toast(msg) }
        }
        collectModel.bookCollectResBean.observe(this) {
            onSuccess {
                info?.run {
                    // The server is not asked again; the local flag is flipped instead. "0"
                    // becomes "1" and fires the like event, and "1" becomes "0".
                    collect = if (collect == "1") "0" else "1"
                    if (collect == "1") UMUtils.novelLikeUMEvent(this)
                }
                showState()
                // Tells the collect list, through the shared view model, that it has changed.
                shareViewModel.isRefreshCollectFragment(true)
            }
            onFail { _, msg -> toast(msg) }
        }
        // The collect state belongs to the member, so it is fetched again after signing in.
        shareViewModel.loginSucceed.observe(this) { if (it == true) requestData() }
    }

    private fun showInfo(data: BookResBean.Info) {
        info = data
        model.setBook(data)
        UMUtils.bookDetailUMEvent(data, sourceBean)
        // 繁简转换, as in the lists
        val convert: (String) -> String = when (AppConfig.chineseConverterType) {
            1 -> HanLP::convertToSimplifiedChinese
            2 -> HanLP::convertToTraditionalChinese
            else -> { text -> text }
        }
        mBinding.run {
            GlideLoader.loadImage(this@BookInfoActivity, ilBookInfo.ivCommonCover, data.cover)
            tvBookInfoBookName.text = convert(data.bookName)
            tvBookInfoBookAuthor.text = convert(data.bookAuthor)
            tvCommonCategory.text = convert(data.category)
            tvBookInfoIntroduction.text = convert(data.bookAbstract)
            // Only status 1 reads as finished; every other value, including unknown ones, is shown
            // as serial.
            val status = getString(if (data.status == 1) R.string.book_status_end else R.string.book_status_serial)
            // Gives the status, a middle dot and the last chapter, then the update time on a
            // second line. Only the chapter name is converted.
            tvBookInfoUpdateStatus.text = "$status · ${convert(data.lastChapter)}\n${data.lastUpdateTime}"
        }
        showState()
    }

    /** Collected, on the local shelf and downloaded (for the current updated_at) or not. */
    private fun showState() {
        // Before the details arrive there is nothing to compare, so the labels keep their layout
        // text.
        val data = info ?: return
        mBinding.tvBookInfoCollect.text =
            getString(if (data.collect == "1") R.string.book_info_collected else R.string.book_info_collect)
        mBinding.tvBookInfoJoinShelf.text = getString(
            if (db.bookShelfDao.hasBook(data.bookId, data.book_lang)) R.string.book_info_in_shelf else R.string.book_info_join_shelf)
        mBinding.tvBookInfoCache.text = getString(
            if (db.downLoadedBookDao.hasBookUpdate(data.bookId, data.book_lang, data.updated_at)) R.string.cache_downloaded else R.string.book_info_cache)
    }

    override fun onResume() {
        super.onResume()
        // The shelf and download state can change on other screens, so they are read again each
        // time the page returns. Before the first load this returns at once.
        showState()
    }

    override fun onClick(v: View?) {
        // Clicks made before the details load are ignored.
        val data = info ?: return
        when (v?.id) {
            R.id.tv_bookInfo_collect -> {
                if (!isLogged()) {
                    // Signed-out members are sent to sign in. The loginSucceed observer then
                    // reloads the details, and the collect state with them.
                    PageARouter.startActivity(this, LoginActivity::class.java)
                } else {
                    // Sends the state to switch to, which is the opposite of the current flag.
                    collectModel.bookCollect(data.bookId, if (data.collect == "1") "0" else "1")
                }
            }

            R.id.tv_bookInfo_joinShelf -> {
                // Stamped with FormatCurrentData.getTime(), the same clock that startReadTime
                // uses.
                db.bookShelfDao.insert(BookShelf(data.bookId, data.bookName, data.book_lang, data.cover, FormatCurrentData.getTime()))
                UMUtils.bookShelfUMEvent(model.bookData.value)
                // The shelf list is told to reload, and showState switches this label to in-shelf
                // at once.
                shareViewModel.isRefreshShelfFragment(true)
                showState()
            }

            R.id.tv_bookInfo_startRead -> {
                // The book is saved before startReadTime is set and before the reader is opened
                // with bookId, book_lang and sourceBean.
                model.saveBook()
                startReadTime = FormatCurrentData.getTime()
                UMUtils.novelReadClickUmEvent(data, sourceBean?.sourcePage ?: "")
                val bundle = Bundle()
                bundle.putString("bookId", data.bookId)
                bundle.putString("book_lang", data.book_lang)
                // sourceBean may be null. It is passed on so the reader gets the same origin as
                // this page.
                bundle.putSerializable("sourceBean", sourceBean)
                PageARouter.startActivity(this, ReadBookActivity::class.java, bundle)
            }

            // Uses the view model's book rather than info, so when bookData holds nothing the
            // click does nothing.
            R.id.tv_bookInfo_cache -> model.bookData.value?.let {
                UMUtils.novelDownloadUMEvent(it)
                toast(getString(R.string.starting_download))
                // The service receives the whole book as an extra under the "start" action, and it
                // reports its finish through downloadReceiver.
                startService(Intent(this, CacheBookService::class.java).setAction("start").putExtra("book", it))
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; leaving it out would leak the receiver.
        unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }
}
