/*
 * Inflates the pop_copy_success binding, sets its tip from the copy_success string and wires one
 * click listener on tvJump. It keeps no state and reads no arguments, so each showing builds its
 * view anew.
 */
package com.first.goalday.targetmoudle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.R
import com.first.goalday.databinding.PopCopySuccessBinding

/**
 * Tells that a copy reached the clipboard (pop_copy_success); tvJump closes it.
 */
class CopySuccessDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the DialogFragment adds the returned root to its window
        // itself.
        val binding = PopCopySuccessBinding.inflate(inflater, container, false)
        binding.tvTips.setText(R.string.copy_success)
        binding.tvJump.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        return binding.root
    }
}
