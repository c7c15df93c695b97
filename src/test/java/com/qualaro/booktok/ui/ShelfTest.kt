/*
 * Covers the shelf tab from end to end. Its empty view links to City, and books joined from their
 * details show with read progress and open the reader. Edit mode selects and deletes books after a
 * confirm dialog, the add tile links back to City, and history asks a guest to sign in.
 * HomeActivity.tab() taps a bottom tab, waits for the pager to reach it, and returns Home's
 * fragment at that index. Here index 0 is City and index 1 is the shelf. Deletions are checked
 * against the bookShelfDao rows as well as the list.
 */
package com.qualaro.booktok.ui

import android.view.View
import android.widget.TextView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.db
import com.qualaro.booktok.ui.shelf.ShelfFragment
import com.qualaro.reader.ui.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Taps Home's bottom tab at this index and returns Home's fragment there. */
fun HomeActivity.tab(index: Int): androidx.fragment.app.Fragment {
    val tabs = mBinding.rvHomeBottomTab
    // The tab's holder may not be laid out yet when Home has just opened.
    AppRun.waitUntil { tabs.findViewHolderForAdapterPosition(index) != null }
    tabs.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    // The click moves the pager. Waiting makes sure the returned fragment is the one on screen.
    AppRun.waitUntil { mBinding.vpHome.currentItem == index }
    return mFragments[index]
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShelfTest {

    @Test
    fun shelfListsProgressOpensTheReaderEditsAndDeletesAndLinksToCityAndHistory() {
        val home = AppRun.home()
        val shelf = home.tab(1) as ShelfFragment
        val b = shelf.mBinding
        val bar = home.mBinding.ilShelfDeleteItem
        // An empty shelf shows its placeholder, whose jump link leads to City.
        assertEquals(View.VISIBLE, b.psvShelf.visibility)
        b.psvShelf.findViewById<View>(R.id.tv_jump).performClick()
        AppRun.waitUntil { home.mBinding.vpHome.currentItem == 0 }

        // Two books joined from their details; the first is opened in the reader (progress saved).
        val ids = (0..1).map { i ->
            openBook(home, i).run {
                mBinding.tvBookInfoJoinShelf.performClick()
                // Only the first book is opened in the reader, so only it has saved progress.
                if (i == 0) mBinding.tvBookInfoStartRead.performClick().also { AppRun.nextStarted(ReadBookActivity::class.java) }
                finish()
                // The book id is read from the intent of the details screen.
                intent.getStringExtra("bookId")!!
            }
        }
        home.tab(1)
        val rv = b.rvShelfBook
        // Two books plus the add tile make three cells.
        AppRun.waitUntil { rv.adapter!!.itemCount == 3 && rv.findViewHolderForAdapterPosition(2) != null }
        fun cell(pos: Int): View {
            AppRun.waitUntil { rv.findViewHolderForAdapterPosition(pos) != null }
            return rv.findViewHolderForAdapterPosition(pos)!!.itemView
        }
        // The first joined book sits at position 1, behind the newest, and shows progress 1.
        assertEquals(shelf.getString(R.string.read_book_progress, 1), cell(1).findViewById<TextView>(R.id.tv_shelf_item_read_progress).text.toString())
        cell(1).performClick()
        val read = AppRun.nextStarted(ReadBookActivity::class.java)
        // The reader receives the book id and its language code.
        assertEquals(listOf(ids[0], "zh"), listOf(read.getStringExtra("bookId"), read.getStringExtra("book_lang")))

        // Edit: select all, deselect the newest, delete the other after confirming.
        b.ilCommonFragmentTitle.tvCommonFragmentAction.performClick()
        // In edit mode the add tile is gone, leaving the two books.
        AppRun.waitUntil { rv.adapter!!.itemCount == 2 }
        bar.tvShelfChoose.performClick()
        // Select all counts both books.
        assertEquals(shelf.getString(R.string.shelf_delete, 2), bar.tvShelfDelete.text.toString())
        AppRun.settle(300)
        AppRun.screenshot(home, "shelf_edit")
        // Cell 0 is the newest book. Tapping it unselects it, so only ids[0] is deleted.
        cell(0).performClick()
        bar.tvShelfDelete.performClick()
        // dialog_btn2 confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn2).performClick()
        // Two cells again: the remaining book, plus the add tile back once edit mode ends.
        AppRun.waitUntil { rv.adapter!!.itemCount == 2 && bar.root.visibility != View.VISIBLE }
        // Only the second book is left in the database.
        assertEquals(listOf(ids[1]), db.bookShelfDao.getAll().map { it.bookId })

        // The add tile goes to the City tab.
        cell(1).performClick()
        // Cell 1 is now the add tile, which moves to the City tab.
        AppRun.waitUntil { home.mBinding.vpHome.currentItem == 0 }
        home.tab(1)

        // Select all again after that deletion selects the book left, which is then deleted.
        b.ilCommonFragmentTitle.tvCommonFragmentAction.performClick()
        bar.tvShelfChoose.performClick()
        // Select all now counts only the book that is left, not the deleted one.
        assertEquals(1, shelf.getSelectCount())
        bar.tvShelfDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn2).performClick()
        // With the last book gone, the placeholder shows again.
        AppRun.waitUntil { b.psvShelf.visibility == View.VISIBLE }

        // History asks a guest to sign in, then opens.
        b.ilCommonFragmentTitle.tvCommonFragmentActionHistory.performClick()
        // A guest's first tap leads to sign-in. The second tap opens history.
        phoneSignIn("7700900302")
        b.ilCommonFragmentTitle.tvCommonFragmentActionHistory.performClick()
        // The container receives "1" in bundle_str for read history.
        assertEquals("1", AppRun.nextStarted(ContainerActivity::class.java).getStringExtra("bundle_str"))
    }
}
