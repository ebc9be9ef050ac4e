/*
 * Declares lifecycle callbacks that a delegate receives: creation, view creation, resume, pause
 * and destruction.
 */
package com.first.goalday.basemodule.delegate

import android.os.Bundle
import android.view.View

// 管理Delegate的接口
interface IDelegate {
    
    fun onCreate(savedInstanceState: Bundle?)
    
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    
    fun onResume()
    
    fun onPause()
    
    fun onDestroy()
}
