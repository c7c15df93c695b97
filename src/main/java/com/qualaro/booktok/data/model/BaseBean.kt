package com.qualaro.booktok.data.model

import java.io.Serializable

/**
 * 请求和返回数据的基类。A bare instance is sent as an empty JSON object for requests that need
 * only the common parameters.
 */
open class BaseBean : Serializable
