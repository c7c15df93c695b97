package com.qualaro.booktok.checkversion

import com.qualaro.booktok.MyApp

import java.io.File

object FileUtils {

    /**
     * Where update packages are downloaded: the external cache, or the internal one when there is
     * no external storage.
     */
    fun getDiskCacheDir(): File = MyApp.appContext.externalCacheDir ?: MyApp.appContext.cacheDir

    fun fileIsExists(path: String): Boolean = File(path).exists()
}
