/*
 * Shows the user's bookshelf as a three-column grid loaded from the local database, with an edit
 * mode for selecting and deleting books. requestData replaces `list` from db.bookShelfDao on
 * resume and on pull-to-refresh, and BookListAdapter draws each BookShelf plus, outside edit mode,
 * one extra trailing "add" cell that opens the city tab. setEditLayout switches edit mode together
 * with HomeActivity's bottom delete view. The shared `list` and `showEditLayout` decide both the
 * adapter's item count and how each item is drawn. The bookShelfResBean observer handles a delete
 * response by removing selected items from the list.
 */
package com.qualaro.booktok.ui.shelf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.Constants
import com.qualaro.booktok.R
import com.qualaro.booktok.db
import com.qualaro.booktok.isLogged
import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.databinding.ShelfFragmentBinding
import com.qualaro.booktok.net.response.ResponseBean
import com.qualaro.booktok.ui.ContainerActivity
import com.qualaro.booktok.ui.HomeActivity
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.ui.login.LoginActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.invisible
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.utils.visible
import com.qualaro.booktok.widgets.PageState
import com.qualaro.booktok.widgets.PageStateView
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.data.db.entity.BookShelf
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.ui.read.ReadBookActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShelfFragment : BaseFragment<ShelfFragmentBinding>(), View.OnClickListener {
    private var curPage: Int = 1
    private val pageLimit: Int = Constants.PAGE_LIMIT


    lateinit var model: ShelfViewModel


    /**
     * Replaced wholesale by requestData; the adapter's overrides read this field rather than their
     * own data, so the item count and the position of the add cell follow whichever list was
     * assigned last.
     */
    private var list: MutableList<BookShelf> = ArrayList()
    /**
     * Lazy, so the adapter is first built in setRvBook, after `list` already holds its initial
     * empty value.
     */
    val adapter: BookListAdapter by lazy { BookListAdapter(R.layout.shelf_list_item, list) }
    /**
     * True while in edit mode; hasAdd reads it, so flipping it also changes the adapter's item
     * count and whether selection marks are shown.
     */
    var showEditLayout = false
    /**
     * Assigned in initDataAndEvent by casting mActivity, so the fragment must be hosted by
     * HomeActivity or that cast throws.
     */
    private lateinit var homeActivity: HomeActivity

    override fun getBinding( container: ViewGroup?): ShelfFragmentBinding {
        return ShelfFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViewModel() {
        model = getFragmentScopeViewModel(ShelfViewModel::class.java)
    }


    /**
     * initDataAndEvent must run first because it assigns homeActivity and attaches the adapter,
     * which the observer and listeners use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
        initListener()
    }

    /**
     * On success the selected items are removed from `list` in place; for example, with four books
     * where indices 1 and 3 are selected, the loop removes index 3, keeps 2, removes 1, leaving
     * two books.
     */
    private fun initObserver() {
        model.bookShelfResBean.apply {
            model.bookShelfResBean.observe(viewLifecycleOwner) {
                onSuccess {
                    //将列表中选中的条目移除
                    val dataList = list
                    //删除item，一定要从后往前删除，不然角标会乱
                    for (i in dataList.size - 1 downTo 0) {
                        val bookShelf = dataList[i]
                        if (bookShelf.isSelected) {
                            dataList.removeAt(i)
                        }
                    }
                    adapter.setList(dataList)
                    if (list.isEmpty())
                        mBinding.psvShelf.showPageState(PageState.EMPTY)
                    else
                        mBinding.psvShelf.showPageState(PageState.NORMAL)
                    // Leaving edit mode here also rebinds the list and hides HomeActivity's delete
                    // view.
                    setEditLayout(false)
                }
                // On failure only a message is shown; selections and edit mode stay as they are.
                onFail { _, _ ->
                    //提示删除失败
                    toast(getString(R.string.shelf_remove_failed))
                }
            }
        }
    }

    private fun initListener() {
        mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.setOnClickListener(this)
        mBinding.ilCommonFragmentTitle.tvCommonFragmentActionHistory.setOnClickListener(this)
        // The jump button on the empty page switches HomeActivity to the city tab.
        mBinding.psvShelf.setOnJumpClickListener(object : PageStateView.OnJumpClickListener {
            override fun onJump() {
                homeActivity.navigateToCity()
            }
        })
    }


    private fun initDataAndEvent() {
        mBinding.psvShelf.showPageState(PageState.NORMAL)
        mBinding.ilCommonFragmentTitle.tvCommonFragmentTitle.text =
            getString(R.string.home_bookShelf)
        mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.text =
            getString(R.string.shelf_edit)
        mBinding.ilCommonFragmentTitle.tvCommonFragmentActionHistory.text =
            getString(R.string.mine_readHistory)
        homeActivity = mActivity as HomeActivity

        setRvBook()
        // Pull-to-refresh only rereads the local database.
        mBinding.srlShelf.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })
    }

    /**
     * Reloading on every resume lets shelf changes made while another screen was in front show up
     * here.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    fun setCommonFragmentActionVisible(visible: Boolean) {
        if (visible)
            mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.visible()
        else
            mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.invisible()
    }


    /**
     * Leaves edit mode, then reads every shelf row synchronously on the calling thread. The edit
     * action is hidden when the shelf is empty, so edit mode cannot be entered with nothing to
     * select.
     */
    private fun requestData() {
        setEditLayout(false)
        list = db.bookShelfDao.getAll().toMutableList()
        adapter.setList(list)
        mBinding.srlShelf.finishRefresh(true)
        if (list.size > 0) {
            mBinding.psvShelf.showPageState(PageState.NORMAL)
            setCommonFragmentActionVisible(true)
        } else {
            mBinding.psvShelf.showPageState(PageState.EMPTY)
            setCommonFragmentActionVisible(false)
        }
    }


    private fun setRvBook() {
        // Three spans; setItemTag depends on position % 3 matching this column count.
        val gridLayoutManager = GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        mBinding.rvShelfBook.layoutManager = gridLayoutManager
        mBinding.rvShelfBook.adapter = adapter
        adapter.setList(list)
    }

    /**
     *全选
     */
    fun allChoose(allChoose: Boolean) {
        // `data` is the same object as `list`, so the flags change in place before the list is
        // rebound.
        val data = list
        for (item in data) {
            item.isSelected = allChoose
        }
        adapter.setList(data)

    }

    /**
     * 删除选中的item
     */
    fun deleteItem() {
        // Rows are deleted from the database only; `list` itself is not changed here, and
        // requestData then reloads it and leaves edit mode.
        for (i in list.size - 1 downTo 0) {
            val item = list[i]
            if (item.isSelected)
                db.bookShelfDao.delete(item)
        }

        requestData()
    }


    fun getSelectCount(): Int {
        return list.filter { it.isSelected }.toMutableList().size
    }


    /**
     * 设置编辑布局的显示与隐藏
     */
    fun setEditLayout(show: Boolean) {

        // Entering edit mode turns the action label into cancel and clears any earlier selection.
        if (show) {
            mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.text = getString(R.string.common_cancel)
            allChoose(false)
        } else {
            mBinding.ilCommonFragmentTitle.tvCommonFragmentAction.text =
                getString(R.string.shelf_edit)
            adapter.setList(list)
        }
        // showEditLayout is set last, after HomeActivity has updated its delete view and text.
        homeActivity.showDeleteView(show)
        homeActivity.setDeleteText()
        showEditLayout = show
    }

    override fun backPressedEnable(): Boolean {
        return true
    }

    /**
     * Back first leaves edit mode if the bottom delete bar is showing; otherwise the task moves to
     * the background instead of finishing the activity.
     */
    override fun handleBackPressedEvent() {
        if (homeActivity.bottomLayoutShowing())
            setEditLayout(false)
        else
            homeActivity.moveTaskToBack(false)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_common_fragmentAction -> {
                // The all-chosen status is reset before edit mode is toggled, based on whether the
                // bottom bar is currently showing.
                homeActivity.setChooseStatus(false)
                setEditLayout(!homeActivity.bottomLayoutShowing())
            }

            R.id.tv_common_fragmentAction_history -> {
                // Reading history needs a login; guests are sent to LoginActivity instead.
                if (!isLogged()) {
                    PageARouter.startActivity(mActivity, LoginActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("bundle_str", "1")
                    bundle.putString("page__title", getString(R.string.mine_readHistory))
                    PageARouter.startActivity(
                        mActivity,
                        ContainerActivity::class.java,
                        bundle = bundle
                    )
                }

            }
        }
    }

    /**
     * Binds BookShelf rows into grid cells and, outside edit mode, appends an add cell at position
     * list.size.
     */
    inner class BookListAdapter(layoutResId: Int, data: MutableList<BookShelf>) :
        BaseQuickAdapter<BookShelf, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: BookShelf) {

            // The add cell sits one past the last book: with 5 books the count is 6 and position 5
            // is the add cell, bound to the blank BookShelf from getItem.
            if (hasAdd() && holder.adapterPosition == list.size) {
                holder.setVisible(R.id.iv_shelf_itemChoose, false)
                holder.setVisible(R.id.iv_common_leftShadow, false)
                holder.setVisible(R.id.iv_shelf_itemShadow, false)
                holder.setImageResource(R.id.iv_common_cover, R.drawable.bookrack_png_add)
                holder.setText(R.id.tv_shelf_item, "")
                holder.setText(R.id.tv_shelf_item_read_progress, "")
                holder.setVisible(R.id.tv_status_download, false)

            } else {
                /*显示书籍的封面、名字等参数*/
                holder.setVisible(R.id.iv_common_leftShadow, true)

                if (item.isSelected) {
                    holder.setImageResource(R.id.iv_shelf_itemChoose, R.drawable.icon_choose)
                } else {
                    holder.setImageResource(R.id.iv_shelf_itemChoose, R.drawable.icon_choosenone)
                }
                holder.setVisible(R.id.iv_shelf_itemChoose, showEditLayout)
                // The shadow over the cover marks a selected book, and only appears in edit mode.
                holder.setVisible(R.id.iv_shelf_itemShadow, item.isSelected && showEditLayout)
                GlideLoader.loadImage(
                    this@ShelfFragment,
                    holder.getView(R.id.iv_common_cover),
                    item.cover
                )
                // Converts the name according to AppConfig.chineseConverterType (1 gives
                // simplified, 2 traditional, anything else leaves it unchanged) and writes the
                // result back onto the item. A conversion exception is swallowed and the name is
                // left as it was.
                try {
                    when (AppConfig.chineseConverterType) {
                        1 -> item.bookName = HanLP.convertToSimplifiedChinese(item.bookName)
                        2 -> item.bookName = HanLP.convertToTraditionalChinese(item.bookName)
                        else -> {

                        }

                    }
                } catch (e: Exception) {
                }


                holder.setText(R.id.tv_shelf_item, item.bookName)
                // The download badge and reading progress each query the database on every bind.
                holder.setVisible(
                    R.id.tv_status_download,
                    db.downLoadedBookDao.hasBook(item.bookId, item.book_lang)
                )
                holder.setText(R.id.tv_status_download, "${getString(R.string.cache_downloaded)}")
                val book = db.bookDao.getBook(item.bookId, item.book_lang)
                // durChapterIndex is zero-based, so adding one shows chapter 1 for index 0;
                // without a Book record the progress text is blank.
                book?.let {
                    holder.setText(
                        R.id.tv_shelf_item_read_progress,
                        String.format(
                            getString(R.string.read_book_progress),
                            book.durChapterIndex + 1
                        )
                    )
                }
                    ?: holder.setText(R.id.tv_shelf_item_read_progress, "")


            }


            val sourceBean = SourceBean("书架页面", "书架", "书架页面列表条目")

            // In edit mode a tap toggles the selection, refreshes the delete label, and reports
            // all-chosen when the selected count equals list.size. Otherwise the add cell opens
            // the city tab, and any other cell opens the reader for that book id and language.
            holder.itemView.setOnClickListener {
                if (showEditLayout) {
                    /*切换选中状态*/
                    item.isSelected = !item.isSelected
                    notifyItemChanged(holder.adapterPosition)
                    homeActivity.setDeleteText()
                    homeActivity.setChooseStatus(getSelectCount() == list.size)
                } else {
                    if (hasAdd() && holder.adapterPosition == list.size) {
                        homeActivity.showDeleteView(false)
                        homeActivity.navigateToCity()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("bookId", item.bookId)
                        bundle.putString("book_lang", item.book_lang)
                        bundle.putSerializable("sourceBean", sourceBean)
                        PageARouter.startActivity(
                            mActivity,
                            ReadBookActivity::class.java,
                            bundle = bundle
                        )
                    }

                }
            }
            // The add cell gets no shelf tag.
            if (hasAdd() && holder.adapterPosition == list.size) holder.setVisible(
                R.id.iv_shelf_itemTag,
                false
            )
            else {
                setItemTag(holder)
                holder.setVisible(R.id.iv_shelf_itemTag, true)
            }
        }

        /**
         * Picks a shelf segment image from the column. Column 0 gets single if it holds the last
         * book, else left. Column 1 gets right if it holds the last book, else middle. Column 2
         * always gets right. With 5 books, positions 0 to 4 get left, middle, right, left, right.
         */
        private fun setItemTag(holder: BaseViewHolder) {
            when (holder.adapterPosition % 3) {
                0 -> {
                    LogUtil.loge("第1列")
                    //当前的adapterPosition+1 = 列表的长度时，这一行只有一本书
                    if (list.size == holder.adapterPosition + 1) {
                        LogUtil.loge("最后一列的position为${holder.adapterPosition}")
                        holder.setImageResource(R.id.iv_shelf_itemTag, R.drawable.bookrack_png_single)
                    } else
                        holder.setImageResource(R.id.iv_shelf_itemTag, R.drawable.bookrack_png_left)
                }
                1 -> {
                    LogUtil.loge("第2列")
                    if (list.size == holder.adapterPosition + 1) {
                        LogUtil.loge("最后一列的position为${holder.adapterPosition}")
                        holder.setImageResource(R.id.iv_shelf_itemTag, R.drawable.bookrack_png_right)
                    } else
                        holder.setImageResource(R.id.iv_shelf_itemTag, R.drawable.bookrack_png_middle)

                }
                2 -> {
                    LogUtil.loge("第3列")
                    holder.setImageResource(R.id.iv_shelf_itemTag, R.drawable.bookrack_png_right)

                }
                else -> {

                }

            }

        }


        /**
         * 是否有添加item的按钮
         */
     fun hasAdd(): Boolean {
            // The add cell exists only outside edit mode.
            return !showEditLayout
        }

        /**
         * 重写默认数据条目数
         */
        override fun getDefItemCount(): Int {
            // One extra slot is counted for the add cell when hasAdd is true.
            return if (hasAdd()) list.size + 1 else list.size

        }

        /**
         * 重写默认数据条目中item
         */
        override fun getItem(position: Int): BookShelf {
            // The add-cell position has no data item, so a blank BookShelf is returned instead of
            // null.
            return getItemOrNull(position) ?: BookShelf()
        }

        /**
         * 重写默认数据条目中getItemViewType方法
         */
        override fun getDefItemViewType(position: Int): Int {
            return 0
        }

        /**
         * Every row, the add cell included, gets type 0 and so shares the same item layout.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }
    }
}
