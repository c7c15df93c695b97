package com.qualaro.booktok.checkversion

import android.app.Activity
import android.app.AlertDialog

import com.qualaro.booktok.R
import com.qualaro.booktok.data.model.CheckVersionResBean
import com.qualaro.booktok.databinding.DialogCheckVersionDownloadBinding
import com.qualaro.booktok.utils.toast

import java.io.File

/**
 * 强制更新的下载进度弹窗. It cannot be closed by the user; it installs the package when the download
 * ends, or closes with a toast when it fails.
 */
class DownloadDialog(private val activity: Activity, private val bean: CheckVersionResBean) {

    fun show() {
        val binding = DialogCheckVersionDownloadBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
        FileDownloaderUtils.getInstance().onProgress = { percent ->
            binding.pregress.progress = percent
            binding.progressTxt.text = "$percent%"
            if (percent == 100 || percent < 0) dialog.dismiss()
            if (percent < 0) toast(activity.getString(R.string.common_load_failed))
            if (percent == 100) {
                val apk = File(FileUtils.getDiskCacheDir(), "BookTok_${bean.version}.apk")
                ApkInstallUtil.install(activity, apk.path, activity.packageName)
            }
        }
        // A download already running, e.g. one started in the background, is followed instead.
        val downloader = FileDownloaderUtils.getInstance().setNotificationEnable(false)
        if (downloader.downloadId == 0) downloader.build(bean.url, bean.version).startDownload()
    }
}
