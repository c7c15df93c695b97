/*
 * Exposes two bookshelf requests to the UI: a paged list of shelved books and a change to one
 * book's shelf status. Each method wraps its string arguments in a request bean and passes the
 * HttpRepository call to launchRequest, together with the matching ResponseLiveData field as the
 * target.
 */
package com.qualaro.booktok.ui.shelf

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.BookStatusReqBean
import com.qualaro.booktok.data.model.PageLimitReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

/**
 * 书架
 * */
class ShelfViewModel : BaseViewModel() {

    /**
     * Every bookShelfList call uses this one field, whatever the page or limit.
     */
    val bookListResBean = ResponseLiveData<List<BookResBean.Info>>()

    /**
     * 获取书架书籍列表
     * @param page 页码
     * @param limit 每页数量
     * */
    fun bookShelfList(page: String = "", limit: String = "",) {
        // Empty-string defaults go into PageLimitReqBean unchanged.
        launchRequest(reqBlock = {
            HttpRepository.bookShelfList(PageLimitReqBean(
                page = page,
                limit = limit
            ))
        }, resLiveData = bookListResBean)
    }

    /**
     * bookShelf uses this field as its target, separate from the list field.
     */
    val bookShelfResBean = ResponseLiveData<List<BaseBean>>()

    /**
     * 设置书籍的书架状态
     * @param bookId 书籍 id
     * @param status 书架状态
     * */
    fun bookShelf(bookId: String = "", status: String = "") {
        // The bookId and status strings go into BookStatusReqBean as given.
        launchRequest(reqBlock = {
            HttpRepository.bookShelf(BookStatusReqBean(bookId = bookId, status = status))
        }, resLiveData = bookShelfResBean)
    }
}
