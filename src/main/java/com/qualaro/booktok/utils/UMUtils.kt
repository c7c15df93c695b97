/*
 * Sends analytics events to Umeng through MobclickAgent. Most functions copy fields from a book
 * model into a LinkedHashMap with fixed Um_Key_* keys, add the member id from SPData and some
 * blank or constant keys, then send it with one onEventObject call under a fixed event id. The
 * book model is the API Info, a reader Book, a TopListResBean, or the book currently open in
 * ReadBook. Optional SourceBean arguments add page, section and location keys only when they are
 * present. The two reading events also attach a duration measured from startReadTime, so that
 * value must be set when reading starts, before they are called.
 */
package com.qualaro.booktok.utils

import com.qualaro.booktok.MyApp
import com.qualaro.booktok.SPData
import com.qualaro.booktok.data.model.BookResBean.Info
import com.qualaro.booktok.data.model.SourceBean
import com.qualaro.booktok.data.model.TopListResBean
import com.qualaro.booktok.ui.info.startReadTime
import com.qualaro.reader.data.db.entity.Book
import com.qualaro.reader.service.help.ReadBook
import com.umeng.analytics.MobclickAgent

object UMUtils {
    /**
     * 自定义事件，事件统计
     * */
    fun onEvent(uMEventId: String) {
        // Plain count event with no attributes; the caller supplies the event id as it appears in
        // the Umeng console.
        MobclickAgent.onEvent(MyApp.appContext, uMEventId)
    }

    /**
     * 登录成功
     * */
    fun loginSuccessEvent(login_type: String) {
        // LinkedHashMap keeps the attributes in insertion order when they are passed to
        // onEventObject.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["login_type"] = login_type
        //第一个参数：上下文
        //第二个参数：对应友盟后台事件ID
        //第三个参数：自定义事件属性和属性值
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_Login_Success", params)
    }

    /**
     * 选择语言
     * */
    fun selectLanguageEvent(lan: String) {
        val maps = LinkedHashMap<String, Any>()
        maps["language"] = lan
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_chooseLanguge", maps)
    }

    /**
     * @param ID 用户账户id。
     * @param provider 用户账户类型。
     * 设置登录用户
     * */
    fun onProfileSignIn(ID: String, provider: String?) {
        // One sign-in per login: tagged with the provider when there is one.
        if (provider == null || provider.isEmpty()) {
            // Example: provider null or "" calls onProfileSignIn(ID); provider "email" calls
            // onProfileSignIn("email", ID), with the provider first and the account id second.
            MobclickAgent.onProfileSignIn(ID)
            return
        }
        MobclickAgent.onProfileSignIn(provider, ID)
    }

    /**
    退出登录后调用接口
     */
    fun onProfileSignOff() {
        // Ends the Umeng profile session opened by onProfileSignIn, so later events are no longer
        // tied to that account.
        MobclickAgent.onProfileSignOff()
    }

    /**
     * 	小说阅读点击事件
     * */
    fun novelReadClickUmEvent(info: Info, sourcePage: String) {
        // Unlike bookDetailUMEvent, this takes the source page as a plain string and sends no
        // section or location keys.
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = info.bookName
        maps["Um_Key_NovelID"] = info.bookId
        // AuthorID, NovelCategory2, NovelCategory3 and UserLevel are fixed empty strings in every
        // book event here, so those keys are present but blank.
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = info.bookAuthor
        maps["Um_Key_NovelCategory1"] = info.category
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        maps["Um_Key_SourcePage"] = sourcePage
        // The member id is read from SPData on each call, so every event carries whatever id is
        // stored at the moment it is sent.
        maps["Um_Key_UserID"] = SPData.getMemberId()
        // Every event here reports the user type as 非会员 whatever SPData.getMemberId() holds.
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelReadClick", maps)
    }

    /**
     * 	书籍详情事件
     * */
    fun bookDetailUMEvent(info: Info, sourceBean: SourceBean?) {
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = info.bookName
        maps["Um_Key_NovelID"] = info.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = info.bookAuthor
        maps["Um_Key_PageCategory"] = "书籍详情页面"
        maps["Um_Key_NovelCategory1"] = info.category
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        // module "1" maps to 男频; any other value, including null or "2", maps to 女频.
        maps["Um_Key_SourceChannel"] = if (info.module == "1") "男频" else "女频"
        // With a null sourceBean the three source keys are left out of the map entirely, rather
        // than being sent blank like the fixed keys.
        if (sourceBean != null) {
            maps["Um_Key_SourcePage"] = sourceBean.sourcePage
            maps["Um_Key_SourceSection"] = sourceBean.sourceSection
            maps["Um_Key_SourceLocation"] = sourceBean.sourceLocation
        }
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_BookDetail", maps)
    }

    /**
     * 	加入书架事件
     * */
    fun bookShelfUMEvent(book: Book?) {
        // A null book sends nothing. Here the author name and first category are blank as well, so
        // only the book name, book id and user id carry data.
        if (book == null) {
            return
        }
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = ""
        maps["Um_Key_NovelCategory1"] = ""
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_BookShelf", maps)
    }

    /**
     * 	喜欢小说事件
     * */
    fun novelLikeUMEvent(book: Info?) {
        // Despite the parameter name, this takes the API Info model; a null value sends nothing.
        if (book == null) {
            return
        }
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = book.bookAuthor
        maps["Um_Key_NovelCategory1"] = book.category
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelLike", maps)
    }

    /**
     * 	书签事件
     * */
    fun bookMarkUMEvent(book: Book) {
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = book.authorPenname
        maps["Um_Key_NovelCategory1"] = book.categoryName
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_BookMark", maps)
    }

    /**
     * 	小说下载事件
     * */
    fun novelDownloadUMEvent(book: Book) {
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = book.authorPenname
        maps["Um_Key_NovelCategory1"] = book.categoryName
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelDownload", maps)
    }

    /**
     * 	章节阅读事件
     * */
    fun novelReadUMEvent(sourceBean: SourceBean?) {
        // Reads the book currently open in ReadBook instead of taking a parameter; if no book is
        // open, no event is sent.
        val book = ReadBook.book ?: return

        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = book.authorPenname
        maps["Um_Key_NovelCategory1"] = book.categoryName
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        //参数1：sourcePage -> 页面来源
        //参数2：sourceSection -> 页面模块
        //参数3：sourceLocation -> 小说位置排名
        if (null != sourceBean) {
            maps["Um_Key_SourcePage"] = sourceBean.sourcePage
            maps["Um_Key_SourceSection"] = sourceBean.sourceSection
            maps["Um_Key_SourceLocation"] = sourceBean.sourceLocation
        }
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        // Duration is the difference between the current FormatCurrentData time and startReadTime,
        // in whatever unit both use. Example: 125000 minus 5000 gives 120000. startReadTime is not
        // reset here, so both reading events measure from the same start.
        val duration = FormatCurrentData.getTime() - startReadTime
        LogUtil.loge(duration.toString())
        // The raw difference is sent as it is, without rounding or clamping; a startReadTime later
        // than the current time would give a negative value.
        maps["Um_Key_Duration"] = duration
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelRead", maps)
    }

    /**
     * 	小说阅读成功
     * */
    fun novelReadSucUMEvent(sourceBean: SourceBean?) {
        // Builds the same attribute set as novelReadUMEvent under a different event id, including
        // a duration taken from the same startReadTime.
        val book = ReadBook.book ?: return
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = book.bookName
        maps["Um_Key_NovelID"] = book.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = book.authorPenname
        maps["Um_Key_NovelCategory1"] = book.categoryName
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        //参数：sourcePage -> 页面来源
        //参数：sourceSection -> 页面模块
        //参数：sourceLocation -> 小说位置排名
        if (sourceBean != null) {
            maps["Um_Key_SourcePage"] = sourceBean.sourcePage
            maps["Um_Key_SourceSection"] = sourceBean.sourceSection
            maps["Um_Key_SourceLocation"] = sourceBean.sourceLocation
        }
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        val duration = FormatCurrentData.getTime() - startReadTime

        LogUtil.loge(duration.toString())
        maps["Um_Key_Duration"] = duration
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelReadSuc", maps)
    }

    /**
     * 	注册成功事件
     * */
    fun registerSucUMEvent(loginType: String) {
        // Registration carries only the login type and the member id, with no book or user-type
        // keys.
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_RegisterType"] = loginType
        maps["Um_Key_UserID"] = SPData.getMemberId()
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_RegisterSuc", maps)
    }

    /**
     * 	小说曝光事件
     * */
    fun novelExposureUMEvent(info: Info, sourceBean: SourceBean?) {
        val maps = LinkedHashMap<String, Any?>()

        maps["Um_Key_NovelName"] = info.bookName
        maps["Um_Key_NovelID"] = info.bookId
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = info.bookAuthor
        maps["Um_Key_NovelCategory1"] = info.category
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        // Exposure events put the same SourceBean fields under Um_Key_Exposure* keys instead of
        // Um_Key_Source*.
        if (sourceBean != null) {
            maps["Um_Key_ExposurePage"] = sourceBean.sourcePage
            maps["Um_Key_ExposureSection"] = sourceBean.sourceSection
            maps["Um_Key_ExposureLocation"] = sourceBean.sourceLocation
        }
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelExposure", maps)
    }

    /**
     * 	小说曝光事件
     * */
    fun novelExposureUMEvent(info: TopListResBean, sourceBean: SourceBean?) {
        // Overload for ranking-list items. It maps the snake_case fields onto the same keys and
        // the same event id, so exposures from both kinds of list fall under one Umeng event.
        val maps = LinkedHashMap<String, Any?>()
        maps["Um_Key_NovelName"] = info.book_name
        maps["Um_Key_NovelID"] = info.book_id
        maps["Um_Key_AuthorID"] = ""
        maps["Um_Key_AuthorName"] = info.book_author
        maps["Um_Key_NovelCategory1"] = info.cat_name
        maps["Um_Key_NovelCategory2"] = ""
        maps["Um_Key_NovelCategory3"] = ""
        if (sourceBean != null) {
            maps["Um_Key_ExposurePage"] = sourceBean.sourcePage
            maps["Um_Key_ExposureSection"] = sourceBean.sourceSection
            maps["Um_Key_ExposureLocation"] = sourceBean.sourceLocation

        }
        maps["Um_Key_UserID"] = SPData.getMemberId()
        maps["Um_Key_UserType"] = "非会员"
        maps["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelExposure", maps)
    }

    /**
     * 	列表曝光事件
     * */
    fun ListsExposureUMEvent(tab: String, type: String) {
        // List exposure uses short lowercase keys, not the Um_Key_* scheme used by the book
        // events.
        val maps = LinkedHashMap<String, Any>()
        maps["tab"] = tab
        maps["type"] = type
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_ListsExposure", maps)
    }

    /**
     * Categories => 选择书籍分类
     * */
    fun categoriesUMEvent(id: String, name: String) {
        val maps = LinkedHashMap<String, Any>()
        maps["catId"] = id
        maps["cat_name"] = name
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_Categories", maps)
    }

    /**
     * 小说搜索
     * */
    fun novelSearchUMEvent(hasResult: String) {
        // hasResult is passed through as a string, so the caller decides the exact values
        // reported.
        val maps = LinkedHashMap<String, Any>()
        maps["hasResult"] = hasResult
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_NovelSearch", maps)

    }

    /**
     * 翻页事件
     * */
    fun turnPageUMEvent(id: String, name: String) {
        val maps = LinkedHashMap<String, Any>()
        maps["bookId"] = id
        maps["bookName"] = name
        // Uses its own bookId and bookName keys, so these values do not line up with
        // Um_Key_NovelID in the other events.
        MobclickAgent.onEventObject(MyApp.appContext, "Um_Event_TurnPage_Multi_Parm", maps)
    }
}
