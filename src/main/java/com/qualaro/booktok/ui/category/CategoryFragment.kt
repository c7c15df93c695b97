package com.qualaro.booktok.ui.category

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.CategoryResBean
import com.qualaro.booktok.databinding.CategoryFragmentBinding
import com.qualaro.booktok.ui.ContainerActivity
import com.qualaro.booktok.ui.base.BaseFragment
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.booktok.utils.getResColor
import com.qualaro.reader.help.AppConfig

/**
 * Shows book categories in two grids of two columns, one for the male list and one for the female
 * list. A tap on a category opens its detail page. Each adapter is built over its own backing list
 * (manList or woManList), and setList is later called with that same list. When categoryResBean
 * reports success, the observer clears both lists, refills them from the response and pushes them
 * back to the adapters. It also finishes the refresh indicator, with success or failure. The
 * adapters are created in initDataAndEvent before initObserver subscribes, so both exist by the
 * time the first result is handled.
 */
class CategoryFragment : BaseFragment<CategoryFragmentBinding>() {

    lateinit var model: CategoryViewModel


    private lateinit var maleAdapter: ListAdapter
    private lateinit var femaleAdapter: ListAdapter

    /**
     * These two lists are owned by the fragment and handed to the adapters; the observer refills
     * them in place instead of replacing them.
     */
    private val manList = mutableListOf<CategoryResBean.Info>()
    private val woManList = mutableListOf<CategoryResBean.Info>()
    override fun initViewModel() {
        model = getFragmentScopeViewModel(CategoryViewModel::class.java)
    }

    override fun getBinding(container: ViewGroup?): CategoryFragmentBinding {
        return CategoryFragmentBinding.inflate(layoutInflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataAndEvent()
        initObserver()
    }

    private fun initObserver() {
        // observe is a member extension of ResponseLiveData, so its instance has to be in scope
        with(model.categoryResBean) {
            model.categoryResBean.observe(viewLifecycleOwner) {
                onSuccess {
                    mBinding.srlCategory.finishRefresh(true)
                    woManList.clear()
                    manList.clear()
                    // Both lists have already been cleared, so a null success body leaves both
                    // grids empty.
                    if (it != null) {
                        woManList.addAll(it.woman)
                        manList.addAll(it.man)
                    }
                    femaleAdapter.setList(woManList)
                    maleAdapter.setList(manList)
                }
                onFail { _, _ ->
                    mBinding.srlCategory.finishRefresh(false)
                }
            }
        }
    }

    private fun initDataAndEvent() {
        mBinding.run {
            ilCommonFragmentTitle.tvCommonFragmentTitle.text = getString(R.string.home_bookCategory)
            setRvMale()
            setRvFeMale()
            mhCategory.setColorSchemeColors(getResColor(R.color.common_yellow_color))

            srlCategory.setOnRefreshListener {
                requestData()
            }
        }
        requestData()

    }

    private fun requestData() {
        // Every request passes the fixed argument "1"; this screen has no paging or load-more.
        model.categoryList("1")
    }

    private fun setRvMale() {
        mBinding.run {
            rvCategoryMale.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
            maleAdapter = ListAdapter(R.layout.category_list_item, manList)
            rvCategoryMale.adapter = maleAdapter
            maleAdapter.setList(manList)
        }

    }

    private fun setRvFeMale() {
        mBinding.run {
            rvCategoryFemale.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
            femaleAdapter = ListAdapter(R.layout.category_list_item, woManList)
            rvCategoryFemale.adapter = femaleAdapter
            femaleAdapter.setList(woManList)
        }

    }


    /**
     * An inner class so that convert can reach mActivity and the fragment instance it uses for
     * image loading.
     */
    inner class ListAdapter(
        @LayoutRes layoutResId: Int,
        list: MutableList<CategoryResBean.Info>
    ) :
        BaseQuickAdapter<CategoryResBean.Info, BaseViewHolder>(layoutResId, list) {
        override fun convert(holder: BaseViewHolder, item: CategoryResBean.Info) {

            // Show the category name in the Chinese script chosen in the settings
            try {
                // Value 1 converts the name to Simplified Chinese, value 2 to Traditional, and any
                // other value leaves it unchanged. The result is written back into item.name, so
                // the list item keeps the converted text for later binds and for the click
                // handler. Any exception from the conversion is swallowed and the name stays as it
                // was.
                when (AppConfig.chineseConverterType) {
                    1->{
                        item.name = HanLP.convertToSimplifiedChinese(item.name)
                    }
                    2->{
                        item.name = HanLP.convertToTraditionalChinese(item.name)
                    }
                }
            } catch (e: Exception) {
            }
            holder.setText(R.id.tv_category_item, item.name)
            // The fragment is passed as the owner for the image load.
            GlideLoader.loadImage(
                this@CategoryFragment,
                holder.getView(R.id.iv_common_cover),
                item.cover
                )
            // Logs the category through UMUtils, then opens ContainerActivity with the name as
            // page__title and the id under CategoryDetailFragment.CAT_ID, the key that fragment
            // reads its category id from. The same bundle also sets "bundle_str" to "2".
            holder.itemView.setOnClickListener {
                UMUtils.categoriesUMEvent(item.catId, item.name)
                val bundle = Bundle()
                bundle.putString("bundle_str", "2")
                bundle.putString("page__title", item.name)
                bundle.putString(CategoryDetailFragment.CAT_ID, item.catId)
                PageARouter.startActivity(mActivity, ContainerActivity::class.java, bundle)
            }
        }

    }

}
