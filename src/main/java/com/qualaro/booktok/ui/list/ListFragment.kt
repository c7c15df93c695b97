/*
 * Shows a paged, ranked list of books for one tab, with a side list of categories that switches
 * the request type. onCreate reads tab and type from the arguments. onViewCreated sets up both
 * adapters and the refresh layout, subscribes to the view model's topic list result, and then asks
 * for the first page. Each request sends requestType, tab, page and LIMIT to CityViewModel. The
 * observer either replaces bookList (on page 1) or appends to it, then advances page; bookList is
 * the list that childAdapter displays.
 */
package com.qualaro.booktok.ui.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.databinding.ListFragmentBinding
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.city.CityViewModel
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.Utils
import com.qualaro.reader.help.AppConfig

class ListFragment : BaseFragment<ListFragmentBinding>() {
    lateinit var model: CityViewModel
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var childAdapter: ListAdapter
    /**
     * Set before each request and cleared by the observer on success or failure; category taps are
     * ignored while it is set.
     */
    private var isRequesting = false
    /**
     * Maps a category row index to a request type, e.g. row 0 sends type 5 and row 2 sends type 1,
     * so its order must match the labels from getTab.
     */
    private var typeArr = arrayOf(5, 6, 1, 2, 3, 4)
    private var requestType = 1
    private var tab = 1
    /**
     * The next page to fetch. It is reset to 1 on refresh or a category change and incremented
     * after each successful response.
     */
    private var page = 1
    private var LIMIT = 10
    private val bookList = mutableListOf<TopListResBean>()

    companion object {
        // Packs tab and type into the arguments under the keys "tab" and "type", which onCreate
        // reads back.
        @JvmStatic
        fun newInstance(tab: Int, type: Int): ListFragment {
            val args = Bundle()
            val fragment = ListFragment()
            args.putInt("tab", tab)
            args.putInt("type",type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewModel() {
        model = getFragmentScopeViewModel(CityViewModel::class.java)
    }

    override fun getBinding(container: ViewGroup?): ListFragmentBinding = ListFragmentBinding.inflate(layoutInflater,container,false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, tab and requestType keep their default of 1.
        arguments?.let {
            tab = it.getInt("tab")
            requestType = it.getInt("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before the observer can call childAdapter.setList, and the observer
        // must be registered before the first request's result arrives.
        initDataAndEvent()
        initObserver()
        requestData()
    }

    private fun initObserver() {
        model.topicListResBean.observe(viewLifecycleOwner) {
            onSuccess {
                isRequesting = false
                // Page 1 means a first load, refresh or category change, so the old books are
                // dropped; later pages only close the load-more indicator and append.
                if (page == 1) {
                    showPage()
                    mBinding.srlCommon.finishRefresh(true)
                    bookList.clear()
                } else {
                    mBinding.srlCommon.finishLoadMore(true)
                }
                // A null result adds nothing, but page still advances.
                if (it != null) {
                    bookList.addAll(it)
                }
                page++
                childAdapter.setList(bookList)
            }
            // Page is not advanced here, so the next load-more asks for the same page again; both
            // indicators are closed because the failed request could have been either kind.
            onFail { _, _ ->
                isRequesting = false
                showPage()
                mBinding.srlCommon.finishRefresh(false)
                mBinding.srlCommon.finishLoadMore(false)
            }
        }
    }

    private fun initDataAndEvent() {
        mBinding.groupRecyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        groupAdapter = GroupAdapter(R.layout.item_list_group, getTab())
        mBinding.groupRecyclerView.adapter = groupAdapter

        //加载刷新事件
        mBinding.srlCommon.setEnableLoadMore(true)
        mBinding.srlCommon.setEnableRefresh(true)
        mBinding.srlCommon.setOnRefreshListener {
            page = 1
            requestData()
        }
        mBinding.srlCommon.setOnLoadMoreListener {
            requestData()
        }

        mBinding.childRecyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        childAdapter = ListAdapter(R.layout.list_detail_book_item, bookList)
        // Highlights the row for the incoming type; a type missing from typeArr gives -1, so no
        // row is highlighted.
        groupAdapter.selectePos = typeArr.indexOf(requestType)
        mBinding.childRecyclerView.adapter = childAdapter
        childAdapter.setList(bookList)
    }

    private fun showLoading() {
        mBinding.srlCommon.visibility = View.GONE
        mBinding.flLoading.visibility = View.VISIBLE
    }

    private fun showPage() {
        mBinding.srlCommon.visibility = View.VISIBLE
        mBinding.flLoading.visibility = View.GONE
    }

    private fun requestData() {
        isRequesting = true
        model.getTopicList(requestType, tab, page, LIMIT)
        // Only a first-page request hides the list behind the loading view and logs the list
        // exposure event; load-more keeps the list visible.
        if (page == 1) {
            showLoading()
            UMUtils.ListsExposureUMEvent(tab.toString(),requestType.toString())
        }
    }

    /**
     * The six labels are in the same order as typeArr, so row i shows the label for typeArr[i].
     */
    private fun getTab(): MutableList<String> {
        return arrayOf(getString(R.string.list_read),getString(R.string.list_search),getString(R.string.list_nan),
            getString(R.string.list_nv),getString(R.string.list_english),getString(R.string.list_vietnamese)).toMutableList()
    }

    inner class GroupAdapter(layoutResId: Int, list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
        var selectePos: Int = 0

        override fun convert(helper: BaseViewHolder, item: String) {

            helper.setText(R.id.group_name_txt, item)

            // The selected row gets the content text colour, and every other row gets the hint
            // colour.
            if (helper.adapterPosition == selectePos) {
                helper.setTextColor(R.id.group_name_txt, context.resources.getColor(R.color.common_text_content_color))
            } else {
                helper.setTextColor(R.id.group_name_txt, context.resources.getColor(R.color.common_text_hint_color))
            }

            helper.itemView.setOnClickListener {
                // Taps on the already selected row, or taps while a request is pending, do
                // nothing.
                if (selectePos == helper.adapterPosition || isRequesting){
                    return@setOnClickListener
                }
                selectePos = helper.adapterPosition
                requestType = typeArr[selectePos]
                // Rebinds every row so the old selection loses its highlight.
                notifyDataSetChanged()
                page = 1
                requestData()
            }
        }
    }

    inner class ListAdapter(layoutResId: Int, list: MutableList<TopListResBean>) : BaseQuickAdapter<TopListResBean, BaseViewHolder>(layoutResId, list) {
        override fun convert(helper: BaseViewHolder, infoBean: TopListResBean) {
            // The first three ranks show badge images with no text; later ranks show position plus
            // one, e.g. position 3 shows "4", with the background cleared because the view may
            // have been recycled from a badge row.
            if (helper.adapterPosition == 0) {
                helper.setText(R.id.ranking_txt, "")
                helper.setBackgroundResource(R.id.ranking_txt, R.drawable.index_list_1)
            } else if (helper.adapterPosition == 1) {
                helper.setText(R.id.ranking_txt, "")
                helper.setBackgroundResource(R.id.ranking_txt, R.drawable.index_list_2)
            } else if (helper.adapterPosition == 2) {
                helper.setText(R.id.ranking_txt, "")
                helper.setBackgroundResource(R.id.ranking_txt, R.drawable.index_list_3)
            } else {
                helper.setText(R.id.ranking_txt, "" + (helper.adapterPosition + 1))
                helper.setBackgroundResource(R.id.ranking_txt, 0)
            }

            GlideLoader.loadImage(context,helper.getView(R.id.iv_common_cover),infoBean.book_cover)
            // Rewrites book_name in the bean according to AppConfig.chineseConverterType: 0 leaves
            // it as it is, 1 converts to simplified, and 2 converts to traditional. Any exception
            // leaves the name unchanged.
            try {
                infoBean.book_name = when(AppConfig.chineseConverterType){
                    0 -> infoBean.book_name
                    1 -> HanLP.convertToSimplifiedChinese(infoBean.book_name)
                    2 -> HanLP.convertToTraditionalChinese(infoBean.book_name)
                    else -> infoBean.book_name
                }
            } catch (e: Exception) { }
            var readCountStr = ""
            // Counts below 10000 are shown raw, and larger counts go through
            // Utils.readCountFormat. Type 6 uses the search-count strings and every other type
            // uses the read-count strings.
            if (infoBean.read_count < 10000){
                readCountStr = if (requestType == 6){
                    String.format(context.getString(R.string.list_search_count),infoBean.read_count)
                } else{
                    String.format(context.getString(R.string.list_read_count),infoBean.read_count)
                }
            }else{
                readCountStr = if (requestType == 6){
                    String.format(context.getString(R.string.list_search_count1),Utils.readCountFormat(infoBean.read_count))
                } else{
                    String.format(context.getString(R.string.list_read_count1),Utils.readCountFormat(infoBean.read_count))
                }
            }
            helper.setText(R.id.tv_common_read_count, readCountStr)

            helper.setText(R.id.tv_common_name, infoBean.book_name)
            // book_status 1 is shown as finished; any other value is shown as serialising.
            val status = if (infoBean.book_status == 1) {
                context.getString(R.string.book_status_end)
            } else context.getString(R.string.book_status_serial)
            val wordNumberStr = context.getString(R.string.book_words_number)
            // Integer division gives the word count in units of ten thousand, e.g. 125000 words
            // formats as 12.
            val wordNumber = String.format(wordNumberStr,infoBean.words/10000)
            val categoryStr = infoBean.cat_name + " · "  + status + " · " + wordNumber
            helper.setText(R.id.tv_common_category,categoryStr)

            // Opens BookInfoActivity with the book's id and language under "bookId" and
            // "book_lang".
            helper.getView<ConstraintLayout>(R.id.item_layout).setOnClickListener{
                val bundle = Bundle()
                bundle.putString("bookId",infoBean.book_id)
                bundle.putString("book_lang",infoBean.book_lang)
                PageARouter.startActivity(context,BookInfoActivity::class.java, bundle)
            }
        }
    }
}
