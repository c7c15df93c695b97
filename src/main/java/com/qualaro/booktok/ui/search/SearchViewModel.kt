/*
 * Runs three search requests: keyword search, hot searches and find-book. Each one builds a
 * request bean, runs the HttpRepository call through launchRequest, and delivers the result to its
 * own ResponseLiveData for observers.
 */
package com.qualaro.booktok.ui.search

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.BookSearchReqBean
import com.qualaro.booktok.data.model.FindBookReqBean
import com.qualaro.booktok.data.model.PageLimitReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class SearchViewModel: BaseViewModel() {

    val searchResultResBean = ResponseLiveData<List<BookResBean.Info>>()

    val hotSearchResBean = ResponseLiveData<List<String>>()

    /**
     * Page and limit default to empty strings and are copied onto the bean after it is built from
     * the words.
     */
    fun bookSearch(words: String, page: String = "", limit: String = "") {
        val bean = BookSearchReqBean(words).also {
            it.page = page
            it.limit = limit
        }
        launchRequest({
            HttpRepository.bookSearch(bean)
        }, searchResultResBean)
    }

    fun hotSearch(page: String = "", limit: String = "") {
        launchRequest({
            HttpRepository.hotSearch(PageLimitReqBean(page, limit))
        }, hotSearchResBean)
    }

    /**
     * Receives the find-book results. It is fed by findBook, which the dialog's name and author
     * submission can drive.
     */
    val findBookResBean = ResponseLiveData<List<BaseBean>>()

    fun findBook(name: String, author: String){
        launchRequest({
            HttpRepository.findBook(FindBookReqBean(name, author))
        }, findBookResBean)
    }

}
