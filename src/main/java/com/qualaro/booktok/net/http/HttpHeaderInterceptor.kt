/*
 * Rewrites outgoing HTTP requests before they are sent. intercept adds a JSON Content-Type header
 * to every request. For POST requests it reads the existing body and nests it under "data" in a
 * new JSON object. That object also carries language, member, device and time-based token fields,
 * and it is sent in place of the original body. Other methods pass through with only the header
 * added.
 */
package com.qualaro.booktok.net.http

import com.qualaro.booktok.SPData
import com.qualaro.booktok.utils.FormatCurrentData
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.toMD5
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class HttpHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val requestBuilder = origRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
        val request: Request
        request = requestBuilder.build()

        var finalRequest: Request
        if ("POST" == request.method) {
            // Only POST bodies are rewritten; requests with any other method keep their original
            // body.
            finalRequest = addPostBaseParams(request)
        }else{
            finalRequest = request
        }
        return chain.proceed(finalRequest)
    }

    // Wraps the original JSON body together with the common public parameters.
    private fun addPostBaseParams(request: Request): Request {
        var request = request
        val oldRequestBody: RequestBody? = request.body
        // A POST with no body is returned unchanged, with no public parameters added.
        oldRequestBody?.let {
            val mediaType = oldRequestBody.contentType()
            try {
                val buffer = Buffer()
                oldRequestBody.writeTo(buffer)
                val oldParams = buffer.readString(StandardCharsets.UTF_8)
                val jsonParams = getPublicParamJson(oldParams)
                val newRequestBody: RequestBody =
                    jsonParams.toString().toRequestBody(mediaType)
                val builder: Request.Builder = request.newBuilder()
                builder.post(newRequestBody)
                request = builder.build()
            } catch (ep: Exception) {
                LogUtil.loge(ep.localizedMessage)
                ep.printStackTrace()
            }
        }
        return request
    }

    private fun getPublicParamJson(data: String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("data", JSONObject(data))
        jsonObject.put("lang", LanguageUtils.getSpecialLanguage())
        jsonObject.put("token", getToken(data).toString())
        jsonObject.put("memberId", SPData.getMemberId())
        jsonObject.put("memberToken", SPData.getMemberToken())
        jsonObject.put("udid", SPData.getDeviceId())
        jsonObject.put("dpt", "2")
        jsonObject.put("version", "2.0.3")
        return jsonObject
    }


    fun getToken(data: String): String? {
        val tokenSource =
            FormatCurrentData.getTimeNew(SPData.getTimeDiff()) + SPData.getDeviceId() + "BOOK"
        // When the digest string has at least 28 characters, only indices 3 through 27 are kept,
        // so a 32-character digest becomes 25 characters; shorter or null results pass through
        // unchanged.
        var md5 = tokenSource.toMD5()
        if (md5 != null) {
            if (md5.length >= 28) {
                md5 = md5.substring(3, 28)
            }
        }
        return md5
    }
    
}
