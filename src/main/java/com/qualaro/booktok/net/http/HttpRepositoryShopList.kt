/*
 * Exposes the shop-list request as a top-level suspend function that forwards unchanged to
 * HttpRequest.shopList.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.data.model.ShopListReqBean
import com.qualaro.booktok.data.model.ShopListResBean
import com.qualaro.booktok.net.response.ResponseBean

suspend fun shopList(reqBean: ShopListReqBean): ResponseBean<List<ShopListResBean>> {
    return HttpRequest.shopList(reqBean)
}
