/*
 * Provides an abstract paged book list that a subclass feeds from its view model by calling
 * onDataSuccess or onDataFail after each request. Pages go into one shared list, and the adapter
 * shows that list. curPage decides whether a response counts as a refresh or as one more page, and
 * it drives the srlCommon refresh and load-more states. Each row shows the cover, the title,
 * author and abstract (optionally turned into Simplified or Traditional Chinese), and a
 * status/word-count line. Tapping a row opens BookInfoActivity, and every bind reports an exposure
 * event tagged with pageFrom().
 */
package com.qualaro.booktok

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.CommonListBean
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.databinding.CommonListFragmentBinding
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.ui.ListFragment
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.reader.help.AppConfig

abstract class BookListFragment : ListFragment() {
    /**
     * Holds every loaded page in order and is what the adapter is given; removeBook keeps its
     * indexes in step with adapter positions.
     */
    private val list: MutableList<BookResBean.Info> = mutableListOf()
    /**
     * Value 1 means the next response is a refresh; it is advanced only when a page returns items,
     * so a failed or empty page leaves the same page number for the next request.
     */
    protected var curPage = 1
    protected val pageLimit = Constants.PAGE_LIMIT

    //获取页面来源,统计用
    protected open fun pageFrom(): SourceBean {
        return SourceBean()
    }

    abstract override fun initViewModel()

    /**
     * A null list does nothing, so neither the refresh nor the load-more indicator is finished.
     * With pageLimit 12, a page of 12 items leaves more loadable, while 5 items or an empty list
     * marks no more data.
     */
    fun onDataSuccess(data: List<BookResBean.Info>?) {
        data?.run {
            if (1 == curPage) {
                mBinding.srlCommon.finishRefresh(true)
                // Cleared before adding so a refreshed first page replaces old rows instead of
                // appending to them.
                list.clear()
            }
            if (this.isNotEmpty()) {
                if (this.size < pageLimit) {
                    mBinding.srlCommon.finishLoadMore(0, true, true)
                } else {
                    mBinding.srlCommon.finishLoadMore(0, true, false)
                }
                curPage++
                list.addAll(this)
            } else {
                mBinding.srlCommon.finishLoadMore(0, true, true)
            }
            mAdapter.setList(list)
        }
    }

    /**
     * On page 1 the refresh is marked failed; load-more is always marked failed, and list and
     * curPage stay unchanged.
     */
    fun onDataFail() {
        if (1 == curPage) {
            mBinding.srlCommon.finishRefresh(false)
        }
        mBinding.srlCommon.finishLoadMore(false)
    }


    override fun createAdapter(): CommonListAdapter {
        return object : CommonListAdapter(
            isSlideEnable(),
            R.layout.common_book_list_item, arrayListOf()
        ) {
            override fun convertItem(holder: BaseViewHolder, item: CommonListBean) {
                // Assumes every adapter item is a BookResBean.Info; any other CommonListBean would
                // throw ClassCastException here.
                val info = item as BookResBean.Info
                val bean = pageFrom()
                GlideLoader.loadImage(
                    this@BookListFragment,
                    holder.getView(R.id.iv_common_cover),
                    info.cover
                )

                // Converted text is written back into info, the same object held in list, so later
                // binds convert already converted text. Type 1 gives Simplified, 2 gives
                // Traditional, and any other value leaves the text as is; on an exception, fields
                // converted before it keep their new value.
                try {
                    when (AppConfig.chineseConverterType) {
                        1 -> {
                            info.bookName =
                                HanLP.convertToSimplifiedChinese(info.bookName)
                            info.bookAuthor =
                                HanLP.convertToSimplifiedChinese(info.bookAuthor)
                            info.category =
                                HanLP.convertToSimplifiedChinese(info.category)
                            info.bookAbstract =
                                HanLP.convertToSimplifiedChinese(info.bookAbstract)
                        }
                        2 -> {
                            info.bookName =
                                HanLP.convertToTraditionalChinese(info.bookName)
                            info.bookAuthor =
                                HanLP.convertToTraditionalChinese(info.bookAuthor)
                            info.category =
                                HanLP.convertToTraditionalChinese(info.category)
                            info.bookAbstract =
                                HanLP.convertToTraditionalChinese(info.bookAbstract)
                        }
                    }
                } catch (e: Exception) {
                }
                holder.setText(R.id.tv_common_name, info.bookName)
                holder.setText(R.id.tv_common_Author, info.bookAuthor)
                holder.setText(R.id.tv_common_Introduction, info.bookAbstract)
                // Only status 1 shows the finished label; every other value shows the serial
                // label.
                val status: String =
                    if (info.status == 1) getString(R.string.book_status_end) else getString(
                        R.string.book_status_serial
                    )
                val strWords = getString(R.string.book_words_number)
                // Integer division in units of ten thousand: 125000 words gives 12, and anything
                // under 10000 gives 0.
                val words = String.format(strWords, info.words / 10000)
                holder.setText(
                    R.id.tv_common_category,
                    "${info.category} · $status · $words"
                )
                val view = holder.getView<SlideLayout>(R.id.sl_common_Slide)
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val bundle = Bundle()
                        bundle.putString("bookId", info.bookId)
                        bundle.putString("book_lang", info.book_lang)
                        bundle.putSerializable("sourceBean", bean)
                        PageARouter.startActivity(
                            mActivity, BookInfoActivity::class.java,
                            bundle
                        )
                        // Closes an open slide menu after navigating, so the row is not left
                        // swiped open on return.
                        if (view.isOpen) view.close()
                    }
                })
                // Runs on every bind, so a row scrolled back into view is reported again.
                UMUtils.novelExposureUMEvent(info, bean)
            }

            override fun onSlideListener(adapterPosition: Int) {
                // Looks the book up by adapter position in the adapter's own data, not in list.
                val info = data[adapterPosition] as BookResBean.Info
                onSlideCallBack(info.bookId, adapterPosition)
            }
        }
    }

    protected open fun isSlideEnable(): Boolean {
        return false
    }

    /**
     * Default does nothing; subclasses that return true from isSlideEnable handle the slide action
     * here.
     */
    protected open fun onSlideCallBack(bookId: String, adapterPosition: Int) {}

    /** Removes a book the server has deleted, from the screen and from the list later pages add to. */
    protected fun removeBook(bookId: String) {
        // Matches the first book with that id; an unknown id returns without touching the screen.
        val position = list.indexOfFirst { it.bookId == bookId }
        if (position < 0) return
        list.removeAt(position)
        mAdapter.removeAt(position)
    }
}
