/*
 * Picks the base URL for API calls: publicUrl maps the private TYPE switch to one of three
 * constant hosts.
 */
package com.qualaro.booktok.net.http

object HttpConfig {

    private const val BASEURL = "https://api.reader-app.example"

    //测试
    private const val LANURL = "http://testapi.reader-app.example"

    //测试
    private const val DEV_LANURL = "http://192.168.197.159:9504"

    private var TYPE = 1

    val publicUrl: String
        get() {
            var url = BASEURL
            // Any TYPE outside 1..3 keeps BASEURL.
            when (TYPE) {
                1 -> url = BASEURL
                2 -> url = LANURL
                3 -> url = DEV_LANURL
            }
            return url
        }
}
