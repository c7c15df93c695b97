// Stand-in for JShare's response models: the data the app reads from a login result.
package cn.jiguang.share.android.model

open class BaseResponseInfo

class UserInfo(val openid: String = "", val name: String = "") : BaseResponseInfo()
