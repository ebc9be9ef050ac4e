package com.first.goalday.basemodule

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * 继承 BaseComposeActivity 的 Activity 不需要重载 getLayoutId，
 * 方法返回的 COMPOSE_LAYOUT_INVALID 代表不需要创建布局文件，
 * 创建 ComposeActivity 需要重载 Render 方法实现 Compose 代码。
 */

private const val COMPOSE_LAYOUT_INVALID = -1

abstract class BaseComposeActivity : BaseActivity() {

    @Composable
    abstract fun Render()

    override fun getLayoutId(): Int {
        return COMPOSE_LAYOUT_INVALID
    }

    /**
     * BaseActivity.onCreate passes getLayoutId() here. The sentinel builds a ComposeView instead
     * of inflating a layout resource.
     */
    override fun setContentView(layoutResID: Int) {
        if (layoutResID == COMPOSE_LAYOUT_INVALID) {
            val composeView = ComposeView(this).apply {
                setContent { Render() }
            }
            // This calls the View overload, so it never comes back into this method.
            setContentView(composeView)
        } else {
            super.setContentView(layoutResID)
        }
    }
}
