/*
 * Shows one tab of book rankings: a header holding a horizontally scrolling three-row grid of
 * topic entries, above a paged list of recommended books. The tab number from the arguments
 * chooses the requestType sent to CityViewModel for topic lists, and onResume fetches only while
 * bookList is empty. Topic results land in nantopicList or nvtopicList depending on requestType.
 * On tab 1, the first type-1 success chains a type-2 request to fill the second list. Book results
 * append to bookList and advance page, and a pull-to-refresh resets page to 1. setTabSelected
 * styles the header labels and copies the chosen list into the header adapter.
 */
package com.qualaro.booktok.ui.city

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.databinding.CityHeaderItemBinding
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.ui.ListFragment
import com.qualaro.booktok.ui.list.ListActivity
import com.qualaro.booktok.utils.PageARouter

class CityListFragment : ListFragment() {
    /**
     * Assigned in initViewModel; every request and both observers go through this instance.
     */
    lateinit var model: CityViewModel

    private lateinit var listAdapter: ListAdapter

    private lateinit var headerBinding: CityHeaderItemBinding
    /**
     * Backs the header adapter; setTopicList swaps its contents in place, so the adapter created
     * over it in setTopicListView keeps working on the same list object.
     */
    private val topicList: MutableList<TopListResBean> = ArrayList()
    internal val bookList = mutableListOf<TopListResBean>()
    /**
     * Holds results of any topic request whose type is not 2; nvtopicList holds type-2 results and
     * is shown only by the female label on tab 1.
     */
    internal val nantopicList: MutableList<TopListResBean> = ArrayList()
    internal val nvtopicList: MutableList<TopListResBean> = ArrayList()

    /**
     * Tab 1 maps to 1, tab 2 to 3 and tab 3 to 4; on tab 1 it becomes 2 after the first type-1
     * success, and requestData sets it back to 1.
     */
    internal var requestType = 1
    private var tab = 1
    /**
     * A value of 1 means the next book response replaces bookList and the request is sent as type
     * 1; each non-null success adds one.
     */
    internal var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tab = it.getInt("arg1")
            // Missing arguments or a tab outside 1..3 leave requestType at 1.
            when (tab) {
                1 -> {
                    requestType = 1
                }
                2 -> {
                    requestType = 3
                }
                3 -> {
                    requestType = 4
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A successful load that returns no books leaves this list empty, so the fragment fetches
        // again on every resume.
        if (bookList.size <=0) {
            requestData()
        }
    }

    override fun initViewModel() {
        model = getFragmentScopeViewModel(CityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
    }

    override fun createAdapter(): CommonListAdapter {
        return CityListAdapter()
    }

    private fun initObserver() {
        // observe is declared inside ResponseLiveData, so it needs the live data as scope
        with(model.topicListResBean) {
            model.topicListResBean.observe(viewLifecycleOwner) {
                onSuccess { data ->
                    mBinding.srlCommon.finishRefresh(true)
                    // Type-2 results fill only nvtopicList and leave the selection unchanged; any
                    // other type refreshes the male list and reselects that label, which copies
                    // nantopicList into the header.
                    if (requestType == 2) {
                        nvtopicList.clear()
                        if (data != null) {
                            nvtopicList.addAll(data)
                        }
                    } else {
                        nantopicList.clear()
                        if (data != null) {
                            nantopicList.addAll(data)
                        }
                        setTabSelected(R.id.male_month_list_txt)
                        // Runs once on tab 1. After nvtopicList has data, later refreshes reload
                        // only the type-1 list.
                        if (nvtopicList.size <= 0 && requestType == 1) {
                            requestType = 2
                            model.getTopicList(requestType, 1, 1, 12)
                        }
                    }
                }
                onFail { _, _ ->
                    mBinding.srlCommon.finishRefresh(false)
                }
            }
        }

        with(model.recommendBookResBean) {
            model.recommendBookResBean.observe(viewLifecycleOwner) {
                onSuccess { data ->
                    mBinding.srlCommon.finishRefresh(true)
                    mBinding.srlCommon.finishLoadMore(true)
                    // Example: a refresh sets page to 1, a response of 10 books replaces the old
                    // list, page becomes 2, and the next loadMore sends type 2.
                    if (page == 1) {
                        bookList.clear()
                    }
                    if (data != null) {
                        page++
                        bookList.addAll(data)
                    }
                    mAdapter.setList(bookList)
                }
                onFail { _, _ ->
                    mBinding.srlCommon.finishRefresh(false)
                    mBinding.srlCommon.finishLoadMore(false)
                }
            }
        }
    }

    private fun initDataAndEvent() {
        mBinding.srlCommon.setEnableLoadMore(true)
        mBinding.srlCommon.setEnableRefresh(true)
        // page must be reset before requestData, so that loadMore sends type 1 and the observer
        // clears bookList.
        mBinding.srlCommon.setOnRefreshListener { page=1; requestData() }
        mBinding.srlCommon.setOnLoadMoreListener { loadMore() }
        setTopicListView()
    }

    private fun requestData() {
        if (tab == 1) {
            requestType = 1
        }
        model.getTopicList(requestType, 1, 1, 12)
        loadMore()
    }

    private fun loadMore() {
        // Only first-page versus next-page is sent, not the page number itself; tab is passed
        // through with a size of 10.
        val type = if (page == 1) 1 else 2
        model.getRecommendBookList(type, tab, 10)
    }

    private fun setTopicList(list: List<TopListResBean>) {
        topicList.clear()
        topicList.addAll(list)
        listAdapter.setList(topicList)
    }

    private fun setTopicListView() {
        // The header is rebuilt on each view creation, and the removeAllHeaderView call below
        // keeps just one header attached.
        headerBinding = CityHeaderItemBinding.inflate(layoutInflater)
        // Only tab 1 has a second ranking, so the female label is hidden on the other tabs.
        if (1 == tab) {
            headerBinding.femaleMonthListTxt.visibility = View.VISIBLE
        } else {
            headerBinding.femaleMonthListTxt.visibility = View.GONE
        }
        headerBinding.maleMonthListTxt.setOnClickListener{
            setTabSelected(R.id.male_month_list_txt)
        }
        headerBinding.femaleMonthListTxt.setOnClickListener{
            setTabSelected(R.id.female_month_list_txt)
        }
        headerBinding.moreTxt.setOnClickListener{
            var type = 1
            if (tab == 1) {
                // On tab 1 the bold typeface set by setTabSelected tells which list is shown: a
                // non-bold male label means the female list, type 2.
                if (headerBinding.maleMonthListTxt.typeface != Typeface.defaultFromStyle(Typeface.BOLD)) {
                    type = 2
                }
            }else if (tab == 2){
                type = 3
            }else if (tab ==3){
                type = 4
            }
            val bundle = Bundle()
            bundle.putInt("TYPE",type)
            PageARouter.startActivity(mActivity, ListActivity::class.java, bundle)
        }
        // Three rows scrolling sideways, so entries fill column by column.
        headerBinding.listRecyclerView.layoutManager = GridLayoutManager(mActivity, 3, GridLayoutManager.HORIZONTAL, false)
        listAdapter = ListAdapter(R.layout.list_book_item, topicList)
        headerBinding.listRecyclerView.adapter = listAdapter
        listAdapter.setList(topicList)
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(headerBinding.root)
    }

    /**
     * On tab 1 the id picks which label is highlighted and which list is shown. Tabs 2 and 3
     * ignore id, relabel the male text view and always show nantopicList.
     */
    fun setTabSelected(id: Int) {
        if (tab == 1) {
            //男频
            if (id == R.id.male_month_list_txt) { //男频
                headerBinding.maleMonthListTxt.background =
                    headerBinding.maleMonthListTxt.resources.getDrawable(R.drawable.text_view_cursor_rect_shape)
                headerBinding.maleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                headerBinding.femaleMonthListTxt.background = null
                headerBinding.femaleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTopicList(nantopicList)
            }
            if (id == R.id.female_month_list_txt) { //女频
                headerBinding.maleMonthListTxt.background = null
                headerBinding.maleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                headerBinding.femaleMonthListTxt.background =
                    headerBinding.femaleMonthListTxt.resources.getDrawable(R.drawable.text_view_cursor_rect_shape)
                headerBinding.femaleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTopicList(nvtopicList)
            }
        }else if (tab == 2){
            //英文
            headerBinding.maleMonthListTxt.background =
                headerBinding.maleMonthListTxt.resources.getDrawable(R.drawable.text_view_cursor_rect_shape)
            headerBinding.maleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            headerBinding.maleMonthListTxt.text = getString(R.string.tab_english_month_list)
            setTopicList(nantopicList)
        }else if (tab == 3){
            //越南
            headerBinding.maleMonthListTxt.background =
                headerBinding.maleMonthListTxt.resources.getDrawable(R.drawable.text_view_cursor_rect_shape)
            headerBinding.maleMonthListTxt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            headerBinding.maleMonthListTxt.text = getString(R.string.tab_vietnamese_month_list)
            setTopicList(nantopicList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tab: Int): CityListFragment {
            val fragment = CityListFragment()
            val args = Bundle()
            // Stored under the key that onCreate reads back to set tab and requestType.
            args.putInt("arg1", tab)
            fragment.arguments = args
            return fragment
        }
    }

}
