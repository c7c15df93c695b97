/*
 * Gives coroutine code a suspend entry point to each of the HttpRequest calls listed here. Each
 * call is moved onto the IO thread pool, so the calling thread is not held while the request runs.
 * Each method forwards its request bean unchanged and returns the ResponseBean typed for that
 * endpoint. The one exception is the download method, which returns a raw OkHttp body. The object
 * keeps no state of its own, so the methods need no call order. An exception thrown by HttpRequest
 * leaves withContext and surfaces where the caller suspended.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.BannerResBean
import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookIdReqBean
import com.qualaro.booktok.data.model.BookListInfoReqBean
import com.qualaro.booktok.data.model.BookModuleReqBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.BookSearchReqBean
import com.qualaro.booktok.data.model.BookStatusReqBean
import com.qualaro.booktok.data.model.CategoryDetailReqBean
import com.qualaro.booktok.data.model.CategoryResBean
import com.qualaro.booktok.data.model.ChapterIdReqBean
import com.qualaro.booktok.data.model.ChapterIdResBean
import com.qualaro.booktok.data.model.ChapterReqBean
import com.qualaro.booktok.data.model.ChapterResBean
import com.qualaro.booktok.data.model.ChapterUnlockOtherReqBean
import com.qualaro.booktok.data.model.ChapterUnlockReqBean
import com.qualaro.booktok.data.model.ChapterUnlockResBean
import com.qualaro.booktok.data.model.CheckVersionResBean
import com.qualaro.booktok.data.model.CreateHistoryReqBean
import com.qualaro.booktok.data.model.FeedBackReqBean
import com.qualaro.booktok.data.model.FindBookReqBean
import com.qualaro.booktok.data.model.LoginReqBean
import com.qualaro.booktok.data.model.LoginResBean
import com.qualaro.booktok.data.model.MemberInfoReqBean
import com.qualaro.booktok.data.model.OrderReqBean
import com.qualaro.booktok.data.model.OrderResBean
import com.qualaro.booktok.data.model.PageLimitReqBean
import com.qualaro.booktok.data.model.ReadHistoryReqBean
import com.qualaro.booktok.data.model.RecommendBookListReqBean
import com.qualaro.booktok.data.model.ServerTimeResBean
import com.qualaro.booktok.data.model.ShopListReqBean
import com.qualaro.booktok.data.model.ShopListResBean
import com.qualaro.booktok.data.model.SmsReqBean
import com.qualaro.booktok.data.model.TaskCompleteReqBean
import com.qualaro.booktok.data.model.TaskCompleteResBean
import com.qualaro.booktok.data.model.TopListReqBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.data.model.UpLoadServeVerifyReqBean
import com.qualaro.booktok.data.model.UpLoadServeVerifyResBean
import com.qualaro.booktok.data.model.UploadTokenResBean
import com.qualaro.booktok.net.response.ResponseBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

// Runs each HttpRequest call on the IO dispatcher.
object HttpRepository {
    /**
     * The caller resumes on its own dispatcher once the IO work ends. If the calling coroutine is
     * cancelled meanwhile, the blocking call is not interrupted: withContext waits for it, then
     * throws CancellationException instead of returning the result. checkVersion, uploadToken,
     * getServerTime, bannerList and readReport all take a bare BaseBean.
     */
    suspend fun checkVersion(reqBean: BaseBean): ResponseBean<CheckVersionResBean> = withContext(Dispatchers.IO) {
        HttpRequest.checkVersion(reqBean)
    }

    suspend fun uploadToken(reqBean: BaseBean): ResponseBean<UploadTokenResBean> = withContext(Dispatchers.IO) {
        HttpRequest.uploadToken(reqBean)
    }

    suspend fun getServerTime(reqBean: BaseBean): ResponseBean<ServerTimeResBean> = withContext(Dispatchers.IO) {
        HttpRequest.getServerTime(reqBean)
    }

    /**
     * login, fBLogin and googleLogin share LoginReqBean and LoginResBean and differ only in which
     * HttpRequest method they reach. memberInfo also returns LoginResBean, so a change to that
     * bean type affects all four.
     */
    suspend fun login(reqBean: LoginReqBean): ResponseBean<LoginResBean> = withContext(Dispatchers.IO) {
        HttpRequest.login(reqBean)
    }

    suspend fun fBLogin(reqBean: LoginReqBean): ResponseBean<LoginResBean> = withContext(Dispatchers.IO) {
        HttpRequest.fBLogin(reqBean)
    }

    suspend fun googleLogin(reqBean: LoginReqBean): ResponseBean<LoginResBean> = withContext(Dispatchers.IO) {
        HttpRequest.googleLogin(reqBean)
    }

    /**
     * The payload type is the base BaseBean, so callers get no endpoint-specific fields from this
     * response.
     */
    suspend fun sendSms(reqBean: SmsReqBean): ResponseBean<BaseBean> = withContext(Dispatchers.IO) {
        HttpRequest.sendSms(reqBean)
    }

    suspend fun bannerList(reqBean: BaseBean): ResponseBean<List<BannerResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bannerList(reqBean)
    }

    /**
     * bookList yields a list of BookResBean. bookListInfo, bookShelfList, categoryListInfo,
     * bookInfo, bookCollectList, bookSearch and bookReadHistory yield the nested BookResBean.Info
     * type instead, so results from the two groups are not interchangeable.
     */
    suspend fun bookList(reqBean: BookModuleReqBean): ResponseBean<List<BookResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookList(reqBean)
    }

    suspend fun bookListInfo(reqBean: BookListInfoReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.bookListInfo(reqBean)
    }

    suspend fun bookShelfList(reqBean: PageLimitReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.bookShelfList(reqBean)
    }

    /**
     * bookShelf and bookCollect take the same BookStatusReqBean and both return a list of
     * BaseBean. Which server call is made depends only on which of the two methods is invoked.
     */
    suspend fun bookShelf(reqBean: BookStatusReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookShelf(reqBean)
    }

    /**
     * Unlike the other catalogue calls, categoryList returns a single CategoryResBean rather than
     * a list.
     */
    suspend fun categoryList(reqBean: BookModuleReqBean): ResponseBean<CategoryResBean> = withContext(Dispatchers.IO) {
        HttpRequest.categoryList(reqBean)
    }

    suspend fun categoryListInfo(reqBean: CategoryDetailReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.categoryListInfo(reqBean)
    }

    suspend fun bookInfo(reqBean: BookIdReqBean): ResponseBean<BookResBean.Info> = withContext(Dispatchers.IO) {
        HttpRequest.bookInfo(reqBean)
    }

    suspend fun bookCollectList(reqBean: PageLimitReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.bookCollectList(reqBean)
    }

    suspend fun bookCollect(reqBean: BookStatusReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookCollect(reqBean)
    }

    suspend fun bookSearch(reqBean: BookSearchReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.bookSearch(reqBean)
    }

    /**
     * hotSearch is the only call here whose payload is a list of plain strings.
     */
    suspend fun hotSearch(reqBean: PageLimitReqBean): ResponseBean<List<String>> = withContext(Dispatchers.IO) {
        HttpRequest.hotSearch(reqBean)
    }

    suspend fun bookReadHistory(reqBean: ReadHistoryReqBean): ResponseBean<List<BookResBean.Info>> = withContext(Dispatchers.IO) {
        HttpRequest.bookReadHistory(reqBean)
    }

    /**
     * Reuses BookIdReqBean, the same request type as bookInfo, so one bean can drive both calls.
     */
    suspend fun bookReadHistoryDelete(reqBean: BookIdReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookReadHistoryDelete(reqBean)
    }

    suspend fun bookHistoryCreate(reqBean: CreateHistoryReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookHistoryCreate(reqBean)
    }

    /**
     * bookChapter returns a list of ChapterResBean. bookChapterContent, below, takes a
     * ChapterIdReqBean and returns a single ChapterIdResBean.
     */
    suspend fun bookChapter(reqBean: ChapterReqBean): ResponseBean<List<ChapterResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.bookChapter(reqBean)
    }

    suspend fun bookChapterContent(reqBean: ChapterIdReqBean): ResponseBean<ChapterIdResBean> = withContext(Dispatchers.IO) {
        HttpRequest.bookChapterContent(reqBean)
    }

    suspend fun feedback(reqBean: FeedBackReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.feedback(reqBean)
    }

    suspend fun shopList(reqBean: ShopListReqBean): ResponseBean<List<ShopListResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.shopList(reqBean)
    }

    suspend fun upLoadServeVerify(reqBean: UpLoadServeVerifyReqBean): ResponseBean<UpLoadServeVerifyResBean> = withContext(Dispatchers.IO) {
        HttpRequest.upLoadServeVerify(reqBean)
    }

    /**
     * createOrder is paired with upLoadServeVerify above. Each has its own request and response
     * bean types and is forwarded like every other call here.
     */
    suspend fun createOrder(reqBean: OrderReqBean): ResponseBean<OrderResBean> = withContext(Dispatchers.IO) {
        HttpRequest.createOrder(reqBean)
    }

    suspend fun readReport(reqBean: BaseBean): ResponseBean<TaskCompleteResBean> = withContext(Dispatchers.IO) {
        HttpRequest.readReport(reqBean)
    }

    /**
     * readReport and taskComplete both return TaskCompleteResBean, but only taskComplete takes a
     * dedicated request bean.
     */
    suspend fun taskComplete(reqBean: TaskCompleteReqBean): ResponseBean<TaskCompleteResBean> = withContext(Dispatchers.IO) {
        HttpRequest.taskComplete(reqBean)
    }

    /**
     * chapterUnlock and chapterUnlockOther take different request beans but return the same
     * ChapterUnlockResBean.
     */
    suspend fun chapterUnlock(reqBean: ChapterUnlockReqBean): ResponseBean<ChapterUnlockResBean> = withContext(Dispatchers.IO) {
        HttpRequest.chapterUnlock(reqBean)
    }

    suspend fun chapterUnlockOther(reqBean: ChapterUnlockOtherReqBean): ResponseBean<ChapterUnlockResBean> = withContext(Dispatchers.IO) {
        HttpRequest.chapterUnlockOther(reqBean)
    }

    suspend fun memberInfo(reqBean: MemberInfoReqBean): ResponseBean<LoginResBean> = withContext(Dispatchers.IO) {
        HttpRequest.memberInfo(reqBean)
    }

    /**
     * getTopList and getRecommendBookList take different request beans and both return a list of
     * TopListResBean.
     */
    suspend fun getTopList(reqBean: TopListReqBean): ResponseBean<List<TopListResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.getTopList(reqBean)
    }

    suspend fun getRecommendBookList(reqBean: RecommendBookListReqBean): ResponseBean<List<TopListResBean>> = withContext(Dispatchers.IO) {
        HttpRequest.getRecommendBookList(reqBean)
    }

    /**
     * The !! turns a null result from HttpRequest into a NullPointerException thrown inside
     * withContext, which reaches the caller. Only the request itself runs on IO. The body's stream
     * is read later on whatever thread the caller uses, so reading should stay off the main
     * thread. OkHttp bodies must be closed after use to release the connection.
     */
    suspend fun downloadFileWithDynamicUrlSync(fileUrl: String): ResponseBody = withContext(Dispatchers.IO) {
        HttpRequest.downloadFileWithDynamicUrlSync(fileUrl)!!
    }

    /**
     * findBook takes a FindBookReqBean and returns a list of BaseBean. As with the other calls,
     * its payload carries only base fields.
     */
    suspend fun findBook(reqBean: FindBookReqBean): ResponseBean<List<BaseBean>> = withContext(Dispatchers.IO) {
        HttpRequest.findBook(reqBean)
    }
}
