package com.first.goalday.targetmoudle.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A guide's tip: the text of the argument "tip", closed with a tap on its button.
 */
class GuideTipDialog : DialogFragment() {

    companion object {
        fun newInstance(tip: String) = GuideTipDialog().apply { arguments = bundleOf("tip" to tip) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("tip"))
            .setPositiveButton("知道了", null)
            .create()
    }
}
