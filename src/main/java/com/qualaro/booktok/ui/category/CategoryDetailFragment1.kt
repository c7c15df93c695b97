/*
 * Shows a paged list of books for one category, filtered by a language picked from three tabs.
 * initDataAndEvent reads the category id from the arguments, builds the adapter, and wires
 * pull-to-refresh, load-more and the tab clicks. initObserver routes view-model results to
 * onDataSuccess or onDataFail, and requestData then asks for page 1. Those two handlers share the
 * list, curPage and the refresh layout state. initDataAndEvent must run first, because requestData
 * needs catId and the handlers need mAdapter.
 */
package com.qualaro.booktok.ui.category

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.CommonListBean
import com.qualaro.booktok.databinding.CategoryDetailFragmentBinding
import com.qualaro.booktok.databinding.PageStateEmptyItemBinding
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.utils.invisible
import com.qualaro.booktok.utils.visible
import com.qualaro.reader.help.AppConfig
import org.jetbrains.anko.textColor

class CategoryDetailFragment1 : BaseFragment<CategoryDetailFragmentBinding>(),View.OnClickListener {
    lateinit var model: CategoryViewModel
    /**
     * Language code sent with every request; only onClick changes it.
     */
    private var bookLanguage : String = "zh"


    /**
     * 当前页
     */
    protected var curPage = 1
    /**
     * 每页数量
     */
    protected val pageLimit = 12
    /**
     * Holds every page loaded since the last page-1 result; the whole list is handed to the
     * adapter each time.
     */
    private val list = mutableListOf<BookResBean.Info>()
    private lateinit var mAdapter: CommonListAdapter
    /**
     * Stays empty when the arguments are missing or have no "catId".
     */
    var catId: String = "" // 从 bundle 传入的分类 ID

    override fun getBinding(container: ViewGroup?): CategoryDetailFragmentBinding {
        return CategoryDetailFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViewModel() {
        model = getFragmentScopeViewModel(CategoryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化监听和请求
        initDataAndEvent()
        initObserver()     // 绑定观察者
        requestData()      // 发起网络请求
    }

    private fun initObserver() {
        // Both outcomes are resolved against curPage, so a page-1 result counts as a refresh and
        // any later page as load-more.
        model.categoryDetailResBean.observe(
            model.categoryDetailResBean,
            viewLifecycleOwner
        ){
            // 请求成功
            onSuccess {
                onDataSuccess(it)
            }
            // 请求失败
            onFail { _, _ ->
                onDataFail()
            }
        }
    }

    override fun onClick(v: View?) {
        // Each tab stores its language code, bolds itself, dims the other two and reloads from
        // page 1, so books in different languages are never appended to one list.
        when (v!!.id) {
            R.id.chinese_txt -> {
                bookLanguage = "zh"
                setTextStyle(mBinding.chineseTxt, true)
                setTextStyle(mBinding.englishTxt, false)
                setTextStyle(mBinding.vietnameseTxt, false)
                requestData()
            }
            R.id.english_txt -> {
                bookLanguage = "en"
                setTextStyle(mBinding.chineseTxt, false)
                setTextStyle(mBinding.englishTxt, true)
                setTextStyle(mBinding.vietnameseTxt, false)
                requestData()
            }
            R.id.vietnamese_txt -> {
                bookLanguage = "vi"
                setTextStyle(mBinding.chineseTxt, false)
                setTextStyle(mBinding.englishTxt, false)
                setTextStyle(mBinding.vietnameseTxt, true)
                requestData()
            }
        }
    }

    /**
     * Chooses the background, weight and colour from one flag, so selected and unselected tabs
     * stay consistent.
     */
    private fun setTextStyle(textView: AppCompatTextView, isSelected: Boolean) {
        val backgroundRes = if (isSelected) R.drawable.text_view_cursor_rect_shape else R.drawable.text_view_cursor_rect_shape_f2f2f2
        val textColor = if (isSelected) R.color.common_text_content_color else R.color.common_text_hint_color

        textView.background = textView.resources.getDrawable(backgroundRes)
        textView.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        textView.textColor = getResColor(textColor)
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // Resetting to 1 makes onDataSuccess clear the list and finish the refresh instead of
        // appending.
        curPage = 1
        model.categoryListInfo(catId,bookLanguage,curPage.toString(),pageLimit.toString())
    }

    private fun loadMoreData() {
        // curPage is not changed here: onDataSuccess has already advanced it after the last
        // non-empty page, so after a full first page of 12 items this requests page 2.
        model.categoryListInfo(catId,bookLanguage,curPage.toString(),pageLimit.toString())
    }
    private fun initDataAndEvent() {
        arguments?.let {
            catId = it.getString("catId", "") }
        mBinding.run {
            srlCommon.setOnRefreshListener {
                requestData()
            }
            srlCommon.setOnLoadMoreListener {
                loadMoreData()
            }
            mhCommon.setColorSchemeColors(getResColor(R.color.common_yellow_color))

            val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            rvCommon.layoutManager = manager
            // book List 布局
            mAdapter = createAdapter()
            // 设置初始缺省图
            setEmptyView()
            rvCommon.adapter = mAdapter

            chineseTxt.setOnClickListener(this@CategoryDetailFragment1)
            englishTxt.setOnClickListener(this@CategoryDetailFragment1)
            vietnameseTxt.setOnClickListener(this@CategoryDetailFragment1)


        }

    }


    private fun setEmptyView() {
        val emptyView = PageStateEmptyItemBinding.inflate(layoutInflater)
        emptyView.llPsvEmpty.visible()
        emptyView.tvJump.invisible()
        emptyView.tvEmpty.text = getEmptyViewText()
        mAdapter.setEmptyView(emptyView.root)
    }

    /**
     * 创建适配器
     */
    fun createAdapter(): CommonListAdapter = object : CommonListAdapter(
        layoutResId = R.layout.common_book_list_item, data = mutableListOf()
    ) {
        override fun convertItem(holder: BaseViewHolder, item: CommonListBean) {
            // Assumes every item bound to this adapter is a BookResBean.Info.
            val info = item as BookResBean.Info
            GlideLoader.loadImage(this@CategoryDetailFragment1,holder.getView(R.id.iv_common_cover), info.cover)
            //繁简转换
            try {
                // Type 1 converts to simplified Chinese, type 2 to traditional, and any other
                // value leaves the text unchanged. The results are written back into the item
                // itself, so rebinding the same row converts text that was already converted.
                when (AppConfig.chineseConverterType) {
                    1 -> {
                        info.bookName = HanLP.convertToSimplifiedChinese(info.bookName)
                        info.bookAuthor = HanLP.convertToSimplifiedChinese(info.bookAuthor)
                        info.category = HanLP.convertToSimplifiedChinese(info.category)
                        info.bookAbstract = HanLP.convertToSimplifiedChinese(info.bookAbstract)
                    }
                    2 -> {
                        info.bookName = HanLP.convertToTraditionalChinese(info.bookName)
                        info.bookAuthor = HanLP.convertToTraditionalChinese(info.bookAuthor)
                        info.category = HanLP.convertToTraditionalChinese(info.category)
                        info.bookAbstract = HanLP.convertToTraditionalChinese(info.bookAbstract)
                    }
                }
            } catch (e: Exception) {
                // 转换失败时保留原文
            }
            holder.setText(R.id.tv_common_name, info.bookName)
            holder.setText(R.id.tv_common_Author, info.bookAuthor)
            holder.setText(R.id.tv_common_Introduction, info.bookAbstract)
            // Only status 1 shows the finished label; every other value shows the serial label.
            val statusText = if (info.status == 1) getString(R.string.book_status_end) else getString(
                R.string.book_status_serial
            )
            // The word count is divided by 10000 before formatting, so 50000 words passes 5 to the
            // format string.
            val words =
                String.format(getString(R.string.book_words_number), info.words / 10000)
            holder.setText(R.id.tv_common_category, "${info.category} · $statusText · $words")
            val slideLayout: SlideLayout = holder.getView(R.id.sl_common_Slide)
            // Opens the book's info page with its id and language, then closes the slide layout if
            // it was left open.
            slideLayout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("bookId", info.bookId)
                bundle.putString("book_lang", info.book_lang)
                PageARouter.startActivity(mActivity, BookInfoActivity::class.java, bundle)
                if (slideLayout.isOpen) {
                    slideLayout.close()
                }
            }
        }
    }

    /**
     * Returns an empty string, so the empty view shows no message text.
     */
    protected open fun getEmptyViewText(): String {
        return ""
    }

    /**
     * 请求数据成功
     */
    protected fun onDataSuccess(data: List<BookResBean.Info>?) {
        // A null result skips every update, so neither the refresh nor the load-more indicator is
        // finished here.
        data?.let {
            // A page-1 result replaces everything loaded before it.
            if (1 == curPage) {
                mBinding.srlCommon.finishRefresh(true)
                list.clear()
            }
            if (it.isNotEmpty()) {
                // A short page means the server has nothing left. With pageLimit 12, a 5-item page
                // sets noMoreData, while a full 12-item page keeps load-more enabled.
                if (it.size < pageLimit) {
                    mBinding.srlCommon.finishLoadMore(0, true, true)
                } else {
                    mBinding.srlCommon.finishLoadMore(0, true, false)
                }
                // The page number advances only when items arrived, so the next load-more asks for
                // the following page.
                curPage++
                list.addAll(it)
            } else {
                // An empty page ends paging and leaves the list as it was.
                mBinding.srlCommon.finishLoadMore(0, true, true)
            }
            mAdapter.setList(list)
        }
    }

    /**
     * 请求数据失败
     */
    protected fun onDataFail() {
        // Only a page-1 request finishes the refresh as failed. Load-more is always marked failed,
        // and because curPage is unchanged, a retry asks for the same page.
        if (1 == curPage) {
            mBinding.srlCommon.finishRefresh(false)
        }
        mBinding.srlCommon.finishLoadMore(false)
    }
}
