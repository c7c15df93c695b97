/*
 * Turns any request failure into an ErrorResult with a code and a user-facing message. Server
 * errors arriving as ApiException keep their code, while every other throwable gets code "-1" and
 * a localized message chosen by its type. Code "10501" also broadcasts a token-expiry notice
 * before returning.
 */
package com.qualaro.booktok.net.error

import android.content.Intent
import android.net.ParseException

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.utils.getResString

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * 请求错误处理
 */
object RequestErrorUtil {
    /**
     * 处理异常
     */
    fun getError(e: Throwable): ErrorResult {
        // Starts with code "" and errMsg "". An ApiException with any code other than "10501"
        // keeps the server's code and message.
        val errorResult = ErrorResult()
        when (e) {
            is ApiException -> {
                when (e.code) {
                    "10501" -> {
                        val mIntent = Intent()
                        mIntent.action = MyApp.appContext.packageName + ".tokenExpire"
                        mIntent.putExtra("message", e.message)
                        mIntent.setPackage("com.qualaro.booktok")
                        // A local broadcast stays inside this process: receivers registered for
                        // the package name plus ".tokenExpire" action get the server's message in
                        // the "message" extra.
                        LocalBroadcastManager.getInstance(MyApp.appContext).sendBroadcast(mIntent)
                        errorResult.apply {
                            code = "10501"
                            errMsg = getResString(R.string.login_token_expire)
                        }
                    }
                    else -> errorResult.apply {
                        code = e.code
                        errMsg = e.message
                    }
                }
            }
            is HttpException, is UnknownHostException, is ConnectException, is SocketTimeoutException -> errorResult.apply {
                code = "-1"
                errMsg = getResString(R.string.common_bad_network)
            }
            is InterruptedIOException -> errorResult.apply {
                // SocketTimeoutException extends InterruptedIOException, so timeouts are taken by
                // the network branch above and only other interrupted I/O reaches here; reordering
                // the branches would change the message timeouts get.
                code = "-1"
                errMsg = getResString(R.string.common_server_exception)
            }
            is JsonParseException, is JsonIOException, is JsonSyntaxException, is ParseException -> errorResult.apply {
                code = "-1"
                errMsg = getResString(R.string.common_parse_error)
            }
            else -> errorResult.apply {
                // Any unlisted throwable, including other IOExceptions, lands here with the
                // generic unknown-error text.
                code = "-1"
                errMsg = getResString(R.string.common_unKnow_error)
            }
        }
        return errorResult
    }
}
