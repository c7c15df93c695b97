/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit generates the
 * implementation from the annotations. Every method but the last POSTs its request bean as the
 * body to a relative, version-prefixed path. Each of those is typed to return the server's
 * ResponseBean envelope around that endpoint's data type, which the configured converter parses.
 * Calling a method sends nothing: it returns a Call that the caller must execute or enqueue, and a
 * Call runs only once, so a retry needs clone(). Several endpoints share request beans such as
 * BaseBean and PageLimitReqBean, and all the login calls plus member info return LoginResBean.
 */
package com.qualaro.booktok.net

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

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 网络接口文件
 */
interface ServerApi {

    /**
     * 检查版本
     * @param reqBean
     * @return
     */
    @POST("v1/check_version")
    fun checkVersion(@Body reqBean: BaseBean): Call<ResponseBean<CheckVersionResBean>>

    /**
     * 谷歌登陆
     * @param reqBean
     * @return
     */
    @POST("v1/google/login")
    fun googleLogin(@Body reqBean: LoginReqBean): Call<ResponseBean<LoginResBean>>

    /**
     * 登陆
     * @param reqBean
     * @return
     */
    @POST("v1/login_v2")
    fun login(@Body reqBean: LoginReqBean): Call<ResponseBean<LoginResBean>>

    /**
     * facebook登陆
     * @param reqBean
     * @return
     */
    @POST("v1/facebook/login")
    fun fBLogin(@Body reqBean: LoginReqBean): Call<ResponseBean<LoginResBean>>

    /**
     * 用户信息/刷新用户信息
     * @param reqBean
     * @return
     */
    @POST("v1/member_info")
    fun memberInfo(@Body reqBean: MemberInfoReqBean): Call<ResponseBean<LoginResBean>>

    /**
     * 发送验证码
     * @param reqBean
     * @return
     */
    @POST("v1/send_code_complete")
    fun sendSms(@Body reqBean: SmsReqBean): Call<ResponseBean<BaseBean>>

    /**
     * 轮播图
     * @param reqBean
     * @return
     */
    @POST("v1/banner_list")
    fun bannerList(@Body reqBean: BaseBean): Call<ResponseBean<List<BannerResBean>>>

    /**
     * 热词
     * @param reqBean
     * @return
     */
    @POST("v1/hot_search")
    fun hotSearch(@Body reqBean: PageLimitReqBean): Call<ResponseBean<List<String>>>

    /**
     * 主页模块
     * @param reqBean
     * @return
     */
    @POST("v1/book_list")
    fun bookList(@Body reqBean: BookModuleReqBean): Call<ResponseBean<List<BookResBean>>>

    /**
     * 排行分页数据
     * @param reqBean
     * @return
     */
    @POST("v4/app/top_list")
    fun getTopList(@Body reqBean: TopListReqBean): Call<ResponseBean<List<TopListResBean>>>

    /**
     * 推荐书籍列表
     * @param reqBean
     * @return
     */
    @POST("v4/app/recommend")
    fun getRecommendBookList(@Body reqBean: RecommendBookListReqBean): Call<ResponseBean<List<TopListResBean>>>

    /**
     * 分类
     * @param reqBean
     * @return
     */
    @POST("v1/cat_list")
    fun categoryList(@Body reqBean: BookModuleReqBean): Call<ResponseBean<CategoryResBean>>

    /**
     * 分类 - 详情列表,
     * @param reqBean
     * @return
     */
    @POST("v1/cat_info")
    fun categoryListInfo(@Body reqBean: CategoryDetailReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 加入/移除收藏
     * @param reqBean
     * @return
     */
    @POST("v1/book_collect")
    fun bookCollect(@Body reqBean: BookStatusReqBean): Call<ResponseBean<List<BaseBean>>>


    /**
     * 加入/移除书架
     * @param reqBean
     * @return
     */
    @POST("v1/book_shelf")
    fun bookShelf(@Body reqBean: BookStatusReqBean): Call<ResponseBean<List<BaseBean>>>

    /**
     * 书籍搜索列表
     * @param reqBean
     * @return
     */
    @POST("v1/book_search")
    fun bookSearch(@Body reqBean: BookSearchReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 书籍上报
     * @param reqBean
     * @return
     */
    @POST("v1/book_report")
    fun bookHistoryCreate(@Body reqBean: CreateHistoryReqBean): Call<ResponseBean<List<BaseBean>>>

    /**
     * 书籍信息
     * @param reqBean
     * @return
     */
    @POST("v1/book_info")
    fun bookInfo(@Body reqBean: BookIdReqBean): Call<ResponseBean<BookResBean.Info>>

    /**
     * 书籍列表
     * @param reqBean
     * @return
     */
    @POST("v1/book_list_info")
    fun bookListInfo(@Body reqBean: BookListInfoReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 书架
     * @param reqBean
     * @return
     */
    @POST("v1/book_shelf_list")
    fun bookShelfList(@Body reqBean: PageLimitReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 收藏
     * @param reqBean
     * @return
     */
    @POST("v1/book_collect_list")
    fun bookCollectList(@Body reqBean: PageLimitReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 阅读历史
     * @param reqBean
     * @return
     */
    @POST("v1/book_read_history")
    fun bookReadHistory(@Body reqBean: ReadHistoryReqBean): Call<ResponseBean<List<BookResBean.Info>>>

    /**
     * 删除阅读历史
     * @param reqBean
     * @return
     */
    @POST("v1/book_read_history_del")
    fun bookReadHistoryDelete(@Body reqBean: BookIdReqBean): Call<ResponseBean<List<BaseBean>>>

    /**
     * 获取上传token
     * @param reqBean
     * @return
     */
    @POST("v1/upload_token")
    fun uploadToken(@Body reqBean: BaseBean): Call<ResponseBean<UploadTokenResBean>>

    /**
     * 提交反馈
     * @param reqBean
     * @return
     */
    @POST("v1/feedback")
    fun feedback(@Body reqBean: FeedBackReqBean): Call<ResponseBean<List<BaseBean>>>

    /**
     * 获得服务器时间
     * @param reqBean
     * @return
     */
    @POST("v1/time")
    fun getServerTime(@Body reqBean: BaseBean): Call<ResponseBean<ServerTimeResBean>>

    /**
     * 章节列表
     * @param reqBean
     * @return
     */
    @POST("v2/app/book_chapter_new")
    fun bookChapter(@Body reqBean: ChapterReqBean): Call<ResponseBean<List<ChapterResBean>>>

    /**
     * 获取章节内容
     * @param reqBean
     * @return
     */
    @POST("v2/app/book_chapter_content_new")
    fun bookChapterContent(@Body reqBean: ChapterIdReqBean): Call<ResponseBean<ChapterIdResBean>>

    /**
     * 商品列表
     * @param reqBean
     * @return
     */
    @POST("v2/app/product_list")
    fun shopList(@Body reqBean: ShopListReqBean): Call<ResponseBean<List<ShopListResBean>>>

    /**
     * 创建订单
     * @param reqBean
     * @return
     */
    @POST("v2/app/order_create")
    fun createOrder(@Body reqBean: OrderReqBean): Call<ResponseBean<OrderResBean>>


    /**
     * 上传服务器订单验证
     * @param reqBean
     * @return
     */
    @POST("v2/app/google_pay")
    fun upLoadServeVerify(@Body reqBean: UpLoadServeVerifyReqBean): Call<ResponseBean<UpLoadServeVerifyResBean>>

    /**
     * 任务完成
     * @param reqBean
     * @return
     */
    @POST("v2/app/task_complete")
    fun taskComplete(@Body reqBean: TaskCompleteReqBean): Call<ResponseBean<TaskCompleteResBean>>

    /**
     * 阅读上报
     * @param reqBean
     * @return
     */
    @POST("v2/app/read_report")
    fun readReport(@Body reqBean: BaseBean): Call<ResponseBean<TaskCompleteResBean>>

    @POST("v4/app/search_report")
    fun findBook(@Body reqBean: FindBookReqBean): Call<ResponseBean<List<BaseBean>>>

    /**
     * 解锁章节上报
     * @param reqBean
     * @return
     */
    @POST("v2/app/chapter_unlock")
    fun chapterUnlock(@Body reqBean: ChapterUnlockReqBean): Call<ResponseBean<ChapterUnlockResBean>>

    /**
     * 解锁章节上报其他
     * @param reqBean
     * @return
     */
    @POST("v2/app/chapter_unlock_other")
    fun chapterUnlockOther(@Body reqBean: ChapterUnlockOtherReqBean): Call<ResponseBean<ChapterUnlockResBean>>


    /**下载文件
     * @param fileUrl
     * @return
     */
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String?): Call<ResponseBody?>?

}
