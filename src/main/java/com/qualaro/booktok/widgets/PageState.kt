package com.qualaro.booktok.widgets

/**
 * 页面状态: NORMAL shows the page itself, the others cover it with their view.
 */
enum class PageState {
    NORMAL, LOADING, EMPTY, ERROR
}
