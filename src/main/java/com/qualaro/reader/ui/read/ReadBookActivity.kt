/*
 * Finds the book in the database, else through BookInfoViewModel, then fetches its chapter
 * directory and shows one chapter at a time in PageView. chapterIndex is the cursor shared by the
 * menu buttons, the PageView callbacks and three activity results (catalogue, login/VIP, ad), and
 * each of them re-enters loadChapter. loadChapter picks the offline copy or the server text;
 * showContent sets up the lock panel and hands the text to PageView. PageView then calls
 * onPageChanged, which writes the progress to the book's row. ReadBook.book is set in openBook and
 * cleared in onDestroy.
 */
package com.qualaro.reader.ui.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.viewModelScope
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.ChapterIdResBean
import com.qualaro.booktok.data.model.ChapterResBean
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.databinding.ReaderActivityReadBookBinding
import com.qualaro.booktok.db
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.shareViewModel
import com.qualaro.booktok.ui.history.HistoryViewModel
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.ui.info.BookInfoViewModel
import com.qualaro.booktok.ui.info.startReadTime
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.ui.mine.VipActivity
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.toast
import com.qualaro.reader.base.BaseActivity
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.data.db.entity.BookChapter
import com.qualaro.reader.data.db.entity.Bookmark
import com.qualaro.reader.help.BookHelp
import com.qualaro.reader.service.help.ReadBook
import com.qualaro.reader.ui.chapter.ChapterListActivity
import com.qualaro.reader.ui.read.page.PageView
import com.qualaro.reader.utils.ext.getViewModel

/**
 * The reading screen, opened with the extras bookId and book_lang (and sourceBean). The book comes
 * from the database, else from book_info; the reading progress (durChapterPos is the page) is
 * saved to its row on every page shown. Opening it reports the book to the read history.
 */
class ReadBookActivity : BaseActivity<HistoryViewModel, ReaderActivityReadBookBinding>(),
    PageView.CallBack, MorePopupWindow.OnItemClickListener {

    /**
     * Filled by openBook; every other use indexes it with chapterIndex.
     */
    private var chapters: List<ChapterResBean> = emptyList()
    /**
     * Zero-based. It is set at the start of loadChapter, before any text arrives, so late server
     * replies can be checked against it.
     */
    private var chapterIndex = 0
    private var sourceBean: SourceBean? = null
    /**
     * Requests run in the view model's scope, so they are cancelled when that view model is
     * cleared.
     */
    private val scope get() = getViewModel().viewModelScope
    private val pageView get() = mBinding.pageView
    private val menu get() = mBinding.readMenu.binding

    /**
     * "index" is the chosen chapter and "pageIndex" the page; a missing extra means 0, as with the
     * chapter list, which sends only the index.
     */
    private val catalogResult = registerForActivityResult(StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == RESULT_OK && data != null) {
            loadChapter(data.getIntExtra("index", 0), data.getIntExtra("pageIndex", 0))
        }
    }

    // Signing in or becoming VIP reloads the locked chapter.
    private val reloadResult = registerForActivityResult(StartActivityForResult()) {
        // The same chapter is loaded again from its first page, so the lock panel is rebuilt from
        // the new server reply.
        if (it.resultCode == RESULT_OK) loadChapter(chapterIndex, 0)
    }

    // A watched ad counts towards unlocking the chapter.
    private val adResult = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // The chapter unlocked is the one showing when the ad was started.
            UnLockChapter().chapterUnlockOther(scope, chapters[chapterIndex].chapterId, UNLOCK_TYPE_AD)
                .onSuccess { loadChapter(chapterIndex, 0) }
                .onError { e -> toast(e.message ?: "") }
        }
    }

    override fun getViewModel(): HistoryViewModel = getViewModel(HistoryViewModel::class.java)

    override fun getBinding(): ReaderActivityReadBookBinding =
        ReaderActivityReadBookBinding.inflate(layoutInflater, mBaseBinding.root, true)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val bookId = intent.getStringExtra("bookId") ?: ""
        val bookLang = intent.getStringExtra("book_lang") ?: ""
        sourceBean = intent.getSerializableExtra("sourceBean") as? SourceBean
        startReadTime = FormatCurrentData.getTime()
        // The observer is registered before bookHistoryCreate is called. On success it asks the
        // shared view model to refresh the history list.
        getViewModel().historyCreateResBean.observe(this) {
            onSuccess { shareViewModel.isRefreshHistoryFragment(true) }
        }
        getViewModel().bookHistoryCreate(bookId)
        // The callback is set before any content is shown, so the very first page already saves
        // progress.
        pageView.callBack = this
        initMenu()
        initUnlock()
        if (AdHelper.isShowAd()) {
            val banner = AdHelper.getBannerAd()
            (banner.parent as? ViewGroup)?.removeView(banner)
            mBinding.flBannerView.addView(banner)
        }
        // The stored row holds the reading progress, so reopening resumes where the reader left
        // off.
        val book = db.bookDao.getBook(bookId, bookLang)
        if (book != null) {
            openBook(book)
        } else {
            // Two observers are chained: the book_info reply goes to setBook, and bookData then
            // opens the book. The row is first written by onPageChanged.
            val infoModel = getViewModel(BookInfoViewModel::class.java)
            infoModel.bookInfoResBean.observe(this) {
                onSuccess { infoModel.setBook(it!!) }
                onFail { _, msg -> toast(msg) }
            }
            infoModel.bookData.observe(this) { openBook(it) }
            infoModel.bookInfo(bookId, bookLang)
        }
    }

    private fun openBook(book: Book) {
        ReadBook.book = book
        menu.tvBaseTitle.text = book.bookName
        BookRepository().getBookDirectory(scope, book.bookId, book.book_lang).onSuccess {
            chapters = it
            book.totalChapterNum = it.size
            // The saved chapter is clamped to the directory, e.g. a saved index of 12 with 10
            // chapters opens chapter 9. durChapterPos is the page, which PageView clamps too.
            loadChapter(book.durChapterIndex.coerceIn(0, it.size - 1), book.durChapterPos)
            UMUtils.novelReadSucUMEvent(sourceBean)
        }.onError { toast(it.message ?: "") }
    }

    /**
     * Shows the chapter at the page (Int.MAX_VALUE: the last page): the offline copy when there is
     * one, else the server's text, or the lock panel when the chapter is locked.
     */
    private fun loadChapter(index: Int, page: Int) {
        val book = ReadBook.book ?: return
        chapterIndex = index
        val item = chapters[index]
        // chapterId names the offline file that BookHelp looks up.
        val chapter = BookChapter(item.chapterId, book.bookId, index, item.title,
            is_lock = item.is_lock, chapter_file_url = item.chapter_file_url)
        // An offline copy is shown with no lock panel.
        if (BookHelp.hasContent(book, chapter)) {
            showContent(item.title, BookHelp.getContent(book, chapter), page, null)
        } else {
            // A reply with is_lock 1 is passed on as the lock, so the panel is shown over the text
            // the server returned.
            BookRepository().getContents(scope, chapter, book.book_lang).onSuccess {
                // A reply for a chapter left meanwhile is dropped.
                if (index == chapterIndex) showContent(item.title, it.chapter_content, page, it.takeIf { res -> res.is_lock == 1 })
            }.onError { toast(it.message ?: "") }
        }
    }

    private fun showContent(title: String, content: String, page: Int, lock: ChapterIdResBean?) {
        menu.tvChapterName.text = title
        pageView.binding.run {
            // Hiding the panel on every load removes one left over from a locked chapter.
            unlockLayout.visibility = if (lock == null) View.GONE else View.VISIBLE
            if (lock != null) {
                tvTitle.text = title
                priceGoldNumTxt.text = lock.cost_coin.toString()
                blanceGoldNumTxt.text = lock.coin_num.toString()
                autoBuyCbx.isChecked = lock.auto_pay == 1
                // The label ends with the watched and allowed ad counts, e.g. "(1/3)".
                adUnlockBtn.text = "${getString(R.string.unlock_ad)} (${lock.watch_current_times}/${lock.watch_all_times})"
                loginBtn.visibility = if (isLogged()) View.GONE else View.VISIBLE
            }
        }
        // The page index is passed through unchanged; PageView paginates once the text view has
        // been laid out.
        pageView.setContent(title, content, page)
    }

    private fun initUnlock() = pageView.binding.run {
        goldUnlockBtn.setOnClickListener {
            // Auto-pay is sent as 1 when the box is ticked, else 0. On success the chapter reloads
            // at page 0.
            UnLockChapter().chapterUnlock(scope, chapters[chapterIndex].chapterId, if (autoBuyCbx.isChecked) 1 else 0)
                .onSuccess { loadChapter(chapterIndex, 0) }
                .onError { toast(it.message ?: "") }
        }
        adUnlockBtn.setOnClickListener { adResult.launch(Intent(this@ReadBookActivity, VideoActivity::class.java)) }
        openVipUnlockBtn.setOnClickListener {
            reloadResult.launch(Intent(this@ReadBookActivity, VipActivity::class.java).putExtra("FORM", "READ_BOOK"))
        }
        loginBtn.setOnClickListener { reloadResult.launch(Intent(this@ReadBookActivity, LoginActivity::class.java)) }
    }

    private fun initMenu() = menu.run {
        ivBaseBack.setOnClickListener { finish() }
        llCatalog.setOnClickListener {
            ReadBook.book?.let {
                // Book is Serializable, so it travels as an extra; the choice returns through
                // catalogResult.
                catalogResult.launch(Intent(this@ReadBookActivity, ChapterListActivity::class.java).putExtra("book", it))
            }
        }
        // Both buttons check bounds, which keeps chapterIndex within chapters.
        tvPre.setOnClickListener { if (chapterIndex > 0) loadChapter(chapterIndex - 1, 0) }
        tvNext.setOnClickListener { if (chapterIndex < chapters.size - 1) loadChapter(chapterIndex + 1, 0) }
        seekReadPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user moves are handled. onPageChanged sets progress itself, and reacting to
                // that would call showPage again and loop.
                if (fromUser) pageView.showPage(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        tvBaseTitleRight.setOnClickListener {
            // The popup is told whether the page shown already has a bookmark.
            MorePopupWindow(this@ReadBookActivity, root, pageBookmarks().isNotEmpty(), this@ReadBookActivity).show(clTitle.bottom)
        }
    }

    private fun pageBookmarks(): List<Bookmark> {
        val book = ReadBook.book ?: return emptyList()
        // All of the book's bookmarks are read, then narrowed to the chapter and page shown.
        return db.bookMarkDao.getByBook(book.bookId, book.book_lang)
            .filter { it.chapterIndex == chapterIndex && it.pageIndex == pageView.pageIndex }
    }

    override fun onBookDetailClick() {
        val book = ReadBook.book ?: return
        PageARouter.startActivity(this, BookInfoActivity::class.java, Bundle().apply {
            putString("bookId", book.bookId)
            putString("book_lang", book.book_lang)
        })
    }

    override fun onBookMarkClick() {
        val book = ReadBook.book ?: return
        val marks = pageBookmarks()
        // Acts as a toggle: marks on this page are deleted, otherwise one is saved with the
        // chapter title and the page's text.
        if (marks.isNotEmpty()) {
            marks.forEach { it.delete() }
        } else {
            db.bookMarkDao.insert(Bookmark(book.bookId, book.book_lang, chapterIndex, pageView.pageIndex,
                chapters[chapterIndex].title, pageView.pageText()))
            UMUtils.bookMarkUMEvent(book)
        }
    }

    override fun onPageChanged() {
        val book = ReadBook.book ?: return
        // Progress is saved on every page shown. durChapterPos stores the page index, which
        // openBook hands back to PageView.
        book.durChapterIndex = chapterIndex
        book.durChapterPos = pageView.pageIndex
        book.durChapterTitle = chapters[chapterIndex].title
        book.durChapterTime = System.currentTimeMillis()
        db.bookDao.insert(book)
        // With max at pageCount - 1, the bar's progress equals the zero-based page index, e.g. 5
        // pages give 0..4.
        menu.seekReadPage.max = pageView.pageCount - 1
        menu.seekReadPage.progress = pageView.pageIndex
    }

    override fun onChapterEnd(next: Boolean) {
        // Going forward opens the next chapter at page 0. Going back opens the previous chapter at
        // Int.MAX_VALUE, which PageView clamps to its last page. At either end of the book nothing
        // happens.
        if (next && chapterIndex < chapters.size - 1) loadChapter(chapterIndex + 1, 0)
        if (!next && chapterIndex > 0) loadChapter(chapterIndex - 1, Int.MAX_VALUE)
    }

    override fun onCenterClick() {
        mBinding.readMenu.visibility = if (mBinding.readMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        UMUtils.novelReadUMEvent(sourceBean)
        // Cleared so that ReadBook.book is null whenever no reader is open.
        ReadBook.book = null
        super.onDestroy()
    }

    companion object {
        // unlock_type of chapterUnlockOther for a watched ad.
        const val UNLOCK_TYPE_AD = 2
    }
}
