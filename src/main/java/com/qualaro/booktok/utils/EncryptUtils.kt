/*
 * String helpers for an MD5 hex digest and for Base64 encoding and decoding of text.
 */
package com.qualaro.booktok.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.MessageDigest

fun String?.toMD5(): String? {
    // Null or empty input comes back as is, unhashed.
    if (this.isNullOrEmpty()) return this
    var encryptStr = this
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(this.toByteArray(Charset.forName("UTF-8")))
        val encryption = md.digest()
        val stringBuffer = StringBuffer()
        for (i in encryption.indices) {
            // Bytes below 0x10 get a leading zero, e.g. 0x0a gives "0a", so the digest is always
            // 32 hex characters.
            if (encryption[i].toInt() and 0xff < 0x10) {
                stringBuffer.append("0")
            }
            stringBuffer.append(Integer.toHexString(encryption[i].toInt() and 0xff))
        }
        encryptStr = stringBuffer.toString()
    } catch (e: Exception) {
    }
    // If hashing throws, the input string comes back unchanged.
    return encryptStr
}

fun encodeBase64(str: String): String = Base64.encodeToString(str.toByteArray(), Base64.DEFAULT)

fun decodeBase64(str: String?): String = String(Base64.decode(str, Base64.DEFAULT))
