package com.first.goalday.usermodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import billing.Billing
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.databinding.DialogVipCenterBinding
import com.first.goalday.usermodule.utils.VipUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The VIP centre as a bottom sheet: the plans of the layout, one selected at a time (the argument
 * "select" at first), and the pay button, which asks the billing service for the selected plan.
 */
class VipCenterBottomDialog : BottomSheetDialogFragment() {

    companion object {
        private val plans = arrayOf("month", "year", "forever", "forever2")

        fun newInstance(select: Int) = VipCenterBottomDialog().apply { arguments = bundleOf("select" to select) }
    }

    private var select = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogVipCenterBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogVipCenterBinding.bind(view)
        val rows = arrayOf(binding.llMonthPay, binding.llYearPay, binding.llForeverPay, binding.llForeverPay2)
        val marks = arrayOf(binding.ivSelectMonth, binding.ivSelectYear, binding.ivSelectForever, binding.ivSelectForever2)
        val choose = { index: Int ->
            select = index
            marks.forEachIndexed { i, mark -> mark.isSelected = i == index }
        }
        choose(requireArguments().getInt("select"))
        rows.forEachIndexed { index, row ->
            row.setOnClickListener {
                Tracker.onClick(it)
                choose(index)
            }
        }
        binding.tvExpireDate.text = if (VipUtils.isVip) "会员有效中" else "尚未开通会员"
        binding.btnPay.setOnClickListener {
            Tracker.onClick(it)
            Billing.purchase(requireActivity(), plans[select]) { paid ->
                // Membership comes with the user's data from the server, not from the purchase itself.
                if (paid) dismiss() else ToastUtils.showShort("支付未完成，仍是免费用户")
            }
        }
    }
}
