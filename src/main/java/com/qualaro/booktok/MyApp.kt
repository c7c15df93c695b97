/*
 * Starts the app process: onCreate sets appContext and instance, then sets up local storage, ads,
 * sharing, uploads, the database, attribution, notification channels, the event bus, analytics and
 * language, in that order. Steps after the first assignment read appContext, so it must stay
 * first. Two lifecycle callbacks are registered, and one of them keeps the list of live activities
 * that finishAll and exitApp close. onConfigurationChanged reapplies day/night and language
 * settings. attachBaseContext wraps the base context with the saved language before any of this
 * runs.
 */
package com.qualaro.booktok

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Base64

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qualaro.booktok.googlepay.AppOpenManager
import com.qualaro.booktok.ui.ShareViewModel
import com.qualaro.booktok.umeng.PushHelper
import com.qualaro.booktok.utils.LanguageUtils
import com.qualaro.booktok.utils.LogUtil
import com.qualaro.booktok.utils.SpUtil
import com.qualaro.reader.data.db.BookDatabase
import com.qualaro.reader.help.ActivityHelp
import com.qualaro.reader.help.AppConfig
import com.qualaro.reader.ui.read.AdHelper
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.UploadManager
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.DeviceConfig

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import org.litepal.LitePal

class MyApp : Application(), ViewModelStoreOwner {

    companion object {

        internal lateinit var appContext: Context

        private var instance: MyApp? = null

        //停止计时广告管理
        internal var noAdTime: Long = 0

        fun getInstance(): MyApp {
            if (instance == null) {
                instance = MyApp()
            }
            return instance!!
        }
    }

    private val list = ArrayList<Activity>()
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        // Set before every init step below, because initJG and initLanguage read appContext rather
        // than this.
        appContext = this
        instance = this
        MMKV.initialize(appContext)
        AdHelper.loadOpenAd()
        createShareViewModel()
        initJG()
        initQiNiuYun()
        // Assigns the top-level db, so any read of db before this line would throw
        // UninitializedPropertyAccessException.
        initDataBase()
        initMobileAds()
        initAdJust()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelId()
        }
        initLiveEventBus()
        //注册阅读相关的生命周期
        registerActivityLifecycleCallbacks(ActivityHelp)
        // The second callback keeps list in step with activity creation and destruction;
        // ActivityHelp is notified first because it was registered first.
        registerActivityLifecycleCallbacks(activityLifecycleCallBack())

        //友盟
        initUMeng()
        initLanguage()
    }

    /**
     * Returns an array of exactly two entries, device id then MAC. Both stay null when context is
     * null or when either lookup throws, because the exception is swallowed. If the second lookup
     * throws, the first entry is already filled in.
     */
    fun getTestDeviceInfo(context: Context?): Array<String?> {
        val deviceInfo = arrayOfNulls<String>(2)
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context)
                deviceInfo[1] = DeviceConfig.getMac(context)
                LogUtil.loge(deviceInfo[0])
                LogUtil.loge(deviceInfo[1])
            }
        } catch (e: Exception) {
        }
        return deviceInfo
    }

    private fun initJG() {
        JVerificationInterface.setDebugMode(false)
        val platformConfig = PlatformConfig()
        platformConfig.setFacebook("YOUR_FACEBOOK_APP_ID",appContext.packageName)
        JShareInterface.setDebugMode(false)
        JShareInterface.init(this, platformConfig)
    }

    private fun initFbAds() {
        AudienceNetworkAds.initialize(this)
    }

    private fun initLanguage() {
        val context = appContext
        // Chinese conversion type is 1 only for "zh". "tw" and every other value, including an
        // unset one, give 2.
        val lang: String = SpUtil.getInstance(context).getString(SpUtil.LANGUAGE)
        if (lang == "zh") {
            AppConfig.setChineseConverterType(1)
        } else if (lang == "tw") {
            AppConfig.setChineseConverterType(2)
        } else {
            //如果默认是繁体
            AppConfig.setChineseConverterType(2)
        }
        // The locale is switched here only below API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtils.changeAppLanguage(context, lang)
        }
    }

    private fun initLiveEventBus() {
        // With lifecycleObserverAlwaysActive(true), observers also get events while their owner is
        // only created or stopped. With autoClear(false), a bus channel is kept after its last
        // observer goes away.
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
    }

    /**
     * 初始化 Adjust
     */
    private fun initAdJust() {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setLogLevel(LogLevel.DEBUG)
        config.setAppSecret(0L, 0L, 0L, 0L, 0L)
        Adjust.onCreate(config)
    }

    private fun initUMeng() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PushHelper.init(applicationContext)
    }

    private fun initMobileAds() {
        MobileAds.initialize(this)
    }

    //DataBase Init
    private fun initDataBase() {
        LitePal.initialize(this)
        db = BookDatabase.get()
    }

    /**
     * android 8.0以上通知栏
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelId() {
        // The safe cast plus let skips channel creation when the service is not a
        // NotificationManager. Notifications posted with "channel_download" or
        // "channel_read_aloud" depend on these exact ids.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.let { manager ->
            // 下载
            val downloadChannel = NotificationChannel(
                "channel_download",
                getString(R.string.action_download),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableLights(false)
                enableVibration(false)
                setSound(null, null)
            }
            // 朗读
            val readAloudChannel = NotificationChannel(
                "channel_read_aloud",
                getString(R.string.read_aloud),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableLights(false)
                enableVibration(false)
                setSound(null, null)
            }

            // This runs on every launch. Re-creating an existing channel id updates its name but
            // keeps the importance and settings the user has changed.
            manager.createNotificationChannels(listOf(downloadChannel, readAloudChannel))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only YES or NO trigger applyDayNight. UI_MODE_NIGHT_UNDEFINED matches neither and is
        // ignored.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES,
            Configuration.UI_MODE_NIGHT_NO -> applyDayNight()
        }
        //设置语言选项
        initLanguage()
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so appContext is not set yet; the language is read through the
        // base context instead.
        val lang: String = SpUtil.getInstance(base).getString(SpUtil.LANGUAGE)
        super.attachBaseContext(LanguageUtils.attachBaseContext(base, lang))
    }

    /**
     * The upload host comes from the system property booktok.upload.url; without it the SDK
     * finds Qiniu's own hosts.
     */
    private fun initQiNiuYun() {
        val upHost = System.getProperty("booktok.upload.url")
        val cf = com.qiniu.android.storage.Configuration.Builder()
            .useHttps(upHost == null)
            .apply { upHost?.let { zone(FixedZone(arrayOf(it.removePrefix("http://").trimEnd('/')))) } }
            .build()
        mUploadManager = UploadManager(cf)
    }

    private fun createShareViewModel() {
        // The factory builds the model directly, so it is held only by the top-level
        // shareViewModel and not by appViewModelStore.
        shareViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            .create(ShareViewModel::class.java)
    }

    /**
     * Lives as long as the Application; getViewModelStore hands out this same store every time and
     * never clears it.
     */
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore {
        return appViewModelStore
    }

    private fun facebookHashKey() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            // Logs a Base64 SHA digest of each signing certificate. A missing package or digest
            // algorithm makes the method log nothing.
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                LogUtil.logi(
                    "KeyHash:====" + Base64.encodeToString(
                        md.digest(),
                        Base64.DEFAULT
                    )
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }

    private fun activityLifecycleCallBack(): ActivityLifecycleCallbacks {
        // Only the create and destroy hooks act, so list holds the activities that have been
        // created and not yet destroyed.
        return object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                removeActivity(activity)
            }
        }
    }


    /**
     * Adds the activity even if it is already in the list; removeActivity drops only one matching
     * entry per call.
     */
    fun addActivity(activity: Activity?) {
        this.list.add(activity!!)
    }

    fun removeActivity(activity: Activity?) {
        list.remove(activity)
    }

    fun exitApp() {
        // finish() only asks each activity to close; onActivityDestroyed removes it from list
        // later, so the loop does not change list while it runs.
        finishAll()
        System.exit(0) // 销毁整个的虚拟机
    }


    /**
     * Leaves list unchanged; entries disappear only as each activity reaches onActivityDestroyed.
     */
    fun finishAll() {
        for (activity in list) {
            activity.finish()
        }
    }

}
