package com.first.goalday.basemodule.ktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with the binding class's static bind(View) on first read; the binding
 * is dropped with the view, so a new view gets a new binding.
 */
class FragmentDataBindingDelegate<VB : ViewBinding>(
    private val fragment: Fragment,
    private val bindingClass: Class<VB>
) : ReadOnlyProperty<Any, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        return binding ?: run {
            @Suppress("UNCHECKED_CAST")
            val created = bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as VB
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
            created.also { binding = it }
        }
    }
}
