/*
 * Runs a foreground service that downloads the unlocked chapters of one or more books to local
 * storage, using a fixed pool of worker coroutines. A "start" intent fetches a book's chapter
 * directory and queues its chapters in downloadMap. Each worker claims one unclaimed chapter under
 * the service lock, saves it, records it in finalMap and then hands its slot to a new worker, so
 * about threadCount chapters are in flight at once. A book is done when its finalMap set is as
 * large as its downloadMap set; this writes a DownLoadedBook row and broadcasts status 2. Progress
 * text is kept in notificationContent and pushed to the notification and to LiveEventBus observers
 * by a one-second main-thread tick.
 */
package com.qualaro.reader.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.db
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.reader.base.BaseService
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.data.db.entity.BookChapter
import com.qualaro.reader.data.db.entity.DownLoadedBook
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.help.BookHelp
import com.qualaro.reader.help.coroutine.CompositeCoroutine
import com.qualaro.reader.help.coroutine.Coroutine
import com.qualaro.reader.service.help.CacheBook
import com.qualaro.reader.ui.read.BookRepository

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive

import org.jetbrains.anko.runOnUiThread

/**
 * 缓存书籍
 */
class CacheBookService : BaseService() {
    /**
     * Read once per service instance; it sizes both the pool and the number of workers
     * addDownloadData starts.
     */
    private val threadCount = AppConfig.threadCount
    private val downloadPool = Executors.newFixedThreadPool(threadCount).asCoroutineDispatcher()
    /**
     * Every worker task is added here, so stopDownload and onDestroy can cancel all of them with
     * one clear().
     */
    private val tasks = CompositeCoroutine()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * upDownload reposts this runnable, so it repeats every second from onCreate until onDestroy
     * removes it.
     */
    private val runnable = Runnable { upDownload() }
    /**
     * Filled by addDownloadData and read by workers through getBook; entries stay here after a
     * book finishes.
     */
    private val bookMap = ConcurrentHashMap<String, Book>()
    private val downloadMap = ConcurrentHashMap<String, CopyOnWriteArraySet<BookChapter>>() // 保存每本书的所有章节数据
    /**
     * Replaced by a fresh DownloadCount each time a book's directory loads, and removed when the
     * book completes.
     */
    private val downloadCount = ConcurrentHashMap<String, DownloadCount>()
    private val finalMap = ConcurrentHashMap<String, CopyOnWriteArraySet<BookChapter>>() // 保存一本书已下载的所有章节数据
    /**
     * Claimed chapters stay in their downloadMap set, so only this set stops two workers from
     * taking the same chapter; IDs leave it only when their book is removed.
     */
    private val downloadingList = CopyOnWriteArraySet<String>() // 保存所有正在下载的章节chapterId
    private val bookRepository by lazy { BookRepository() }
    /**
     * Counts workers that have started and not yet finished; download() raises it before launching
     * and postDownloading lowers it.
     */
    private val downloadingCount = AtomicInteger()
    /**
     * Worker threads write this text and the one-second tick displays it, so what the user sees
     * can lag by up to a second.
     */
    private var notificationContent = MyApp.appContext.getString(R.string.starting_download)
    /**
     * Built on first use; its cancel action sends a "stop" intent back to this service, which
     * onStartCommand handles.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(this, "channel_download").apply {
            setSmallIcon(R.drawable.reader_ic_download)
            setOngoing(true)
            setContentTitle(getString(R.string.offline_cache))
            addAction(R.drawable.reader_ic_stop_black_24dp, getString(R.string.common_cancel), Intent(this@CacheBookService, CacheBookService::class.java).apply {
                action = "stop"
            }.let {
                PendingIntent.getService(this@CacheBookService, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
            })
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The service goes foreground at once with the starting text, and then begins the
        // one-second tick.
        updateNotification(notificationContent)
        handler.postDelayed(runnable, 1000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // "start" queues a book, "stop" cancels every worker and broadcasts status 3, and "remove"
        // drops one book's queued chapters, with a missing bookId becoming an empty string.
        when (intent?.action) {
            "start" -> {
                addDownloadData(
                    intent.getSerializableExtra("book") as Book,
                    intent.getIntExtra("start", 0),
                    intent.getIntExtra("end", 0)
                )
            }
            "stop" -> {
                stopDownload()
                stopDownLoading()
            }
            "remove" -> removeDownload(intent.getStringExtra("bookId") ?: "")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        tasks.clear()
        downloadPool.close()
        handler.removeCallbacks(runnable)
        downloadMap.clear() // 当服务被销毁时，清空downloadMap
        finalMap.clear() // 当服务被销毁时，清空finalMap
        super.onDestroy()
        // This post runs after both maps are cleared, so observers get an empty map as the last
        // state.
        LiveEventBus.get<Any>("upDownload").post(downloadMap)
    }

    /**
     * 根据书籍id获取对应的book
     */
    private fun getBook(bookId: String): Book? {
        // On a miss the map is read again inside the service lock, the same lock workers hold
        // while claiming. If the book is still absent, its queued chapters are dropped so that
        // workers stop picking them, and null is returned.
        return bookMap[bookId] ?: let {
            synchronized(this) {
                bookMap[bookId]
            } ?: let {
                removeDownload(bookId)
                null
            }
        }
    }

    private fun addDownloadData(book: Book, start: Int, end: Int) {
        // The Book is stored before the duplicate check, so a repeated start for a book already
        // queued still refreshes its entry.
        bookMap[book.bookId] = book
        if (downloadMap.containsKey(book.bookId)) {
            Toast.makeText(this@CacheBookService, R.string.already_in_download, Toast.LENGTH_SHORT).show()
            updateNotification(getString(R.string.already_in_download))
            return
        }
        // Only chapters with is_lock == 0 are queued, each as a new BookChapter that carries its
        // file URL.
        bookRepository.getBookDirectory(this@CacheBookService, book.bookId, book.book_lang).onSuccess { chapterList ->
            val list = arrayListOf<BookChapter>()
            chapterList!!.forEach { chapter ->
                if (chapter.is_lock == 0) {
                    list.add(BookChapter(chapter.chapterId, book.bookId, 0, chapter.title, 0L, "", 0L, "", chapter.is_lock, chapter.is_complete, chapter.chapter_file_url))
                }
            }
            // Counters start from zero before any worker reports progress for this book.
            downloadCount[book.bookId] = DownloadCount()
            execute {
                // When a book has no unlocked chapters, nothing is queued for it and only a log
                // line records it.
                if (list.isNotEmpty()) {
                    val set = CopyOnWriteArraySet<BookChapter>()
                    set.addAll(list)
                    downloadMap[book.bookId] = set
                } else {
                    CacheBook.addLog("${getBook(book.bookId)?.bookName} is empty")
                }
                // download() raises downloadingCount before its coroutine runs, so this loop only
                // fills free slots. For example, with threadCount 3 and one worker already
                // running, the first two passes start workers (1→2→3), and the third pass sees 3 <
                // 3 fail.
                for (i in 0 until threadCount) {
                    if (downloadingCount.get() < threadCount) {
                        download()
                    }
                }
            }
        }
    }

    /**
     * 删除下载
     */
    private fun removeDownload(bookId: String) {
        // Dropping the book's set also frees its chapter IDs from downloadingList; the book's Book
        // and DownloadCount entries are left in place.
        downloadMap.remove(bookId)?.forEach { downloadingList.remove(it.chapterId) }
        finalMap.remove(bookId)
    }

    /**
     * Each call is one worker that handles one chapter and then, through postDownloading, either
     * starts its successor or winds the service down.
     */
    private fun download() {
        downloadingCount.incrementAndGet()
        val task = Coroutine.async(this, downloadPool) {
            if (!isActive) return@async
            // The check against downloadingList and the add happen under one lock, so they act as
            // a single step. Books are scanned in downloadMap order, and the first unclaimed
            // chapter found is taken.
            val waitDownloadChapter = synchronized(this@CacheBookService) {
                var waitDownloadChapter: BookChapter? = null
                for (currentMap in downloadMap.values) {
                    val tempWaitDownloadChapter = currentMap.firstOrNull { chapter ->
                        !downloadingList.contains(chapter.chapterId)
                    }
                    if (tempWaitDownloadChapter != null) {
                        downloadingList.add(tempWaitDownloadChapter.chapterId)
                        waitDownloadChapter = tempWaitDownloadChapter
                        break
                    }
                }
                waitDownloadChapter
            }
            // No unclaimed chapter is left in any book, so this worker ends without starting a
            // successor.
            if (waitDownloadChapter == null) {
                postDownloading(false)
                return@async
            }
            val book = getBook(waitDownloadChapter.bookId)
            // getBook has already dropped this book's chapters, so the slot passes to a new worker
            // that looks for another book's chapter.
            if (book == null) {
                postDownloading(true)
                return@async
            }
            // A chapter already stored on disk counts as finished without any network request.
            if (BookHelp.hasContent(book, waitDownloadChapter)) {
                //已下载
                synchronized(this@CacheBookService) {
                    downloadCount[book.bookId]?.increaseSuccess()
                    downloadCount[book.bookId]?.increaseFinished()
                    downloadCount[book.bookId]?.apply {
                        updateNotification(this, downloadMap[book.bookId]?.size, book.bookName)
                    }
                    (finalMap[book.bookId] ?: CopyOnWriteArraySet<BookChapter>().also {
                        finalMap[book.bookId] = it
                    }).add(waitDownloadChapter)
                    // This is the completion test. For example, with 40 queued chapters the book
                    // finishes when the 40th distinct chapter lands in finalMap, whatever order
                    // the workers finish in.
                    if (finalMap[book.bookId]?.size == downloadMap[book.bookId]?.size) {
                        runOnUiThread {
                            Toast.makeText(this, book.bookName + getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                        }
                        downLoadSuccess(book.bookId, book.book_lang, book.updated_at)
                        removeDownload(book.bookId)
                        downloadCount.remove(book.bookId)
                    } else {
                        // While the book is incomplete, receivers get status 1 for it after each
                        // chapter.
                        downLoading(book.bookId)
                    }
                }
                postDownloading(true)
            } else {
                try {
                    try {
                        // A null response returns from the coroutine, but the enclosing finally
                        // block still runs postDownloading(true).
                        val response = bookRepository.getContentsByFile(waitDownloadChapter.chapter_file_url.toString()) ?: return@async
                        val content = response.string()
                        // Blank content is not saved, yet the chapter is still counted and
                        // recorded below.
                        if (content.isNotBlank()) BookHelp.saveContent(book, waitDownloadChapter, content, 1)
                        //下载完成
                        synchronized(this@CacheBookService) {
                            downloadCount[book.bookId]?.increaseSuccess()
                            downloadCount[book.bookId]?.increaseFinished()
                            downloadCount[book.bookId]?.apply {
                                updateNotification(this, downloadMap[book.bookId]?.size, book.bookName)
                            }
                            val finalSet = finalMap[book.bookId] ?: CopyOnWriteArraySet<BookChapter>().also {
                                finalMap[book.bookId] = it
                            }
                            finalSet.add(waitDownloadChapter)
                            LogUtil.loge("chapterMap：${finalSet.size}    downloadMap：${downloadMap[book.bookId]?.size}")
                            if (finalSet.size == downloadMap[book.bookId]?.size) {
                                LogUtil.loge("${book.bookName}  下载完成")
                                runOnUiThread {
                                    Toast.makeText(this, book.bookName + getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                                }
                                downLoadSuccess(book.bookId, book.book_lang, book.updated_at)
                                // This does the same cleanup as removeDownload, written inline.
                                downloadMap.remove(book.bookId)?.forEach { downloadingList.remove(it.chapterId) } // 移除下载完成的书籍
                                finalMap.remove(book.bookId) // 移除下载完成的书籍
                                downloadCount.remove(book.bookId)
                            } else {
                                downLoading(book.bookId)
                            }
                        }
                    } catch (e: Exception) {
                        // 下载失败时仍计入已完成
                        synchronized(this@CacheBookService) {
                            // Unlike the success path, this path sends no status-1 broadcast while
                            // the book is still incomplete.
                            downloadCount[book.bookId]?.increaseSuccess()
                            downloadCount[book.bookId]?.increaseFinished()
                            (finalMap[book.bookId] ?: CopyOnWriteArraySet<BookChapter>().also {
                                finalMap[book.bookId] = it
                            }).add(waitDownloadChapter)
                            // A stopped download (cancelled request) does not complete the book.
                            if (isActive && finalMap[book.bookId]?.size == downloadMap[book.bookId]?.size) {
                                runOnUiThread {
                                    Toast.makeText(this, book.bookName + getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                                }
                                downLoadSuccess(book.bookId, book.book_lang, book.updated_at)
                                removeDownload(book.bookId)
                                downloadCount.remove(book.bookId)
                            }
                        }
                    }
                } finally {
                    // Runs on every exit from this branch, including the early null-response
                    // return, so the worker's slot is handed on.
                    postDownloading(true)
                }
            }
        }.onError {
            // Errors that escape the worker body are logged and written straight to the
            // notification, bypassing the tick.
            CacheBook.addLog("ERROR:${it.localizedMessage}")
            updateNotification("ERROR:${it.localizedMessage}")
        }
        // Registering the task lets stopDownload and onDestroy cancel it.
        tasks.add(task)
    }

    private fun upNotification() {
        notificationBuilder.setContentText(notificationContent)
        startForeground(1144774, notificationBuilder.build())
    }

    /**
     * The count is lowered first. Then a successor is started if hasChapter is true; otherwise the
     * service stops once no worker remains. Workers that find nothing start no successor, so the
     * pool shrinks as the queue empties.
     */
    private suspend fun postDownloading(hasChapter: Boolean) {
        downloadingCount.decrementAndGet()
        if (hasChapter) {
            download()
        } else if (downloadingCount.get() < 1) {
            stopDownload()
        }
    }

    /**
     * Cancels every registered worker and ends the service, which leads to onDestroy.
     */
    private fun stopDownload() {
        tasks.clear()
        stopSelf()
    }

    /**
     * Pushes the current text and the live downloadMap to observers, then schedules itself again.
     * Removing the pending callback first keeps at most one tick queued.
     */
    private fun upDownload() {
        updateNotification(notificationContent)
        LiveEventBus.get<Any>("upDownload").post(downloadMap)
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Only records the text; the next tick shows it. For example, 12 finished chapters of 40 gives
     * bookName, four spaces, the schedule label and ":12/40". A null chapterCount prints as
     * "null".
     */
    private fun updateNotification(downloadCount: DownloadCount, chapterCount: Int?, bookName: String) {
        notificationContent = bookName + "    " + getString(R.string.schedule) + ":" + downloadCount.downloadFinishedCount + "/" + chapterCount
    }

    /**
     * Posts the text immediately; calling startForeground again with the same id replaces the
     * notification already shown.
     */
    private fun updateNotification(content: String) {
        notificationBuilder.setContentText(content)
        startForeground(1144774, notificationBuilder.build())
    }

    /**
     * Records the book as downloaded, together with its language and updated_at, and then
     * broadcasts status 2 for it.
     */
    private fun downLoadSuccess(bookId: String, book_lang: String, updated_at: String) {
        db.downLoadedBookDao.insert(DownLoadedBook(bookId, book_lang, updated_at))
        Intent("com.qualaro.booktok.DOWNLOAD_RECEIVER").also {
            it.putExtra("status", 2)
            it.putExtra("bookId", bookId)
            sendBroadcast(it)
            LogUtil.loge("发送通知")
        }
    }

    /**
     * Sent after each chapter while its book is still incomplete.
     */
    private fun downLoading(bookId: String) {
        Intent("com.qualaro.booktok.DOWNLOAD_RECEIVER").also {
            it.putExtra("status", 1)
            it.putExtra("bookId", bookId)
            sendBroadcast(it)
        }
    }

    /**
     * An empty bookId marks this broadcast as applying to the whole service rather than to one
     * book.
     */
    private fun stopDownLoading() {
        Intent("com.qualaro.booktok.DOWNLOAD_RECEIVER").also {
            it.putExtra("status", 3)
            it.putExtra("bookId", "")
            sendBroadcast(it)
        }
    }

    /**
     * The fields are volatile, but += on them is not atomic. Every increment in download() runs
     * inside the service lock, which keeps the counts consistent.
     */
    class DownloadCount {
        @Volatile
        var successCount = 0

        @Volatile
        var downloadFinishedCount = 0

        fun increaseSuccess() {
            successCount += 1
        }

        fun increaseFinished() {
            downloadFinishedCount += 1
        }
    }

}
