/*
 * Turns each typed request bean into a suspending network call. Every method gets a ServerApi
 * instance from RetrofitManager, calls the ServerApi method of the same name with its argument,
 * and suspends on Retrofit's Call.await() until the response arrives. Every method except the file
 * download returns the server's ResponseBean envelope typed to that endpoint's payload. Failures
 * are not caught here, so they reach the caller as exceptions. The object keeps no state of its
 * own, and callers may invoke its methods in any order.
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
import com.qualaro.booktok.net.ServerApi
import com.qualaro.booktok.net.response.ResponseBean
import okhttp3.ResponseBody
import retrofit2.await

/**
 * A stateless singleton, so callers need no instance. Because await() enqueues the call, the
 * calling thread is not blocked while the request is in flight.
 */
object HttpRequest {

    /**
     * 版本信息
     */
    suspend fun checkVersion(reqBean: BaseBean): ResponseBean<CheckVersionResBean> {
        // A non-2xx HTTP status makes await() throw retrofit2.HttpException instead of returning a
        // ResponseBean. Network errors surface as IOException, and every caller must handle both.
        return RetrofitManager.create(ServerApi::class.java).checkVersion(reqBean).await()
    }

    /**
     * 服务器时间
     */
    suspend fun getServerTime(reqBean: BaseBean): ResponseBean<ServerTimeResBean> {
        // Cancelling the calling coroutine also cancels the underlying Retrofit Call, so a request
        // abandoned mid-flight does not resume the caller later.
        return RetrofitManager.create(ServerApi::class.java).getServerTime(reqBean).await()
    }

    /**
     * 上传token
     */
    suspend fun uploadToken(reqBean: BaseBean): ResponseBean<UploadTokenResBean> {
        // The return type is non-null, so a successful response with an empty body makes await()
        // throw KotlinNullPointerException rather than return null.
        return RetrofitManager.create(ServerApi::class.java).uploadToken(reqBean).await()
    }

    /**
     * 登录
     */
    suspend fun login(reqBean: LoginReqBean): ResponseBean<LoginResBean> {
        // This and the next two login calls all take LoginReqBean and yield LoginResBean. Only the
        // ServerApi method chosen decides which login route is used.
        return RetrofitManager.create(ServerApi::class.java).login(reqBean).await()
    }

    /**
     * FB登录
     */
    suspend fun fBLogin(reqBean: LoginReqBean): ResponseBean<LoginResBean> {
        return RetrofitManager.create(ServerApi::class.java).fBLogin(reqBean).await()
    }

    /**
     * GOOGLE登录
     */
    suspend fun googleLogin(reqBean: LoginReqBean): ResponseBean<LoginResBean> {
        return RetrofitManager.create(ServerApi::class.java).googleLogin(reqBean).await()
    }

    /**
     * 发送验证码
     */
    suspend fun sendSms(reqBean: SmsReqBean): ResponseBean<BaseBean> {
        // The payload is typed as plain BaseBean, so callers can read only what BaseBean declares
        // from the data part.
        return RetrofitManager.create(ServerApi::class.java).sendSms(reqBean).await()
    }

    /**
     * banner
     */
    suspend fun bannerList(reqBean: BaseBean): ResponseBean<List<BannerResBean>> {
        return RetrofitManager.create(ServerApi::class.java).bannerList(reqBean).await()
    }

    /**
     * This method and categoryList both take BookModuleReqBean but return different shapes: a list
     * of BookResBean here, and a single CategoryResBean there.
     */
    suspend fun bookList(reqBean: BookModuleReqBean): ResponseBean<List<BookResBean>> {
        return RetrofitManager.create(ServerApi::class.java).bookList(reqBean).await()
    }

    /**
     * Unlike bookList, this returns the nested BookResBean.Info entries directly, so no unwrapping
     * of module objects is needed.
     */
    suspend fun bookListInfo(reqBean: BookListInfoReqBean): ResponseBean<List<BookResBean.Info>> {
        return RetrofitManager.create(ServerApi::class.java).bookListInfo(reqBean).await()
    }

    /**
     * 书架列表
     */
    suspend fun bookShelfList(reqBean: PageLimitReqBean): ResponseBean<List<BookResBean.Info>> {
        // Paging comes entirely from PageLimitReqBean. bookCollectList and hotSearch reuse the
        // same bean, and this method adds no paging logic of its own.
        return RetrofitManager.create(ServerApi::class.java).bookShelfList(reqBean).await()
    }

    /**
     * 书架
     */
    suspend fun bookShelf(reqBean: BookStatusReqBean): ResponseBean<List<BaseBean>> {
        // Shelf updates return List<BaseBean>, the same shape as bookCollect, feedback and the
        // history writes. Callers read the envelope rather than a typed result.
        return RetrofitManager.create(ServerApi::class.java).bookShelf(reqBean).await()
    }

    /**
     * 分类列表
     */
    suspend fun categoryList(reqBean: BookModuleReqBean): ResponseBean<CategoryResBean> {
        return RetrofitManager.create(ServerApi::class.java).categoryList(reqBean).await()
    }

    /**
     * 分类书籍列表
     */
    suspend fun categoryListInfo(reqBean: CategoryDetailReqBean): ResponseBean<List<BookResBean.Info>> {
        return RetrofitManager.create(ServerApi::class.java).categoryListInfo(reqBean).await()
    }

    /**
     * 获取书籍详情
     */
    suspend fun bookInfo(reqBean: BookIdReqBean): ResponseBean<BookResBean.Info> {
        return RetrofitManager.create(ServerApi::class.java).bookInfo(reqBean).await()
    }

    /**
     * 收藏列表
     */
    suspend fun bookCollectList(reqBean: PageLimitReqBean): ResponseBean<List<BookResBean.Info>> {
        return RetrofitManager.create(ServerApi::class.java).bookCollectList(reqBean).await()
    }

    /**
     * 收藏
     */
    suspend fun bookCollect(reqBean: BookStatusReqBean): ResponseBean<List<BaseBean>> {
        return RetrofitManager.create(ServerApi::class.java).bookCollect(reqBean).await()
    }

    /**
     * 书籍搜索
     */
    suspend fun bookSearch(reqBean: BookSearchReqBean): ResponseBean<List<BookResBean.Info>> {
        return RetrofitManager.create(ServerApi::class.java).bookSearch(reqBean).await()
    }

    /**
     * 热搜
     */
    suspend fun hotSearch(reqBean: PageLimitReqBean): ResponseBean<List<String>> {
        // Hot-search terms come back as plain strings rather than book objects, even though the
        // paging bean is the same as for shelf and collection lists.
        return RetrofitManager.create(ServerApi::class.java).hotSearch(reqBean).await()
    }

    /**
     * 书籍阅读历史
     */
    suspend fun bookReadHistory(reqBean: ReadHistoryReqBean): ResponseBean<List<BookResBean.Info>> {
        return RetrofitManager.create(ServerApi::class.java).bookReadHistory(reqBean).await()
    }

    /**
     * 书籍阅读历史删除
     */
    suspend fun bookReadHistoryDelete(reqBean: BookIdReqBean): ResponseBean<List<BaseBean>> {
        // Deletion is keyed by BookIdReqBean, the same request type bookInfo uses to fetch a
        // single book.
        return RetrofitManager.create(ServerApi::class.java).bookReadHistoryDelete(reqBean).await()
    }

    /**
     * 书籍阅读历史创建
     */
    suspend fun bookHistoryCreate(reqBean: CreateHistoryReqBean): ResponseBean<List<BaseBean>> {
        return RetrofitManager.create(ServerApi::class.java).bookHistoryCreate(reqBean).await()
    }

    /**
     * 书籍目录
     */
    suspend fun bookChapter(reqBean: ChapterReqBean): ResponseBean<List<ChapterResBean>> {
        return RetrofitManager.create(ServerApi::class.java).bookChapter(reqBean).await()
    }

    /**
     * 书籍章节内容
     */
    suspend fun bookChapterContent(reqBean: ChapterIdReqBean): ResponseBean<ChapterIdResBean> {
        // The content request takes ChapterIdReqBean, a different type from bookChapter's
        // ChapterReqBean.
        return RetrofitManager.create(ServerApi::class.java).bookChapterContent(reqBean).await()
    }

    /**
     * 反馈
     */
    suspend fun feedback(reqBean: FeedBackReqBean): ResponseBean<List<BaseBean>> {
        return RetrofitManager.create(ServerApi::class.java).feedback(reqBean).await()
    }

    /**
     * 商品列表
     */
    suspend fun shopList(reqBean: ShopListReqBean): ResponseBean<List<ShopListResBean>> {
        return RetrofitManager.create(ServerApi::class.java).shopList(reqBean).await()
    }

    /**
     * 服务端验证
     */
    suspend fun upLoadServeVerify(reqBean: UpLoadServeVerifyReqBean): ResponseBean<UpLoadServeVerifyResBean> {
        // No ordering between shopList, createOrder and this verification call is enforced here;
        // each is an independent request.
        return RetrofitManager.create(ServerApi::class.java).upLoadServeVerify(reqBean).await()
    }

    /**
     * 创建订单
     */
    suspend fun createOrder(reqBean: OrderReqBean): ResponseBean<OrderResBean> {
        return RetrofitManager.create(ServerApi::class.java).createOrder(reqBean).await()
    }

    /**
     * 阅读上报
     */
    suspend fun readReport(reqBean: BaseBean): ResponseBean<TaskCompleteResBean> {
        // readReport accepts a bare BaseBean yet yields the same TaskCompleteResBean payload as
        // taskComplete.
        return RetrofitManager.create(ServerApi::class.java).readReport(reqBean).await()
    }

    /**
     * 任务完成
     */
    suspend fun taskComplete(reqBean: TaskCompleteReqBean): ResponseBean<TaskCompleteResBean> {
        return RetrofitManager.create(ServerApi::class.java).taskComplete(reqBean).await()
    }

    /**
     * 章节解锁
     */
    suspend fun chapterUnlock(reqBean: ChapterUnlockReqBean): ResponseBean<ChapterUnlockResBean> {
        return RetrofitManager.create(ServerApi::class.java).chapterUnlock(reqBean).await()
    }

    /**
     * Differs from chapterUnlock only in its request type, ChapterUnlockOtherReqBean. Both produce
     * ChapterUnlockResBean.
     */
    suspend fun chapterUnlockOther(reqBean: ChapterUnlockOtherReqBean): ResponseBean<ChapterUnlockResBean> {
        return RetrofitManager.create(ServerApi::class.java).chapterUnlockOther(reqBean).await()
    }

    /**
     * 个人信息
     */
    suspend fun memberInfo(reqBean: MemberInfoReqBean): ResponseBean<LoginResBean> {
        // The member profile is returned as LoginResBean, the same payload type the three login
        // calls produce.
        return RetrofitManager.create(ServerApi::class.java).memberInfo(reqBean).await()
    }

    /**
     * 排行榜
     */
    suspend fun getTopList(reqBean: TopListReqBean): ResponseBean<List<TopListResBean>> {
        return RetrofitManager.create(ServerApi::class.java).getTopList(reqBean).await()
    }

    /**
     * 推荐书籍列表
     */
    suspend fun getRecommendBookList(reqBean: RecommendBookListReqBean): ResponseBean<List<TopListResBean>> {
        // Recommendations share TopListResBean with getTopList, so one model serves both lists.
        return RetrofitManager.create(ServerApi::class.java).getRecommendBookList(reqBean).await()
    }

    /**
     * 请求动态地址文件
     */
    suspend fun downloadFileWithDynamicUrlSync(fileUrl: String): ResponseBody? {
        // The `!!` throws NullPointerException before any request is sent if ServerApi returns no
        // Call. fileUrl is passed through unchanged. The result is the raw OkHttp ResponseBody,
        // not a ResponseBean, and the caller must close it to release the connection.
        return RetrofitManager.create(ServerApi::class.java).downloadFileWithDynamicUrlSync(fileUrl)!!.await()
    }

    /**
     * 找书
     */
    suspend fun findBook(reqBean: FindBookReqBean): ResponseBean<List<BaseBean>> {
        // Returns the same List<BaseBean> envelope as feedback, so only the response status is
        // available to callers.
        return RetrofitManager.create(ServerApi::class.java).findBook(reqBean).await()
    }
}
