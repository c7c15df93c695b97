package com.qualaro.booktok.ui.search

import com.qualaro.booktok.databinding.SearchActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity

class SearchActivity : CommonActivity<SearchActivityBinding>() {

    override fun getBinding(): SearchActivityBinding {
        return SearchActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseRoot, true)
    }

    override fun initViewModel() {
    }
}
