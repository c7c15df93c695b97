// Stand-in for JVerification (one-tap phone login): the app only sets its debug mode.
package cn.jiguang.verifysdk.api

object JVerificationInterface {
    @JvmStatic fun setDebugMode(debug: Boolean) {}
}
