package com.qualaro.booktok.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualaro.booktok.net.error.RequestErrorUtil
import com.qualaro.booktok.net.response.ResponseBean
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.net.response.ResultState
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs reqBlock and posts into resLiveData: LOADING (when isShowLoading), then SUCCESS with the
     * data or Fail with a code and message; that one value also completes the request, so an
     * observer that becomes active later still gets the outcome.
     */
    fun <T> launchRequest(
        reqBlock: suspend () -> ResponseBean<T>,
        resLiveData: ResponseLiveData<T>,
        isShowLoading: Boolean = false
    ) =
        viewModelScope.launch {
            if (isShowLoading) resLiveData.value = ResponseBean(state = ResultState.LOADING)
            resLiveData.value = try {
                ResponseBean(data = reqBlock().apiData(), state = ResultState.SUCCESS)
            } catch (e: Exception) {
                val error = RequestErrorUtil.getError(e)
                ResponseBean(error.code, error.errMsg, state = ResultState.Fail)
            }
        }
}
