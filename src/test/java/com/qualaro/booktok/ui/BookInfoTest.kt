/*
 * Helpers that reach a book's detail screen from the City tab, and a test of that screen. cityList
 * waits until the City tab's first page has its recommended books; openBook taps one and waits for
 * the details. The test then follows the detail screen through collecting after sign-in, joining
 * the shelf and starting to read, checking the local database those steps write to.
 */
package com.qualaro.booktok.ui

import android.view.View
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.db
import com.qualaro.booktok.ui.city.CityFragment
import com.qualaro.booktok.ui.city.CityListFragment
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.ui.info.startReadTime
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.reader.ui.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The City tab's first (Chinese) page, once its recommended books have loaded. */
fun cityList(home: HomeActivity): CityListFragment {
    val city = home.supportFragmentManager.fragments.filterIsInstance<CityFragment>().single()
    AppRun.waitUntil { city.childFragmentManager.fragments.isNotEmpty() }
    // The wait makes sure bookList is filled before callers index into it.
    return (city.childFragmentManager.fragments.first() as CityListFragment).also { page ->
        AppRun.waitUntil { page.bookList.isNotEmpty() }
    }
}

/** On the City tab, taps the recommended book at this index; returns its loaded details. */
fun openBook(home: HomeActivity, index: Int = 0): BookInfoActivity {
    val rv = cityList(home).mBinding.rvCommon
    // The list has a header at position 0, so book index 0 sits at adapter position 1; scrolling
    // there first lets its view holder be bound.
    rv.scrollToPosition(index + 1)
    AppRun.waitUntil { rv.findViewHolderForAdapterPosition(index + 1) != null }
    rv.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(R.id.sl_common_Slide).performClick()
    val info = AppRun.open(BookInfoActivity::class.java)
    AppRun.waitUntil { info.mBinding.tvBookInfoBookName.text.isNotEmpty() }
    return info
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookInfoTest {

    @Test
    fun detailShowsTheBookCollectsAfterSignInJoinsTheShelfAndStartsReading() {
        val home = AppRun.home()
        // The book is read from the list before opening it so the detail fields can be compared
        // with the list's data.
        val book = cityList(home).bookList[0]
        val info = openBook(home)
        val b = info.mBinding
        AppRun.screenshot(info, "book_info")
        assertEquals(book.book_name, b.tvBookInfoBookName.text.toString())
        assertEquals(book.book_author, b.tvBookInfoBookAuthor.text.toString())
        assertEquals(book.cat_name, b.tvCommonCategory.text.toString())
        assertTrue(b.tvBookInfoIntroduction.text.contains(book.book_name))
        assertTrue(b.tvBookInfoUpdateStatus.text.isNotBlank())

        // A guest is sent to sign in; signed in, collect and uncollect go to the server.
        b.tvBookInfoCollect.performClick()
        // A guest's collect tap opens login; once phoneSignIn finishes it, the same detail screen
        // and its binding b are used again.
        phoneSignIn("7700900301", AppRun.open(LoginActivity::class.java))
        b.tvBookInfoCollect.performClick()
        AppRun.waitUntil { b.tvBookInfoCollect.text == info.getString(R.string.book_info_collected) }
        b.tvBookInfoCollect.performClick()
        AppRun.waitUntil { b.tvBookInfoCollect.text == info.getString(R.string.book_info_collect) }

        b.tvBookInfoJoinShelf.performClick()
        // Joining the shelf writes the book to the local database under its id and language zh
        // straight away, with no wait for the server.
        assertTrue(db.bookShelfDao.hasBook(book.book_id, "zh"))
        assertEquals(info.getString(R.string.book_info_in_shelf), b.tvBookInfoJoinShelf.text.toString())

        b.tvBookInfoStartRead.performClick()
        val read = AppRun.nextStarted(ReadBookActivity::class.java)
        assertEquals(book.book_id, read.getStringExtra("bookId"))
        assertEquals("zh", read.getStringExtra("book_lang"))
        // Starting to read also saves the book locally and sets startReadTime above zero.
        assertNotNull(db.bookDao.getBook(book.book_id, "zh"))
        assertTrue(startReadTime > 0)
    }
}
