/*
 * onCreateView builds a new binding each time the fragment's view is created, and onViewCreated
 * then fetches VM from this fragment's ViewModelProvider and calls initData. So initData can run
 * more than once for one fragment instance. showBallDialog needs the fragment attached, because it
 * calls requireContext.
 */
package com.beltevel.hotspeed.phone.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment form of BaseBindingActivity: binding from VB, vm from VM, initData once the views exist.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {
    private lateinit var mBinding: VB
    lateinit var vm: VM
    private var ballDialog: Dialog? = null

    @get:JvmName("binding")
    val binding: VB get() = mBinding

    fun getBinding(): VB = mBinding

    protected abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vbClass = typeArgument<VB>(javaClass, BaseBindingFragment::class.java, 0)
        // Matches VB's static inflate(LayoutInflater, ViewGroup, boolean), since
        // Boolean::class.java is the primitive boolean class; attachToRoot is false because the
        // fragment attaches the returned view itself.
        @Suppress("UNCHECKED_CAST")
        mBinding = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = typeArgument<VM>(javaClass, BaseBindingFragment::class.java, 1)
        if (vmClass != ViewModel::class.java) vm = ViewModelProvider(this).get(vmClass)
        initData()
    }

    fun showBallDialog() {
        (ballDialog ?: ballDialog(requireContext()).also { ballDialog = it }).show()
    }

    fun dismissBallDialog() {
        ballDialog?.dismiss()
    }

    /**
     * Hides the dialog along with the view; the dialog object is kept for the next show.
     */
    override fun onDestroyView() {
        dismissBallDialog()
        super.onDestroyView()
    }
}
