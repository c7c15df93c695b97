/*
 * Stores search history through LitePal with one row per key, and reads back the five newest rows
 * by saveTime.
 */
package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.SearchHistory
import org.litepal.LitePal

class SearchHistoryDao {

    fun getListByTime():  List<SearchHistory>{
        return LitePal.order("saveTime desc").limit(5).find(SearchHistory::class.java)
    }

    fun insert(searchHistory: SearchHistory ,key: String) {
       // A row already holding this key is updated rather than duplicated.
       searchHistory.saveOrUpdate("key=?" , key)
    }

    fun deleteAll() {
         LitePal.deleteAll(SearchHistory::class.java)
    }

}
