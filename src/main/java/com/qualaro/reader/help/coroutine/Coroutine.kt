package com.qualaro.reader.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A block run in the given context inside scope; its result or failure is handed to the callbacks
 * on the main thread. The callbacks are read only once the block has finished, so those set right
 * after async are in time.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }

    @Volatile
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null

    @Volatile
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    private val job = scope.launch(Dispatchers.Main) {
        try {
            val value = withContext(context, block)
            success?.invoke(this, value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failing success callback is reported here too.
            error?.invoke(this, e)
        }
    }

    val isActive: Boolean
        get() = job.isActive

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = apply { error = block }

    fun cancel() {
        job.cancel()
    }
}
