// Stand-in for JShare's Facebook platform: only its name.
package cn.jiguang.share.facebook

import cn.jiguang.share.android.api.Platform

class Facebook : Platform(Name) {
    companion object { const val Name = "Facebook" }
}
