/*
 * Binds each invite code row: the code text is shown, and the copy button's state depends on the
 * code's status. When the status is 0, the button opens a three-item list dialog. The chosen item
 * either copies only the code, copies a download message with the code, or renders an output
 * layout to a bitmap and saves it to the gallery. The row's context is cast to FragmentActivity
 * for its fragment manager and layout inflater, so the list must be hosted in one.
 */
package com.first.goalday.usermodule.adapter

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.basemodule.utils.DialogUtils
import com.first.goalday.basemodule.utils.ImageUtils
import com.first.goalday.basemodule.utils.TextUtils
import com.first.goalday.databinding.ItemInviteCodeBinding
import com.first.goalday.databinding.OutputInviteCodeBinding
import com.first.goalday.targetmoudle.dialog.CopySuccessDialog
import com.first.goalday.usermodule.model.InviteCodeListModel

class InviteCodeAdapter : BaseAdapter<InviteCodeListModel.InviteCode>(R.layout.item_invite_code) {
    override fun onCover(
        holder: ViewHolder,
        position: Int,
        item: InviteCodeListModel.InviteCode
    ) {
        ItemInviteCodeBinding.bind(holder.itemView).run {
            tvContent.text = item.code
            // Only status 0 is usable; any other value, null included, falls to the else branch.
            when (item.status) {
                0 -> {
                    // Rows are recycled, so each branch sets the enabled state, label and color
                    // again to undo what a previous item left.
                    flCopy.isEnabled = true
                    tvCopy.text = "复制"
                    tvCopy.setTextColor(ColorUtils.parse("000000"))
                    // The listener captures this bind's item and holder; binding the row again
                    // replaces it.
                    flCopy.setOnClickListener {
                        DialogUtils.showListDialog(
                            flCopy.context,
                            items = arrayOf(
                                "仅复制邀请码",
                                TextUtils.setColor(
                                    "复制下载链接和邀请码",
                                    holder.itemView.context.getColor(R.color.red)
                                ),
                                "保存邀请至相册"
                            ),
                            onItemClick = { index ->
                                val fragmentManager =
                                    (holder.itemView.context as FragmentActivity).supportFragmentManager
                                val code = item.code
                                when (index) {
                                    // Indexes follow the order of the items array above.
                                    0 -> {
                                        ClipboardUtils.copyText(code)
                                        CopySuccessDialog().show(fragmentManager, "copy_success")
                                    }

                                    // Copies the code after a fixed install line, so the pasted
                                    // text carries both.
                                    1 -> {
                                        ClipboardUtils.copyText("安装：http://download.example/apk/GoalDay.apk\n邀请码$code")
                                        CopySuccessDialog().show(fragmentManager, "copy_success")
                                    }

                                    2 -> {
                                        // The output view is inflated without a parent, only to be
                                        // drawn into a bitmap.
                                        val outputBinding = OutputInviteCodeBinding.inflate(
                                            (holder.itemView.context as FragmentActivity).layoutInflater
                                        )
                                        outputBinding.tvCode.text = "Code:$code"
                                        ImageUtils.saveToGallery(
                                            holder.itemView.context,
                                            ImageUtils.convertToBitmap(outputBinding.root),
                                            "${PathUtils.getExternalAppPicturesPath()}/$code.jpg"
                                        )
                                        ToastUtils.showShort("已保存到相册！")
                                    }
                                }

                            })
                    }
                }

                else -> {
                    flCopy.isEnabled = false
                    tvCopy.text = "已使用"
                    tvCopy.setTextColor(ColorUtils.parse("9AA1AA"))
                }
            }
        }
    }
}
