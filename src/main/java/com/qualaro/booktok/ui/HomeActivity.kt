/*
 * Hosts the main screen: a four-tab grid bar drives a non-swipeable pager of city, shelf, category
 * and mine fragments, and a bottom edit bar acts on the shelf page. The shared lastPosition is the
 * selected tab. Tab clicks, navigateToCity and onNewIntent set it and rebind the tab adapter, and
 * binding the selected row moves the pager. The edit-bar handlers use the same index to reach the
 * current fragment in mFragments. Back presses must come twice within two seconds to exit.
 */
package com.qualaro.booktok.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.ImageTextBean
import com.qualaro.booktok.databinding.HomeActivityBinding
import com.qualaro.booktok.getShareViewModel
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.ui.category.CategoryFragment
import com.qualaro.booktok.ui.city.CityFragment
import com.qualaro.booktok.ui.mine.MineFragment
import com.qualaro.booktok.ui.shelf.ShelfFragment
import com.qualaro.booktok.utils.getCompoundDrawable
import com.qualaro.booktok.utils.getMobileParameters
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.utils.invisible
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.utils.visible
import com.qualaro.booktok.widgets.PageState
import com.qualaro.booktok.widgets.dialog.DialogUtil
import com.qualaro.booktok.widgets.dialog.OnDialogClickListener
import com.qualaro.reader.ui.read.AdHelper
import com.umeng.message.PushAgent

class HomeActivity : CommonActivity<HomeActivityBinding>() {

    /**
     * Index of the selected tab, which is also the pager page and the mFragments slot the edit bar
     * works on.
     */
    private var lastPosition = 0
    /**
     * Cached count from ShelfFragment.getSelectCount, refreshed by setDeleteText; the delete
     * button does nothing while it is zero.
     */
    var selectedCount: Int = 0
    /** 再点一次退出程序时间设置  */
    private var firstTime: Long = 0
    override fun getBinding(): HomeActivityBinding {

        // Attaches the inflated layout to the base layout's root container, under the shared
        // page-state view.
        return HomeActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseRoot, true)

    }

    override fun initViewModel() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the normal content state before the pager and tabs are built.
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initListener()
        AdHelper.rewardedAd
        PushAgent.getInstance(this).onAppStart()
    }

    private fun initListener() {
        setBottomLayoutClickEvent()
    }

    /**
     * Order must match getFragment: tab index N opens fragment N.
     */
    private val list : MutableList<ImageTextBean> = mutableListOf(
        ImageTextBean(R.drawable.home_tab_book_city_off, R.string.home_bookCity,R.drawable.home_tab_book_city_on),
        ImageTextBean(R.drawable.home_tab_bookshelf_off,R.string.home_bookShelf,R.drawable.home_tab_bookshelf_on),
        ImageTextBean(R.drawable.home_tab_book_category_off,R.string.home_bookCategory,R.drawable.home_tab_book_category_on),
        ImageTextBean(R.drawable.home_tab_mine_off,R.string.home_mine,R.drawable.home_tab_mine_on))
    private fun initDataAndEvent() {

        (mBinding.vpHome.getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
        // With four pages, a limit of 3 keeps every page alive off screen, so switching tabs does
        // not rebuild fragments.
        mBinding.vpHome.offscreenPageLimit = 3
        // Swipes are off, so only the tab bar changes pages.
        mBinding.vpHome.isUserInputEnabled = false
        mBinding.vpHome.adapter = PagerAdapter(this, getFragment())
        setRvBottomTab()


        showPrivacyDialog()
        getShareViewModel().closeStartAct(true)
    }

    private fun showPrivacyDialog() {
        val key = "is_show_user_agreement_dialog"
        val flag = getMobileParameters().getString(key,"")!!
        // Any stored value other than "134" shows the dialog again on every launch.
        if (flag !="134"){
            UserAgreementDialog(this).show()
        }

    }

    val mFragments: MutableList<Fragment> = mutableListOf()
    private fun getFragment(): MutableList<Fragment> {
        // Clearing first keeps one fragment per slot, so indexes stay aligned with the tab list.
        mFragments.clear()
        mFragments.add(CityFragment())
        mFragments.add(ShelfFragment())
        mFragments.add(CategoryFragment())
        mFragments.add(MineFragment())


        return mFragments
    }

    private fun setRvBottomTab() {
        // Four columns in one row, one per tab.
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvHomeBottomTab.layoutManager = layoutManager
        mBinding.rvHomeBottomTab.adapter = adapter
        adapter.setList(list)
    }
    private val adapter: HomeTabAdapter by lazy { HomeTabAdapter(R.layout.home_list_item, list) }

    inner class HomeTabAdapter constructor(layoutResId: Int, data: MutableList<ImageTextBean>) : BaseQuickAdapter<ImageTextBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: ImageTextBean) {
            (holder.setText(R.id.tv_home_item, item.text))
            // Clicking the current tab is ignored; any other click stores the new index and
            // rebinds every row, and the bind below does the page switch.
            holder.itemView.setOnClickListener {
                if (lastPosition == holder.adapterPosition) return@setOnClickListener
                lastPosition = holder.adapterPosition
                notifyDataSetChanged()
            }
            // The selected row gets yellow text and the image drawable and moves the pager without
            // animation; other rows get hint color and the src drawable.
            if (lastPosition == holder.adapterPosition) {
                holder.setTextColor(R.id.tv_home_item, getResColor(R.color.common_yellow_color))
                (holder.getView(R.id.tv_home_item) as AppCompatTextView).setCompoundDrawables(null, getCompoundDrawable(item.image), null, null)
                this@HomeActivity.mBinding.vpHome.setCurrentItem(holder.adapterPosition, false)
            } else {
                holder.setTextColor(R.id.tv_home_item, getResColor(R.color.common_text_hint_color))
                (holder.getView(R.id.tv_home_item) as AppCompatTextView).setCompoundDrawables(null, getCompoundDrawable(item.src), null, null)

            }
        }

    }
    fun navigateToCity() {
        // Goes back to tab 0 through the same rebind path as a click.
        lastPosition = 0;
        adapter.notifyDataSetChanged()
    }

    private fun setBottomLayoutClickEvent() {
        mBinding.ilShelfDeleteItem.tvShelfDelete.setOnClickListener {
            // Uses the count cached by setDeleteText, so a stale zero keeps the dialog from
            // opening.
            if (selectedCount > 0) {

                DialogUtil.getInstance()
                        .builder(this@HomeActivity)
                        .setBtnText(getString(R.string.common_cancel),getString(R.string.common_confirm))
                        .setTitle(getString(R.string.shelf_dialog_deleteTitle))
                        .setOnDialogClickListener(object : OnDialogClickListener {
                            override fun rightButtonClick(flag: String?, message: String?) {
                                (mFragments[lastPosition] as ShelfFragment).deleteItem()
                                showDeleteView(false)
                            }

                        })
                        .show()
            }
        }

        mBinding.ilShelfDeleteItem.tvShelfChoose.setOnClickListener {

            // Toggles select-all, pushes it to the shelf fragment if that page is current, then
            // updates the label and count.
            it.isSelected = !it.isSelected
            val fragment = mFragments[lastPosition] as? ShelfFragment
            fragment?.allChoose(it.isSelected)
            setChooseStatus(it.isSelected)

        }

    }
    
    /**
     * Both branches call setDeleteText, so the delete label and selectedCount follow every change
     * of the choose state.
     */
    fun setChooseStatus(isChoose: Boolean) {
        mBinding.ilShelfDeleteItem.tvShelfChoose.isSelected = isChoose
        if (isChoose) {
            mBinding.ilShelfDeleteItem.tvShelfChoose.setCompoundDrawables(getCompoundDrawable(R.drawable.icon_choose), null, null, null)
            mBinding.ilShelfDeleteItem.tvShelfChoose.text = mBinding.ilShelfDeleteItem.tvShelfChoose.context.getString(R.string.shelf_chooseNone)
            setDeleteText()
          
        } else {
            mBinding.ilShelfDeleteItem.tvShelfChoose.setCompoundDrawables(getCompoundDrawable(R.drawable.icon_choosenone), null, null, null)
            mBinding.ilShelfDeleteItem.tvShelfChoose.text = mBinding.ilShelfDeleteItem.tvShelfChoose.context.getString(R.string.shelf_allChoose)
            setDeleteText()
        }
    }

    fun showDeleteView(show: Boolean) {
        if (show) {
            mBinding.ilShelfDeleteItem.clShelfBottomEditItem.visible()
        } else {
            // Uses invisible rather than gone, so the bar keeps its space; bottomLayoutShowing
            // then reads false.
            mBinding.ilShelfDeleteItem.clShelfBottomEditItem.invisible()
        }

    }

    fun setDeleteText() {
        // Only the shelf page updates the count; on other pages selectedCount keeps its last
        // value.
        if (mFragments[lastPosition] is ShelfFragment) {
            selectedCount = (mFragments[lastPosition] as ShelfFragment).getSelectCount()
            mBinding.ilShelfDeleteItem.tvShelfDelete.text = String.format(getString(R.string.shelf_delete), selectedCount)
        }
    }

    fun bottomLayoutShowing(): Boolean {
        return mBinding.ilShelfDeleteItem.clShelfBottomEditItem.visibility == View.VISIBLE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent!=null && intent.extras!=null){
            val bundle = intent.extras!!
            // A missing SELECT extra falls back to tab 0; the rebind then switches the pager.
            lastPosition = bundle.getInt("SELECT",0);
            adapter.notifyDataSetChanged()
        }
    }

    override fun backPressedEnable(): Boolean {
        return false
    }

    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // The first press always shows the toast, because firstTime starts at 0. A press at 10000
        // ms sets firstTime; another at 11500 ms is 1500 ms later, so the app exits. One at 12500
        // ms would only toast again.
        if (nowTime - firstTime > 2000) {
            toast(getString(R.string.exit_app))
            firstTime = nowTime
        } else {
            super.onBackPressed()
            // After the normal back handling, the app-wide exit is called as well.
            MyApp.getInstance().exitApp()
        }
    }
}
