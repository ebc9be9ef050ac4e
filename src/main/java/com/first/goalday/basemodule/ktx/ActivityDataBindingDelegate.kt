package com.first.goalday.basemodule.ktx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the activity's content view (the layout of getLayoutId) with the binding class's static
 * bind(View) on first read.
 */
class ActivityDataBindingDelegate<VB : ViewBinding>(
    private val activity: Activity,
    private val bindingClass: Class<VB>
) : ReadOnlyProperty<Any, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        return binding ?: run {
            val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            @Suppress("UNCHECKED_CAST")
            (bindingClass.getMethod("bind", View::class.java).invoke(null, content) as VB).also { binding = it }
        }
    }
}
