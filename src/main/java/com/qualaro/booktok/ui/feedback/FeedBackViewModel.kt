/*
 * Holds the pictures chosen for a feedback form and sends the feedback request through the base
 * class's launchRequest, which publishes the reply in feedbackResBean.
 */
package com.qualaro.booktok.ui.feedback

import com.qualaro.booktok.data.model.BaseBean
import com.qualaro.booktok.data.model.FeedBackReqBean
import com.qualaro.booktok.data.model.PictureDataBean
import com.qualaro.booktok.net.http.HttpRepository
import com.qualaro.booktok.net.response.ResponseLiveData
import com.qualaro.booktok.ui.base.BaseViewModel

class FeedBackViewModel : BaseViewModel() {

    val imageList = ArrayList<PictureDataBean>()

    val feedbackResBean = ResponseLiveData<List<BaseBean>>()

    /**
     * All four values go into one FeedBackReqBean; img and account may be left out.
     */
    fun feedback(img: Array<String>? = null, account: String? = "", content: String, contact : String) {
        launchRequest({ HttpRepository.feedback(FeedBackReqBean(img, account, content, contact)) }, feedbackResBean)
    }

}
