/*
 * Holds one search key string, which has no default.
 */
package com.qualaro.booktok.data.model

data class SearchRecordsBean(
    var searchKey: String
)
