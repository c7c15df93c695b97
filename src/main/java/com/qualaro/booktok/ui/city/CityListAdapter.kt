/*
 * Binds each row of a book list. It loads the cover, may convert the title, author and abstract
 * between simplified and traditional Chinese, fills the text views, makes a row tap open
 * BookInfoActivity and reports an exposure event. Each item is cast to TopListResBean, so any
 * other CommonListBean subtype fails with a ClassCastException.
 */
package com.qualaro.booktok.ui.city

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.CommonListBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.ui.CommonListAdapter
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.reader.help.AppConfig

class CityListAdapter: CommonListAdapter(layoutResId = R.layout.common_book_list_item, data = arrayListOf()) {

    override fun convertItem(holder: BaseViewHolder, item: CommonListBean) {
        val infoBean = item as TopListResBean
        context?.let {
            GlideLoader.loadImage(it, holder.getView(R.id.iv_common_cover), infoBean.book_cover)
        }
        // The conversion writes back into the bean, so the converted text stays in the list data.
        // Any exception is swallowed and the text is shown as it was, and other
        // chineseConverterType values leave it untouched.
        try {
            // 1: simplified Chinese, 2: traditional Chinese
            when (AppConfig.chineseConverterType) {
                1 -> {
                    infoBean.book_name = HanLP.convertToSimplifiedChinese(infoBean.book_name)
                    infoBean.book_author = HanLP.convertToSimplifiedChinese(infoBean.book_author)
                    infoBean.book_abstract = HanLP.convertToSimplifiedChinese(infoBean.book_abstract)
                }
                2 -> {
                    infoBean.book_name = HanLP.convertToTraditionalChinese(infoBean.book_name)
                    infoBean.book_author = HanLP.convertToTraditionalChinese(infoBean.book_author)
                    infoBean.book_abstract = HanLP.convertToTraditionalChinese(infoBean.book_abstract)
                }
            }
        } catch (_: Exception) {

        }
        holder.setText(R.id.tv_common_name, infoBean.book_name)
        holder.setText(R.id.tv_common_Author, infoBean.book_author)
        holder.setText(R.id.tv_common_Introduction, infoBean.book_abstract)
        // Only book_status 1 shows the finished label; any other value shows the serial label.
        val statusText: String =
            if (infoBean.book_status == 1) context.getString(R.string.book_status_end) else context.getString(
                R.string.book_status_serial
            )
        val strWordsNumber = context.getString(R.string.book_words_number)
        // The word count is shown in units of ten thousand: if words is an integer, 253000 gives
        // 25 and anything under 10000 gives 0.
        val strNumber = String.format(strWordsNumber, infoBean.words / 10000)
        holder.setText(R.id.tv_common_category, infoBean.cat_name + " · " + statusText + " · " + strNumber)
        holder.getView<SlideLayout>(R.id.sl_common_Slide).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bookId", infoBean.book_id)
            bundle.putString("book_lang", infoBean.book_lang)
            PageARouter.startActivity(context, BookInfoActivity::class.java, bundle)
        }
        // Runs on every bind, so a row scrolled back into view reports again.
        UMUtils.novelExposureUMEvent(infoBean, null)
    }
}
