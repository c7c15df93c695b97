/*
 * Tests the chapter catalog reached from the reader's menu. catalog() taps the page centre, opens
 * ChapterListActivity from the menu, lets a block act on it, hands its result back to the reader
 * with receiveResult and closes the menu. rows() turns the catalog's pager to the chapter or
 * bookmark page and waits for rows. The test picks a chapter and adds a bookmark from the menu
 * popup. It then inserts a second bookmark, deletes the first one in the catalog and opens the one
 * that is left.
 */
package com.qualaro.reader

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.ReaderItemChapterListBinding
import com.qualaro.booktok.db
import com.qualaro.booktok.ui.toastText
import com.qualaro.reader.data.db.entity.Bookmark
import com.qualaro.reader.ui.chapter.BookmarkFragment
import com.qualaro.reader.ui.chapter.ChapterListActivity
import com.qualaro.reader.ui.chapter.ChapterListFragment
import com.qualaro.reader.ui.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogTest {

    /** Opens the catalog from the reader's menu; block acts on it, then its result goes back. */
    private fun catalog(reader: ReadBookActivity, block: (ChapterListActivity) -> Unit) {
        tap(reader.mBinding.pageView, 0.5f)
        reader.mBinding.readMenu.binding.llCatalog.performClick()
        // The catalog is started for a result, and this captured request both opens it and matches
        // the result later.
        val request = AppRun.nextStarted(ChapterListActivity::class.java)
        val catalog = AppRun.open(ChapterListActivity::class.java, request)
        block(catalog)
        // Robolectric passes no result between activities by itself, so the catalog's result code
        // and intent are handed over here; without this the reader never learns the chosen chapter
        // or bookmark.
        shadowOf(reader).receiveResult(request, shadowOf(catalog).resultCode, shadowOf(catalog).resultIntent)
        // Closing the menu lets later taps reach the page and not the menu.
        reader.mBinding.readMenu.binding.vwMenuBg.performClick()
    }

    private fun rows(catalog: ChapterListActivity, page: Class<out Fragment>): RecyclerView {
        // Page 1 holds BookmarkFragment, and any other class selects page 0.
        catalog.mBinding.viewPager.currentItem = if (page == BookmarkFragment::class.java) 1 else 0
        // single() fails unless exactly one fragment of that class is attached.
        val list = catalog.supportFragmentManager.fragments.single { page.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        AppRun.waitUntil { list.childCount > 0 }
        return list
    }

    @Test
    fun pickedChapterOpensAndBookmarkIsAddedThenDeleted() {
        val home = AppRun.home()
        val bookId = joinShelf(home)
        val reader = readFromShelf(home)
        val header = reader.mBinding.pageView.binding.tvHeaderLeft
        catalog(reader) { catalog ->
            val list = rows(catalog, ChapterListFragment::class.java)
            val row = { i: Int -> ReaderItemChapterListBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView) }
            // Row 0 is the chapter being read and is unlocked, while row 7 (the eighth chapter) is
            // locked, so the book needs at least eight chapters.
            assertEquals(View.VISIBLE, row(0).ivChecked.visibility)
            assertEquals(View.GONE, row(0).ivIslock.visibility)
            assertEquals(View.VISIBLE, row(7).ivIslock.visibility)
            AppRun.screenshot(catalog, "reader_catalog")
            // Position 3 is the fourth chapter, so the header should read 第4章 while the 0-based
            // durChapterIndex is 3.
            row(3).root.performClick()
        }
        AppRun.waitUntil { chapterNo(reader) == 4 }
        assertEquals(3, db.bookDao.getBook(bookId, "zh")!!.durChapterIndex)

        // A tap at 90% of the width turns one page, so the bookmark lands on page index 1.
        tap(reader.mBinding.pageView, 0.9f)
        tap(reader.mBinding.pageView, 0.5f)
        reader.mBinding.readMenu.binding.tvBaseTitleRight.performClick()
        // The bookmark entry sits in a popup opened by the title-bar button, reached as
        // Robolectric's latest popup.
        shadowOf(reader.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_book_mark).performClick()
        val mark = db.bookMarkDao.getByBook(bookId, "zh").single()
        assertEquals(3 to 1, mark.chapterIndex to mark.pageIndex)
        // The saved content must be the text of the page on screen.
        assertEquals(reader.mBinding.pageView.pageText(), mark.content)
        reader.mBinding.readMenu.binding.vwMenuBg.performClick()

        // With a second bookmark further on, deleting the first leaves that one, and a tap opens it.
        db.bookMarkDao.insert(Bookmark(bookId, "zh", 5, 0))
        catalog(reader) { catalog ->
            val list = rows(catalog, BookmarkFragment::class.java)
            // The first row is the earlier mark and is labelled with the chapter in the header.
            assertEquals(header.text.toString(), list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_chapter_name).text)
            list.getChildAt(0).findViewById<View>(R.id.tv_bookmark_delete).performClick()
            assertEquals(catalog.getString(R.string.delete_bookMarks_success), toastText())
            // Deleting is awaited until one row remains, which is the index-5 mark.
            AppRun.waitUntil { list.childCount == 1 }
            list.getChildAt(0).findViewById<View>(R.id.sl_bookmark_Slide).performClick()
        }
        // Chapter index 5 shows as 第6章 in the header.
        AppRun.waitUntil { chapterNo(reader) == 6 }
        assertEquals(5, db.bookMarkDao.getByBook(bookId, "zh").single().chapterIndex)
    }
}
