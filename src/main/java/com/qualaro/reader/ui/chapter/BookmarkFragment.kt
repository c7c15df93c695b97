/*
 * Lists the bookmarks of the book held by ChapterListViewModel and returns the picked one to the
 * hosting activity. On creation it registers itself as the view model's bookmark callback, builds
 * the list and loads all bookmarks. A non-blank search text replaces them with matching bookmarks,
 * and a blank one loads all again. Each load sets the LiveData and then observes it, which pushes
 * the rows into the adapter. The view model must already hold a book, because its language is read
 * with a non-null assertion.
 */
package com.qualaro.reader.ui.chapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualaro.booktok.db
import com.qualaro.booktok.databinding.ReaderFragmentBookmarkBinding
import com.qualaro.reader.base.BaseFragment
import com.qualaro.reader.data.db.entity.Bookmark
import com.qualaro.reader.lib.ATH
import com.qualaro.reader.utils.ext.getViewModelOfActivity

class BookmarkFragment :
    BaseFragment<ChapterListViewModel, ReaderFragmentBookmarkBinding>(),
    ChapterListViewModel.BookmarkCallBack,
    BookMarkAdapter.Callback {
    private lateinit var adapter: BookMarkAdapter
    /**
     * Holds the rows currently on screen; both loading paths write it and then attach a fresh
     * observer.
     */
    private val bookmarkLiveData = MutableLiveData<List<Bookmark>>()

    override fun getBinding(container: ViewGroup): ReaderFragmentBookmarkBinding =
        ReaderFragmentBookmarkBinding.inflate(layoutInflater, container, false)

    /**
     * Looked up on each access rather than cached in a field.
     */
    override val viewModel: ChapterListViewModel
        get() = getViewModelOfActivity(ChapterListViewModel::class.java)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setBookMarkCallBack(this)
        // Must run before initData, since the observer calls setList on the lateinit adapter and
        // would throw if it were unset.
        initRecyclerView()
        initData()
    }

    private fun initRecyclerView() {
        ATH.applyEdgeEffectColor(mBinding.recyclerView)
        adapter = BookMarkAdapter(requireContext(), this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
    }

    private fun initData() {
        // Without this, each reload or search would add another observer that calls setList again.
        bookmarkLiveData.removeObservers(viewLifecycleOwner)
        bookmarkLiveData.value =
            db.bookMarkDao.getByBook(viewModel.bookId, viewModel.book!!.book_lang)

        bookmarkLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

    override fun startBookmarkSearch(newText: String?) {
        // Null, empty and whitespace-only text all fall back to the full list.
        if (newText.isNullOrBlank()) {
            initData()
        } else {
            bookmarkLiveData.removeObservers(viewLifecycleOwner)
            bookmarkLiveData.value =
                db.bookMarkDao.search(viewModel.bookId, viewModel.book!!.book_lang, newText)

            bookmarkLiveData.observe(viewLifecycleOwner) {
                adapter.setList(it)
            }
        }
    }

    override fun onItemClickListener(adapterPosition: Int) {
        val intent = Intent()
        // The position indexes the adapter's current rows, which deletions keep up to date.
        val bookMark = adapter.getItem(adapterPosition)
        // The caller reads these two extras to jump to the bookmarked chapter and page.
        intent.putExtra("index", bookMark.chapterIndex)
        intent.putExtra("pageIndex", bookMark.pageIndex)
        // If the fragment is detached, activity is null and neither the result nor the finish
        // happens.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

}
