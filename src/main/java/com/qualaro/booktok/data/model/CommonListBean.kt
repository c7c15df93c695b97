package com.qualaro.booktok.data.model

/**
 * 通用列表条目的基类. isOpen keeps a row's slide menu state across rebinds.
 */
open class CommonListBean : BaseBean() {
    var isOpen: Boolean = false
}
