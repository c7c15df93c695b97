package com.qualaro.reader

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.openBook
import com.qualaro.booktok.ui.shelf.ShelfFragment
import com.qualaro.booktok.ui.tab
import com.qualaro.reader.ui.read.ReadBookActivity

/** Opens the first recommended book of the City tab and joins it to the shelf; returns its id. */
fun joinShelf(home: HomeActivity): String {
    val info = openBook(home)
    info.mBinding.tvBookInfoJoinShelf.performClick()
    info.finish()
    return info.intent.getStringExtra("bookId")!!
}

/** Taps the first book on the Shelf tab; returns the reader once it shows text. */
fun readFromShelf(home: HomeActivity): ReadBookActivity {
    val rows = (home.tab(1) as ShelfFragment).mBinding.rvShelfBook
    AppRun.waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
    rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    return shown(AppRun.open(ReadBookActivity::class.java))
}

fun shown(reader: ReadBookActivity) = reader.also { AppRun.waitUntil { it.mBinding.pageView.pageCount > 0 } }

/** The chapter number in the page header ("第3章 ..."). */
fun chapterNo(reader: ReadBookActivity) =
    reader.mBinding.pageView.binding.tvHeaderLeft.text.toString().substringAfter("第").substringBefore("章").toInt()

/** A tap on the view at this fraction of its width, half-way down. */
fun tap(view: View, x: Float) {
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width * x, view.height / 2f, 0))
    }
}

/** The reading progress the Shelf tab shows under its first book, after leaving and re-entering it. */
fun shelfProgress(home: HomeActivity): String {
    home.tab(0)
    val rows = (home.tab(1) as ShelfFragment).mBinding.rvShelfBook
    AppRun.waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
    return rows.findViewHolderForAdapterPosition(0)!!.itemView
        .findViewById<TextView>(R.id.tv_shelf_item_read_progress).text.toString()
}
