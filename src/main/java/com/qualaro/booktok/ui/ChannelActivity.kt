/*
 * Shows a screen with two channel options. Tapping either option tints it yellow and the other
 * gray, opens HomeActivity through PageARouter, and then finishes this screen. The base state view
 * is set to its normal page before the click listeners are attached, and the data and view-model
 * hooks are left empty.
 */
package com.qualaro.booktok.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.ChannelActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.utils.PageARouter
import com.qualaro.booktok.utils.getResColor
import com.qualaro.booktok.widgets.PageState

class ChannelActivity : CommonActivity<ChannelActivityBinding>(), View.OnClickListener {
        /**
         * Inflates the layout and attaches it directly to the base layout's root view, because
         * attachToParent is true.
         */
        override fun getBinding() = ChannelActivityBinding.inflate(layoutInflater, mBaseBinding.root, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the base state view to its normal content state before any input is handled.
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initListener()
    }

    private fun initListener() {
        mBinding.clChannelFemale.setOnClickListener(this)
        mBinding.clChannelMale.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both branches do the same work apart from which option is tinted, and any other view id,
        // or a null view, is ignored.
        when (v?.id) {
            R.id.cl_channel_female -> {
                mBinding.clChannelFemale.backgroundTintList =
                    ColorStateList.valueOf(getResColor(R.color.common_yellow_color))
                mBinding.clChannelMale.backgroundTintList =
                    ColorStateList.valueOf(getResColor(R.color.common_gray_color))
                PageARouter.startActivity(this, HomeActivity::class.java)
                // Finishing removes this screen from the back stack, so pressing back from home
                // does not return here.
                finish()
            }

            R.id.cl_channel_male -> {
                mBinding.clChannelMale.backgroundTintList =
                    ColorStateList.valueOf(getResColor(R.color.common_yellow_color))
                mBinding.clChannelFemale.backgroundTintList =
                    ColorStateList.valueOf(getResColor(R.color.common_gray_color))
                PageARouter.startActivity(this, HomeActivity::class.java)
                finish()
            }
        }
    }

    override fun initViewModel() {
    }

    private fun initDataAndEvent() {
    }
}
