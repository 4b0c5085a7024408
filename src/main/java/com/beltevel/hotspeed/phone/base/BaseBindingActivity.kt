/*
 * Subclasses must give concrete classes as type arguments, because onCreate reads them by
 * reflection, and VB needs a static one-argument inflate. If VM is plain ViewModel, vm stays
 * uninitialized and reading it throws. Each activity keeps one loading dialog, built on its first
 * show.
 */
package com.beltevel.hotspeed.phone.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Shows the VB layout through its generated inflate, makes vm from VM (none for a plain ViewModel),
 * then runs initData. The title bar shows only after setHead.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    private lateinit var mBinding: VB
    lateinit var vm: VM
    private var ballDialog: Dialog? = null

    /**
     * Renames the property's Java getter so it does not clash with the getBinding() function
     * below, which has the same JVM signature.
     */
    @get:JvmName("binding")
    val binding: VB get() = mBinding

    fun getBinding(): VB = mBinding

    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val vbClass = typeArgument<VB>(javaClass, BaseBindingActivity::class.java, 0)
        // Finds VB's static inflate(LayoutInflater), such as ActivityMainBinding.inflate, and
        // calls it with no receiver.
        @Suppress("UNCHECKED_CAST")
        mBinding = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        val vmClass = typeArgument<VM>(javaClass, BaseBindingActivity::class.java, 1)
        if (vmClass != ViewModel::class.java) vm = ViewModelProvider(this).get(vmClass)
        initData()
    }

    fun setHead(title: String, back: Boolean) {
        supportActionBar?.run {
            show()
            this.title = title
            setDisplayHomeAsUpEnabled(back)
        }
    }

    fun setHead(title: Int, back: Boolean) = setHead(getString(title), back)

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun showBallDialog() {
        (ballDialog ?: ballDialog(this).also { ballDialog = it }).show()
    }

    fun dismissBallDialog() {
        ballDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on the closing
        // activity.
        dismissBallDialog()
        super.onDestroy()
    }
}
