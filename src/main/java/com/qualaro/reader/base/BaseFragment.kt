/*
 * Fragment base for reader pages. onCreateView asks the subclass for its view binding, given the
 * container, and returns its root. Then onViewCreated hands the view to onFragmentCreated.
 * mBinding is therefore set before onFragmentCreated runs, so subclasses may use it there.
 */
package com.qualaro.reader.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A reader page hosted in a pager, so its container is never null.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    abstract val viewModel: VM

    abstract fun getBinding(container: ViewGroup): VB

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment added with no container view throws here.
        mBinding = getBinding(container!!)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }
}
