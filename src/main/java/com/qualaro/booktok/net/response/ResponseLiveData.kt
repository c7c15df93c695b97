/*
 * Turns each posted ResponseBean into calls on callbacks that ResultBuilder collects for each
 * observer. observe applies the caller's block to a fresh builder and forwards every non-null
 * value to its dispatch.
 */
package com.qualaro.booktok.net.response

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Carries one request's ResponseBean through its states (LOADING, then SUCCESS or Fail, each of
 * which completes it).
 * Observers register the callbacks they need in a ResultBuilder block.
 */
class ResponseLiveData<T> : MutableLiveData<ResponseBean<T>>() {

    fun observe(owner: LifecycleOwner, listener: ResultBuilder<T>.() -> Unit) {
        val builder = ResultBuilder<T>().apply(listener)
        observe(owner, Observer<ResponseBean<T>> { it?.let(builder::dispatch) })
    }

    /**
     * Observes the liveData passed in, not the instance it is called on.
     */
    fun observe(liveData: ResponseLiveData<T>, owner: LifecycleOwner, listener: ResultBuilder<T>.() -> Unit) =
        liveData.observe(owner, listener)
}

class ResultBuilder<T> {
    /**
     * Each callback defaults to a no-op, so a block registers only the ones it needs. Calling the
     * same onX twice keeps the later block.
     */
    private var loading: () -> Unit = {}
    private var success: (T?) -> Unit = {}
    private var fail: (code: String, msg: String) -> Unit = { _, _ -> }
    private var complete: () -> Unit = {}

    fun onLoading(block: () -> Unit) { loading = block }

    fun onSuccess(block: (T?) -> Unit) { success = block }

    fun onFail(block: (code: String, msg: String) -> Unit) { fail = block }

    fun onComplete(block: () -> Unit) { complete = block }

    internal fun dispatch(bean: ResponseBean<T>) {
        when (bean.state) {
            ResultState.LOADING -> loading()
            // SUCCESS and Fail run complete right after their own callback, so a single posted
            // value ends the request. NONE is ignored.
            ResultState.SUCCESS -> success(bean.data).also { complete() }
            ResultState.Fail -> fail(bean.code, bean.msg).also { complete() }
            ResultState.COMPLETE -> complete()
            ResultState.NONE -> Unit
        }
    }
}
