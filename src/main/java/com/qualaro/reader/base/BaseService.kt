/*
 * Service base whose own scope is a main-thread MainScope, cancelled in onDestroy, so coroutines
 * started on it stop with the service. execute starts a block through Coroutine.async, by default
 * in this scope on the IO dispatcher.
 */
package com.qualaro.reader.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.qualaro.reader.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A started service whose coroutines are cancelled when it is destroyed.
 */
abstract class BaseService : Service(), CoroutineScope by MainScope() {

    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context, block)

    /**
     * Binding is refused; clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
