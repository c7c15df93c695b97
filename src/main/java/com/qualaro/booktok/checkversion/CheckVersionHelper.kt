/*
 * Decides, from a version-check response, whether to offer an optional update, force one, install
 * an already-downloaded APK, or simply finish. It then shows the matching dialog. The branches and
 * dialog buttons that let the user carry on set checkVersionComplete to true, so observers know
 * the check has ended; buttons that lead to the store, an install or an exit do not set it.
 * Downloads go through the FileDownloaderUtils singleton, whose downloadId decides whether a new
 * download starts or the running one is reused. Store updates open the Google Play app when it is
 * installed, otherwise the Play web page.
 */
package com.qualaro.booktok.checkversion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.hadilq.liveevent.LiveEvent
import com.qualaro.booktok.Constants
import com.qualaro.booktok.MyApp
import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.CheckVersionResBean
import com.qualaro.booktok.exitApp
import com.qualaro.booktok.utils.NetUtil
import com.qualaro.booktok.utils.toast
import com.qualaro.booktok.utils.userInfo
import com.qualaro.booktok.widgets.dialog.DialogUtil
import com.qualaro.booktok.widgets.dialog.OnDialogClickListener
import java.io.File

object CheckVersionHelper {

    /**
     * Set to true when the version check is finished for the user, whether by a choice in a dialog
     * or because nothing needed doing. As a LiveEvent it is delivered as a one-off event to
     * current observers.
     */
    val checkVersionComplete = LiveEvent<Boolean>()
    /**
     * Package name of the Google Play Store app, used both to test that it is installed and to pin
     * the market intent to it.
     */
    private var GOOGLE_PLAY = "com.android.vending"

    /**
     * Routes on checkVersionResBean.type. In the first branch, 2 shows an optional store update, 3
     * a mandatory one, and anything else completes at once. In the other branch, types 1 and 2
     * prefer installing a cached APK, type 3 forces an in-app download, and other types complete
     * and, off the start page, toast that the app is current.
     */
    fun handleVersionStatus(
        checkVersionResBean: CheckVersionResBean,
        activity: Activity,
        isStartPage: Boolean
    ) {
        //为了审核谷歌商店，渠道参数是google,直接弹出跳转谷歌市场下载
        if ("google" == "google") {
            when (checkVersionResBean.type) {
                2 -> showVersionDialog(checkVersionResBean, activity)
                3 -> showVersionMustDialog(checkVersionResBean, activity)
                else -> checkVersionComplete.value = true
            }
        } else {
            // The cached APK name is keyed by version, e.g. version 2.1.0 gives BookTok_2.1.0.apk
            // in the disk cache dir, so a finished background download is found here on a later
            // check.
            val apkPath = FileUtils.getDiskCacheDir().toString(
                    ) + File.separator + "BookTok_" + checkVersionResBean.version + ".apk"
            when (checkVersionResBean.type) {
                1 -> { //提示更新
                    if (FileUtils.fileIsExists(apkPath)) {
                        //已下载
                        showInstallDialog(checkVersionResBean, apkPath, activity)
                    } else {
                        // On the start page no dialog is shown for this update type; the APK is
                        // fetched silently, only over Wi-Fi, and the check completes straight away
                        // so startup is not held up.
                        if (isStartPage) {
                            //启动页面wifi环境下后台下载
                            if (NetUtil.isWifiConnected(MyApp.appContext))
                                downloadBackground(checkVersionResBean.url, checkVersionResBean.version)
                            checkVersionComplete.value = true
                        } else {
                            showNewVersionDialog(checkVersionResBean, activity, isStartPage)
                        }
                    }
                }
                2 -> {
                    if (FileUtils.fileIsExists(apkPath)) {
                        //已下载
                        showInstallDialog(checkVersionResBean, apkPath, activity)
                    } else {
                        //记录已经展示过了的版本号
                        val newVersionName =
                                userInfo.getString(Constants.NEW_VERSION_NAME, "")
                        // The stored name is the last version whose prompt was shown. At startup
                        // the dialog appears only for a version not seen before: stored 2.1.0 with
                        // response 2.1.0 means a silent Wi-Fi download, while response 2.2.0
                        // stores 2.2.0 and prompts. Off the start page the prompt always shows.
                        if (!TextUtils.isEmpty(newVersionName)) {
                            if (newVersionName == checkVersionResBean.version && isStartPage) {
                                //启动页面wifi环境下后台下载
                                if (NetUtil.isWifiConnected(MyApp.appContext))
                                    downloadBackground(checkVersionResBean.url, checkVersionResBean.version)
                                checkVersionComplete.value = true
                            } else {
                                userInfo.edit { putString(Constants.NEW_VERSION_NAME,
                                                          checkVersionResBean.version) }
                                showNewVersionDialog(checkVersionResBean, activity, isStartPage)
                            }
                        } else {
                            userInfo.edit { putString(Constants.NEW_VERSION_NAME,
                                                      checkVersionResBean.version) }
                            showNewVersionDialog(checkVersionResBean, activity, isStartPage)
                        }
                    }
                }
                3 -> { //验证不通过，强制更新
                    // A mandatory update offers only download or exit, and this method itself does
                    // not set checkVersionComplete.
                    showMustUpdateDialog(checkVersionResBean, activity)
                }
                else -> {
                    checkVersionComplete.value = true
                    if (!isStartPage) toast("当前版本已经是最新")
                }
            }
        }
    }

    /**
     * 后台下载
     */
    internal fun downloadBackground(url: String, version: String) {
        // A zero downloadId is treated as no download under way; otherwise the call does nothing,
        // so repeated checks do not start the same download twice.
        if (FileDownloaderUtils.getInstance().downloadId == 0)
                FileDownloaderUtils.getInstance()
                    .build(url, version)
                    .setNotificationEnable(false)
                    .startDownload()
    }

    /**
     * 通知栏显示下载
     */
    internal fun downloadWithNotification(
        url: String,
        version: String
    ) {
        // When a download already has an id it is only switched to show its notification instead
        // of starting a second one, e.g. a silent start-page download becomes visible when the
        // user later taps update.
        if (FileDownloaderUtils.getInstance().downloadId != 0)
                FileDownloaderUtils.getInstance().setNotificationEnable(true)
        else
                FileDownloaderUtils.getInstance()
                    .build(url, version)
                    .setNotificationEnable(true)
                    .startDownload()
    }


    /**
     * 已下载好的安装
     */
    fun showInstallDialog(
        checkVersionResBean: CheckVersionResBean,
        apkPath: String,
        context: Activity
    ) {
        // The dialog cannot be dismissed, so the user either installs, which also calls exitApp,
        // or cancels, which is the only button here that completes the check.
        DialogUtil.getInstance()
            .builder(context)
            .setMessage("已在wifi环境下为您下载最新版本v${checkVersionResBean.version_tip}，是否安装?")
            .setBtnText(context.getString(R.string.common_cancel), "安装")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnDialogClickListener(object : OnDialogClickListener {
                override fun leftButtonClick(flag: String) {
                    checkVersionComplete.value = true
                }

                override fun rightButtonClick(flag: String, message: String) {
                    ApkInstallUtil.install(
                            MyApp.appContext, apkPath, "com.qualaro.booktok")
                    exitApp()
                }
            })
            .show()
    }

    /**
     * 提示是否要更新版本
     */

    private fun showNewVersionDialog(
        checkVersionResBean: CheckVersionResBean,
        context: Activity,
        isStartPage: Boolean
    ) {
        // The left button here is update and the right is no update, the reverse of
        // showVersionDialog's order. Both buttons complete the check.
        val title =
                context.getString(R.string.New_version) + "V" + checkVersionResBean.version_tip
        DialogUtil.getInstance()
            .builder(context)
            .setTitle(title)
            .setMessage(checkVersionResBean.content)
            .setBtnText(context.getString(R.string.update), context.getString(R.string.no_update))
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setOnDialogClickListener(object : OnDialogClickListener {
                override fun leftButtonClick(flag: String) { //后台更新
                    toast("已在状态栏开始下载")
                    // Starts the download with a notification, or surfaces the running one, and
                    // completes immediately so the app carries on while it runs.
                    downloadWithNotification(
                            checkVersionResBean.url,
                            checkVersionResBean.version_tip
                    )
                    checkVersionComplete.value = true
                }

                override fun rightButtonClick(flag: String, message: String) {
                    //取消,wifi环境下启动页面后台更新
                    if (NetUtil.isWifiConnected(context) && isStartPage)
                        downloadBackground(checkVersionResBean.url, checkVersionResBean.version_tip)
                    checkVersionComplete.value = true
                }
            })
            .show()
    }

    /**
     * 提示是否要更新版本，验证不通过的，必须更新
     */

    private fun showMustUpdateDialog(
        checkVersionResBean: CheckVersionResBean,
        context: Activity
    ) {
        val title =
                context.getString(R.string.New_version) + "V" + checkVersionResBean.version_tip
        // Not cancelable, so the user must either start the in-app DownloadDialog or exit the app.
        DialogUtil.getInstance()
            .builder(context)
            .setTitle(title)
            .setMessage(checkVersionResBean.content)
            .setBtnText(context.getString(R.string.update), "退出")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnDialogClickListener(object : OnDialogClickListener {
                override fun leftButtonClick(flag: String) { //  直接更新
                    // Hands the download over to DownloadDialog; this handler does not set
                    // checkVersionComplete.
                    DownloadDialog(context, checkVersionResBean).show()
                }

                override fun rightButtonClick(flag: String, message: String) {
                    //取消,退出应用
                    exitApp()
                }
            })
            .show()
    }


    /**
     * 有更新提示
     */

    private fun showVersionDialog(
        checkVersionResBean: CheckVersionResBean,
        activity: Activity
    ) {
        val title = activity.getString(R.string.New_version) + "V" + checkVersionResBean.version_tip
        // Optional store update: cancel completes the check, while update opens the store without
        // completing it.
        DialogUtil.getInstance()
            .builder(activity)
            .setTitle(title)
            .setMessage(checkVersionResBean.content)
            .setBtnText(
                    activity.getString(R.string.common_cancel),
                    activity.getString(R.string.update))
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setOnDialogClickListener(object : OnDialogClickListener {
                override fun leftButtonClick(flag: String) {
                    checkVersionComplete.value = true
                }

                override fun rightButtonClick(flag: String, message: String) {
                    toUpdate(activity)
                }
            })
            .show()
    }

    /**
     * 有必须更新的提示
     */
    private fun showVersionMustDialog(
        checkVersionResBean: CheckVersionResBean,
        activity: Activity
    ) {
        val title = activity.getString(R.string.New_version) + "V" + checkVersionResBean.version_tip
        // Only a centre update button is set, the dialog cannot be cancelled, and the left handler
        // below is empty, so this dialog offers no way to skip the update.
        DialogUtil.getInstance()
            .builder(activity)
            .setTitle(title)
            .setMessage(checkVersionResBean.content)
            .setBtnCenterText(activity.getString(R.string.update))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnDialogClickListener(object : OnDialogClickListener {
                override fun rightButtonClick(flag: String, message: String) {
                    toUpdate(activity)
                }

                override fun leftButtonClick(flag: String) {}
            })
            .show()
    }

    /**
     * 更新操作
     */
    internal fun toUpdate(activity: Activity) {

        // Prefers the Play Store app. Otherwise it falls back to the Play web page and starts that
        // intent only if some activity resolves it, avoiding ActivityNotFoundException.
        if (isAvailible(activity, GOOGLE_PLAY)) {
            launchAppDetail(activity, MyApp.appContext.packageName)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            val url =
                    "https://play.google.com/store/apps/details?id=${MyApp.appContext.packageName}"
            intent.data = Uri.parse(url)
            if (intent.resolveActivity(activity.packageManager) != null) { //可以接收
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Opens the market details page pinned to the Play Store package; FLAG_ACTIVITY_NEW_TASK lets
     * it start from a non-Activity context. Any failure, such as no matching activity, is shown as
     * a toast of the exception message instead of crashing.
     */
    fun launchAppDetail(
        context: Context,
        appPkg: String
    ) {
        try {
            // An empty package name returns silently without opening anything.
            if (TextUtils.isEmpty(appPkg)) return

            val uri: Uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(GOOGLE_PLAY)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            toast(e.message.toString())
        }
    }

    /**
     * Collects the name of each package the PackageManager returns into a list, logging each one,
     * and reports whether packageName is among them.
     */
    fun isAvailible(
        context: Context,
        packageName: String
    ): Boolean {
        val pm = context.packageManager
        val infoList = pm.getInstalledPackages(0)
        val packageList: MutableList<String> = ArrayList()
        for (i in infoList.indices) {
            val pn = infoList[i].packageName
            packageList.add(pn)
            Log.d("gj", "isAvailible: $pn")
        }
        return packageList.contains(packageName)
    }
}
