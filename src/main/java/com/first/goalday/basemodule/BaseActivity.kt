/*
 * Base activity that hides the system bars, inflates the subclass layout and then runs its setup
 * hooks in a fixed order. Resources are scaled to a 393-unit design width, and adoptSystemHeight
 * pushes a view below the status bar or display cutout.
 */
package com.first.goalday.basemodule

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.first.goalday.R
import com.first.goalday.basemodule.router.Router
import com.first.goalday.basemodule.utils.ActivityUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.max

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // The hooks run after setContentView so they can look up views; the order is view, click,
        // event, then font size.
        setContentView(getLayoutId())
        initView()
        initClick()
        initEvent()
        initFontSize()
    }

    override fun getResources(): Resources {
        // Every resource lookup goes through the width adaptation, so dimensions are scaled
        // against a 393-unit-wide screen.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 393)
    }

    protected open fun initView() {
    }

    protected open fun initClick() {
        // The safe call lets layouts without an fl_back view skip the default back handler.
        findViewById<View>(R.id.fl_back)?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    protected open fun initEvent() {
    }

    protected open fun initFontSize(){
    }

    fun View.adoptSystemHeight() {
        // The listener sits on the decor view and replaces any earlier one there, so only the last
        // view passed keeps updating; the top margin is the larger of status bar height and cutout
        // top, e.g. 24 and 32 give 32.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val cutoutInsets = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
            )
            val topMargin = max(ActivityUtils.getStatusBarHeight(window, this@BaseActivity), cutoutInsets.top)
            val layoutParams = this.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = topMargin
            }
            this.layoutParams = layoutParams
            insets
        }
    }

    fun <T : Activity> startActivity(activityClazz: Class<T>) {
        Router.start(this, activityClazz)
    }
}
