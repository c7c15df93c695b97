/*
 * Loads the book-city screen's data: each method builds a request bean from its arguments and
 * passes a suspending HttpRepository call to launchRequest, together with the ResponseLiveData
 * holder meant for that endpoint. The UI observes these holders instead of getting return values.
 * Each endpoint has its own holder, so different requests do not overwrite each other. Calling the
 * same method again publishes into the same holder.
 */
package com.qualaro.booktok.ui.city

import com.qualaro.booktok.data.model.BannerResBean
import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookListInfoReqBean
import com.qualaro.booktok.data.model.BookModuleReqBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.RecommendBookListReqBean
import com.qualaro.booktok.data.model.TopListReqBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class CityViewModel : BaseViewModel() {


    val bannerResBean = ResponseLiveData<List<BannerResBean>>()
    fun bannerList() =
        launchRequest(
            { HttpRepository.bannerList(BaseBean()) },
            bannerResBean
        )

    val bookResBean = ResponseLiveData<List<BookResBean>>()
    fun bookList(module: String = "") =
        launchRequest(
            { HttpRepository.bookList(BookModuleReqBean(module)) },
            bookResBean
        )

    val bookListInfoBean = ResponseLiveData<List<BookResBean.Info>>()
    /**
     * The BookListInfoReqBean constructor takes only the list id, so page and limit are set
     * afterwards. Left at their defaults, all three go out as empty strings.
     */
    fun bookListInfo(bookListId: String = "", page: String = "", limit: String = "") {
        val bean = BookListInfoReqBean(bookListId)
        bean.page=page
        bean.limit=limit
        launchRequest(
            { HttpRepository.bookListInfo(bean) },
            bookListInfoBean
        )
    }

    val topicListResBean = ResponseLiveData<List<TopListResBean>>()
    fun getTopicList(type: Int, tab: Int, page: Int, limit: Int) {
        var bean = TopListReqBean(type, tab, page, limit)
        launchRequest(
            { HttpRepository.getTopList(bean) },
            topicListResBean
        )
    }

    /**
     * This holds the same element type as topicListResBean but is a separate holder, so a
     * recommendation result never replaces a ranking result on screen.
     */
    val recommendBookResBean = ResponseLiveData<List<TopListResBean>>()
    fun getRecommendBookList(type: Int, tab: Int, limit: Int) {
        var bean = RecommendBookListReqBean(type, tab, limit)
        launchRequest(
            { HttpRepository.getRecommendBookList(bean) },
            recommendBookResBean
        )
    }


}
