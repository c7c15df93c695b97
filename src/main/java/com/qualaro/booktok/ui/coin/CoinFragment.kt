/*
 * Inflates the coin screen's view binding and, when the base fragment asks for it, gets the task
 * view model through the activity-scope helper.
 */
package com.qualaro.booktok.ui.coin

import android.view.ViewGroup

import com.qualaro.booktok.databinding.CoinFragmentBinding
import com.qualaro.booktok.ui.base.BaseFragment

class CoinFragment : BaseFragment<CoinFragmentBinding>() {

    private lateinit var taskViewModel: TaskViewModel

    override fun getBinding(container: ViewGroup?) =
        CoinFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViewModel() {
        taskViewModel = getActivityScopeViewModel(TaskViewModel::class.java)
    }

}
