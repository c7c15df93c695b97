/*
 * Issues the category requests through HttpRepository and hands each reply to a ResponseLiveData
 * that views observe: categoryList fills categoryResBean, and categoryListInfo fills
 * categoryDetailResBean.
 */
package com.qualaro.booktok.ui.category

import com.qualaro.booktok.data.model.BookModuleReqBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.CategoryDetailReqBean
import com.qualaro.booktok.data.model.CategoryResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class CategoryViewModel : BaseViewModel() {
    val categoryResBean = ResponseLiveData<CategoryResBean>()
    fun categoryList(module: String = "") {
        launchRequest(reqBlock = {
            HttpRepository.categoryList(BookModuleReqBean(module))
        }, resLiveData = categoryResBean)
    }

    val categoryDetailResBean = ResponseLiveData<List<BookResBean.Info>>()
    /**
     * page and limit are set on the request bean after it is built and default to empty strings,
     * so a caller that omits them sends empty values rather than a page number.
     */
    fun categoryListInfo(catId: String = "",book_lang: String,page: String="",limit:String ="") {
        val bean = CategoryDetailReqBean(catId, book_lang)
        bean.limit = limit
        bean.page=page
        launchRequest(reqBlock = {
            HttpRepository.categoryListInfo(bean)
        }, resLiveData = categoryDetailResBean)
    }

}
