/*
 * Binds each TopListResBean to a ranking row. Binding sets a rank badge or number, converts the
 * name and author to the script that AppConfig.chineseConverterType selects, and loads the cover
 * through GlideLoader. Clicking a row opens BookInfoActivity with the book's id and language, and
 * each bind also reports an exposure event through UMUtils.
 */
package com.qualaro.booktok.ui.city

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hankcs.hanlp.HanLP
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.ui.info.BookInfoActivity
import com.qualaro.booktok.utils.GlideLoader
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.UMUtils
import com.qualaro.reader.help.AppConfig

class ListAdapter(layoutResId: Int, list: MutableList<TopListResBean>) :
    BaseQuickAdapter<TopListResBean, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: TopListResBean) {
        // The top three ranks show a badge image instead of a number
        if (holder.adapterPosition == 0) {
            // The text is cleared so that a number left on a recycled holder does not appear over
            // the badge.
            holder.setText(R.id.ranking_txt,"")
            holder.setBackgroundResource(R.id.ranking_txt,R.drawable.index_list_1)
        }
        else if (holder.adapterPosition == 1) {
            holder.setText(R.id.ranking_txt,"")
            holder.setBackgroundResource(R.id.ranking_txt,R.drawable.index_list_2)
        }
        else if (holder.adapterPosition == 2) {
            holder.setText(R.id.ranking_txt,"")
            holder.setBackgroundResource(R.id.ranking_txt,R.drawable.index_list_3)
        }
        else{
            // Positions from 3 on show position plus one, so position 3 shows "4". Background 0
            // removes any badge left from a recycled top-three row.
            holder.setText(R.id.ranking_txt,(holder.adapterPosition+1).toString()+"")
            holder.setBackgroundResource(R.id.ranking_txt,0)
        }
        try {
            // Type 1 converts to simplified Chinese, type 2 to traditional, and any other value
            // leaves the text as it is. The result is written back into the item, so the list data
            // itself changes. Later binds convert the already-converted text again. If conversion
            // throws, the exception is swallowed and the current text is shown.
            when(AppConfig.chineseConverterType){
                1 -> {
                    item.book_name = HanLP.convertToSimplifiedChinese(item.book_name)
                    item.book_author = HanLP.convertToSimplifiedChinese(item.book_author)
                }
                2 -> {
                    item.book_name = HanLP.convertToTraditionalChinese(item.book_name)
                    item.book_author = HanLP.convertToTraditionalChinese(item.book_author)
                }
            }
        }catch (e:Exception){}
        holder.setText(R.id.tv_common_name, item.book_name)
        holder.setText(R.id.tv_common_Author, """${item.book_author}""")
        GlideLoader.loadImage(
            context,
            holder.getView(R.id.iv_common_cover), item.book_cover
        )



        // The listener is set again on every bind, so it always uses the item currently bound to
        // this holder.
        holder.itemView.setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putString("bookId", item.book_id)
            bundle.putString("book_lang", item.book_lang)
            PageARouter.startActivity(
                context,
                BookInfoActivity::class.java, bundle
            )
        }

        // Because this runs on every bind, a row that scrolls back into view reports another
        // exposure.
        UMUtils.novelExposureUMEvent(item, null)
    }

}
