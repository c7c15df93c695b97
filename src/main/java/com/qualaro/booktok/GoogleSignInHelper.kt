/*
 * Wraps Google Sign-In for one app-wide client. init must run first, because signIn and signOut do
 * nothing while the client is null. signIn launches the sign-in screen with SELF_REQUEST_CODE, and
 * the host activity must forward its onActivityResult here. A successful result is then posted to
 * googleLoginResult, and a failure is logged and shown as a toast. signOut posts LOGIN_OUT_SUCCESS
 * once the sign-out task completes.
 */
package com.qualaro.booktok

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.hadilq.liveevent.LiveEvent
import com.qualaro.booktok.data.model.GoogleLoginResult
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.toast

//Google 登录
object GoogleSignInHelper {
    /**
     * Matched in onActivityResult, so it must not collide with other request codes the host
     * activity uses.
     */
    const val SELF_REQUEST_CODE = 1010
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Receives LOGIN_SUCCESS with the account, or LOGIN_OUT_SUCCESS without one; a failed sign-in
     * posts nothing here.
     */
    var googleLoginResult: LiveEvent<GoogleLoginResult> = LiveEvent()
    const val LOGIN_SUCCESS = 1
    const val LOGIN_OUT_SUCCESS = 2
    /**
     * Requesting an ID token for server_client_id makes the returned account carry a token for
     * that server client; calling init again replaces the client.
     */
    fun init(context: Activity) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    fun signIn(context: Activity) {
        mGoogleSignInClient?.run {
            val signInIntent = signInIntent
            context.startActivityForResult(signInIntent, SELF_REQUEST_CODE)
        }
    }

    /**
     * Results with other request codes are ignored, so the host can forward every result here.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == SELF_REQUEST_CODE) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(context, task)
        }
    }

    private fun handleSignInResult(context: Context, completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and only that
            // exception type is caught below.
            val account = completedTask.getResult(ApiException::class.java)
            googleLoginResult.value = GoogleLoginResult(LOGIN_SUCCESS, account)
        } catch (e: ApiException) {
            LogUtil.loge("google login error:${e.statusCode}")
            (context.getString(R.string.login_error) + e.statusCode).toast()
        }
    }

    fun signOut(context: Activity) {
        mGoogleSignInClient?.run {
            // A complete listener, not a success listener, so LOGIN_OUT_SUCCESS is posted even if
            // sign-out fails; binding it to the activity drops it when that activity stops.
            signOut().addOnCompleteListener(context) {
                googleLoginResult.value = GoogleLoginResult(LOGIN_OUT_SUCCESS)
            }
        }
    }

}
