/*
 * Wires the top and bottom scroll buttons, then, once the view model holds a book, fetches that
 * book's server directory and fills the adapter with it. Each row is coloured by comparing its
 * position with the book's durChapterIndex, and a tap sends that position back as the chapter
 * index. The book must be set on the view model before onFragmentCreated runs; a null book leaves
 * the list empty.
 */
package com.qualaro.reader.ui.chapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.ChapterResBean
import com.qualaro.booktok.databinding.ReaderFragmentChapterListBinding
import com.qualaro.booktok.databinding.ReaderItemChapterListBinding
import com.qualaro.reader.base.BaseFragment
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.lib.ATH
import com.qualaro.reader.ui.read.BookRepository
import com.qualaro.reader.utils.ext.getCompatColor
import com.qualaro.reader.utils.ext.getViewModelOfActivity

/**
 * Lists the chapters of the book in ChapterListViewModel with the current one marked, and returns
 * the chosen chapter's zero-based index to the calling activity, as the bookmark page does.
 */
class ChapterListFragment : BaseFragment<ChapterListViewModel, ReaderFragmentChapterListBinding>() {
    private val adapter = ChapterAdapter()

    override fun getBinding(container: ViewGroup): ReaderFragmentChapterListBinding =
        ReaderFragmentChapterListBinding.inflate(layoutInflater, container, false)

    override val viewModel: ChapterListViewModel
        get() = getViewModelOfActivity(ChapterListViewModel::class.java)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        ATH.applyEdgeEffectColor(mBinding.recyclerView)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.ivChapterTop.setOnClickListener { layoutManager.scrollToPosition(0) }
        mBinding.ivChapterBottom.setOnClickListener {
            // The guard avoids scrolling to position -1 when the directory has not arrived or is
            // empty.
            if (adapter.itemCount > 0) layoutManager.scrollToPosition(adapter.itemCount - 1)
        }
        // The scroll buttons are wired before this return, so they work even when no book is set.
        val book = viewModel.book ?: return
        mBinding.tvCurrentChapterInfo.text = book.durChapterTitle
        // The request runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        BookRepository().getBookDirectory(viewModel.viewModelScope, book.bookId, book.book_lang).onSuccess {
            adapter.setList(it)
            // Opens at the chapter being read.
            layoutManager.scrollToPositionWithOffset(book.durChapterIndex, 0)
        }
    }

    private inner class ChapterAdapter :
        BaseQuickAdapter<ChapterResBean, BaseViewHolder>(R.layout.reader_item_chapter_list) {

        init {
            // The adapter position is used as the chapter index. ReadBookActivity's catalogResult
            // reads it as "index" and, with no "pageIndex" extra, opens that chapter at page 0.
            setOnItemClickListener { _, _, position ->
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("index", position))
                activity?.finish()
            }
        }

        override fun convert(holder: BaseViewHolder, item: ChapterResBean) {
            val row = ReaderItemChapterListBinding.bind(holder.itemView)
            // Position is matched against the saved progress, e.g. durChapterIndex 3 highlights
            // the fourth row.
            val isCurrent = holder.layoutPosition == viewModel.book?.durChapterIndex
            row.tvChapterName.text = item.title
            // The current chapter's colour wins over the night colour.
            row.tvChapterName.setTextColor(context.getCompatColor(when {
                isCurrent -> R.color.chapter_tab_selected
                AppConfig.isNightTheme() -> R.color.white_100
                else -> R.color.iv_chapter_back
            }))
            // INVISIBLE keeps the check mark's space in every row, so the names line up whether or
            // not the row is checked.
            row.ivChecked.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
            // is_lock 1 is a chapter still to be unlocked.
            row.ivIslock.visibility = if (item.is_lock == 1) View.VISIBLE else View.GONE
        }
    }
}
