package com.qualaro.booktok.data.model

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Google登入结果
 */
data class GoogleLoginResult(
    val code: Int,
    val account: GoogleSignInAccount? = null
)
