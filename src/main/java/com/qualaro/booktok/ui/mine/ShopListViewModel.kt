package com.qualaro.booktok.ui.mine

import com.qualaro.booktok.data.model.OrderReqBean
import com.qualaro.booktok.data.model.OrderResBean
import com.qualaro.booktok.data.model.ShopListReqBean
import com.qualaro.booktok.data.model.ShopListResBean
import com.qualaro.booktok.data.model.UpLoadServeVerifyReqBean
import com.qualaro.booktok.data.model.UpLoadServeVerifyResBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

/**
 * Sends three shop requests: listing products by type, creating an order and sending a purchase
 * for server verification. Each method builds its request bean and runs the HttpRepository call
 * through launchRequest. The result goes to that method's own ResponseLiveData, which the screen
 * observes. Nothing here ties one call to another.
 */
class ShopListViewModel : BaseViewModel() {
    val shopListResBean = ResponseLiveData<List<ShopListResBean>>()
    val upLoadServeVerifyResBean = ResponseLiveData<UpLoadServeVerifyResBean>()
    val orderResBean = ResponseLiveData<OrderResBean>()

    fun shopList(type: Int) {
        launchRequest({
            HttpRepository.shopList(ShopListReqBean(type))
        }, shopListResBean)
    }

    /**
     * All five strings go to the bean by position, so swapping two of them still compiles but
     * sends the wrong fields.
     */
    fun upLoadServeVerify(
        order_number: String,
        product_id: String,
        order_id: String,
        package_name: String,
        purchase_token: String
    ) {
        launchRequest({
            HttpRepository.upLoadServeVerify(
                UpLoadServeVerifyReqBean(
                    order_number,
                    product_id,
                    order_id,
                    package_name,
                    purchase_token
                )
            )
        }, upLoadServeVerifyResBean)
    }

    fun createOrder(env: Int, product_id: String) {
        launchRequest({
            // The bean takes product_id before env, the reverse of this method's parameter order.
            HttpRepository.createOrder(OrderReqBean(product_id, env))
        }, orderResBean)
    }
}
