/*
 * Turns the collect screen's two actions into repository calls. bookCollect wraps a book id and
 * status in BookStatusReqBean, and bookCollectList wraps page and limit in PageLimitReqBean. Each
 * passes its call to launchRequest along with the LiveData that carries the outcome to observers.
 */
package com.qualaro.booktok.ui.collect

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.BookStatusReqBean
import com.qualaro.booktok.data.model.PageLimitReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class CollectViewModel : BaseViewModel() {

    val bookCollectResBean = ResponseLiveData<List<BaseBean>>()
    val bookListResBean = ResponseLiveData<List<BookResBean.Info>>()

    fun bookCollect(bookId: String = "", status: String = "") {
        launchRequest({
            HttpRepository.bookCollect(BookStatusReqBean(bookId, status))
        }, bookCollectResBean)
    }

    fun bookCollectList(page: String = "", limit: String = "") {
        launchRequest({
            HttpRepository.bookCollectList(PageLimitReqBean(page, limit))
        }, bookListResBean)
    }
}
