/*
 * Base fragment whose constructor layout is inflated by Fragment, after which onViewCreated runs
 * initView, initClick and initEvent in that order. adoptSystemHeight sets a view's top margin to
 * the larger of the status bar height and the display cutout top.
 */
package com.first.goalday.basemodule

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.first.goalday.basemodule.router.Router
import com.first.goalday.basemodule.utils.ActivityUtils
import kotlin.math.max

open class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        initEvent()
    }

    protected open fun initView() {
    }

    protected open fun initClick() {
    }

    protected open fun initEvent() {
    }

    fun <T : Activity> startActivity(activityClazz: Class<T>) {
        // requireActivity throws if the fragment is not attached when this is called.
        Router.start(requireActivity(), activityClazz)
    }

    fun View.adoptSystemHeight() {
        // Unlike the activity version, the listener is set on the view itself, and the require
        // calls inside it throw if insets arrive after the fragment detaches.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val cutoutInsets = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
            )
            val topMargin = max(
                ActivityUtils.getStatusBarHeight(
                    requireActivity().window,
                    requireContext()
                ), cutoutInsets.top
            )
            val layoutParams = this.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = topMargin
            }
            this.layoutParams = layoutParams
            insets
        }
    }
}
