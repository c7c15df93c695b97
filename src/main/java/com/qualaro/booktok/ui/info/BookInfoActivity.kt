package com.qualaro.booktok.ui.info

import com.qualaro.booktok.databinding.BookInfoActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity

/** When reading last started, in FormatCurrentData.getTime's unit. */
var startReadTime: Long = 0

class BookInfoActivity : CommonActivity<BookInfoActivityBinding>() {

    override fun getBinding(): BookInfoActivityBinding {
        return BookInfoActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseRoot, true)
    }

    override fun initViewModel() {
    }
}
