// Stand-in for JShare (third-party login): no platform client is ever installed here, so
// isClientValid is false and getUserInfo reports an error; only the calls the app makes.
package cn.jiguang.share.android.api

import android.content.Context
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.facebook.Facebook

object JShareInterface {
    /** Error code passed to onError when the platform's client is not installed. */
    const val ERROR_CLIENT_NOT_INSTALLED = 40009

    @JvmStatic fun setDebugMode(debug: Boolean) {}

    @JvmStatic fun init(context: Context, config: PlatformConfig) {}

    @JvmStatic fun isClientValid(name: String) = false

    @JvmStatic fun getUserInfo(name: String, listener: AuthListener) =
        listener.onError(Platform.of(name), Platform.ACTION_USER_INFO, ERROR_CLIENT_NOT_INSTALLED,
            IllegalStateException("$name client is not installed"))

    /** Nothing is stored, so removal always succeeds. */
    @JvmStatic fun removeAuthorize(name: String, listener: AuthListener?) {
        listener?.onComplete(Platform.of(name), Platform.ACTION_REMOVE_AUTHORIZING, BaseResponseInfo())
    }
}

class PlatformConfig {
    fun setFacebook(appId: String, appName: String) = this
}

open class Platform(val name: String) {
    override fun toString() = "Platform($name)"

    companion object {
        const val ACTION_REMOVE_AUTHORIZING = 7
        const val ACTION_USER_INFO = 8

        internal fun of(name: String) = if (name == Facebook.Name) Facebook() else Platform(name)
    }
}

interface AuthListener {
    fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo)
    fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable)
    fun onCancel(platform: Platform, action: Int)
}
