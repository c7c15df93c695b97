package com.qualaro.booktok.data.model

/*
 充值列表
 */

data class ShopListReqBean(var type: Int) : BaseBean()
