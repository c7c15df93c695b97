/*
 * Serves the read-history screen's three network calls: list a page of history, create an entry
 * and delete an entry. Each method wraps one HttpRepository call in a lambda and passes it to
 * launchRequest together with its own ResponseLiveData. Callers observe the matching field to
 * receive that call's result.
 */
package com.qualaro.booktok.ui.history

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.BookIdReqBean
import com.qualaro.booktok.data.model.BookResBean
import com.qualaro.booktok.data.model.CreateHistoryReqBean
import com.qualaro.booktok.data.model.ReadHistoryReqBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class HistoryViewModel :BaseViewModel(){

    val historyListResBean : ResponseLiveData<List<BookResBean.Info>> = ResponseLiveData()
    val historyCreateResBean : ResponseLiveData<List<BaseBean>> = ResponseLiveData()
    val historyDeleteResBean : ResponseLiveData<List<BaseBean>> = ResponseLiveData()


    //查询阅读历史
    fun bookReadHistory(page:String = "",limit:String =""){
        // The list request always sends the fixed tag "v4". Empty page and limit defaults are
        // passed on unchanged.
        launchRequest({ HttpRepository.bookReadHistory(ReadHistoryReqBean(page,limit,"v4")) }, historyListResBean)
    }

    //创建历史记录
    fun bookHistoryCreate(bookId:String = ""){
        launchRequest({ HttpRepository.bookHistoryCreate(CreateHistoryReqBean(bookId)) }, historyCreateResBean)
    }

    //删除历史记录
    fun bookReadHistoryDelete(bookId:String = ""){
        launchRequest({ HttpRepository.bookReadHistoryDelete(BookIdReqBean(bookId)) }, historyDeleteResBean)
    }
}
