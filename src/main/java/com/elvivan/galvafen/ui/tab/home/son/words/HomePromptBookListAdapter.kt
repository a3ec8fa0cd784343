/*
 * Lists prompt-book entries as view type 0 and folders as view type 1, and each entry's itemType
 * picks its layout. Taps on the item body, the menu icon and the folder label are reported as
 * child clicks, while tvConfirm opens an options popup directly. The popup's option 1 and option 3
 * pass the entry to ArCameraUtil. Option 2 starts the floating service at once if the overlay
 * permission is already held. Otherwise it explains the permission, sends the user to the system
 * overlay settings, and checks the permission again on return.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import Router.GroupUtils
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ItemHomePromptBookBinding
import com.elvivan.galvafen.databinding.ItemHomePromptBookFolderBinding
import com.elvivan.galvafen.service.FBService
import com.elvivan.galvafen.widget.dialog.FloatPermissionXpop
import com.elvivan.galvafen.widget.dialog.ShowModelXpop
import com.elvivan.module.bean.PromptBookBean
import app.agreement.ArCameraUtil
import app.cover2.ToastHelper
import app.popup.animation.showSimplePopup
import permission.PermissionChecker
import util.DateUtil
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 提示词列表
 */
class HomePromptBookListAdapter(
    var showFoldName: Boolean = false // 为 true 时不显示提示词本名称
) : BaseMultiItemQuickAdapter<PromptBookBean, BaseViewHolder>(null) {
    /**
     * 是否隐藏菜单按钮
     */
    var menuHidden = false

    /**
     * Created on first use with the adapter's context, then reused for every entry.
     */
    private val floatPermissionDialog by lazy {
        FloatPermissionXpop(context)
    }

    init {
        // These numbers must equal the itemType values carried by PromptBookBean, and convert
        // switches on the same 0 and 1.
        addItemType(0, R.layout.item_home_prompt_book)
        addItemType(1, R.layout.item_home_prompt_book_folder)
        addChildClickViewIds(R.id.constraint_item, R.id.iv_menu, R.id.txt_fold_name)
    }

    override fun convert(holder: BaseViewHolder, item: PromptBookBean) {
        when (holder.itemViewType) {
            0 -> {
                val binding = ItemHomePromptBookBinding.bind(holder.itemView)
                binding.apply {
                    tvTitle.text = item.title
                    tvContent.text = item.content

                    // A null or empty date leaves the time blank, and a date is parsed only when
                    // one is present.
                    if (!item.updateDate.isNullOrEmpty()) {
                        tvTime.text = DateUtil.formatDate(
                            DateUtil.parseDate(item.updateDate),
                            "MM月dd日 HH:mm"
                        )
                    } else {
                        // The text is cleared explicitly because recycled holders may still show a
                        // previous entry's time.
                        tvTime.text = ""
                    }

                    tvConfirm.setOnClickListener {
                        // The popup opens with the entry bound at this position, not through the
                        // adapter's child click listener.
                        showPromptBookMenu(item)
                    }
                    // 判断是否显示提示词本名称，
                    if (showFoldName) {
                        GroupUtils.hide(txtFoldName)
                    } else {
                        // If showFoldName is false, the folder label is shown only when the entry
                        // has a folder name.
                        if (item.folderName.isNullOrEmpty()) {
                            GroupUtils.hide(txtFoldName)
                        } else {
                            GroupUtils.show(txtFoldName)
                            txtFoldName.text = item.folderName
                        }
                    }
                    // A single flag controls both the menu icon and the confirm button.
                    GroupUtils.setVisible(ivMenu, !menuHidden)
                    GroupUtils.setVisible(tvConfirm, !menuHidden)
                }
            }

            1 -> {
                val binding = ItemHomePromptBookFolderBinding.bind(holder.itemView)
                binding.apply {
                    // Folder rows use folderName as their title.
                    tvTitle.text = item.folderName
                    tvTime.text = DateUtil.formatDate(
                        DateUtil.parseDate(item.updateDate),
                        "MM月dd日 HH:mm"
                    )
                }
            }
        }
    }


    /**
     * 显示操作选项弹窗
     */
    fun showPromptBookMenu(item: PromptBookBean) {

        // The shared dialog's callback is set again on each call, so the chosen option acts on the
        // entry passed in this time.
        showModelDialog.setClick {
            when (it) {
                1 -> {
                    ArCameraUtil.startRecordDefault(context, item)
                }

                2 -> {
                    // 检测权限，有权限则直接开启,否则再申请权限
                    if (PermissionChecker.hasPermission(
                            context,
                            "android.permission.SYSTEM_ALERT_WINDOW"
                        )
                    ) {
                        // The service is started against whichever activity is currently on top.
                        FBService.start(item, ActivityUtils.getTopActivity())
                    } else {
                        // 设置监听
                        floatPermissionDialog.setListener(
                            object : FloatPermissionXpop.FloatPermissionListener {
                                override fun onConfirm() {
                                    // The package URI opens the overlay setting page for this app.
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:${context.packageName}")
                                    )
                                    (ActivityUtils.getTopActivity() as BaseBindingActivity<*>).mStartActivityLauncher.launch(
                                        intent
                                    ) { resultCode, data ->
                                        if (PermissionChecker.hasPermission(
                                                context,
                                                "android.permission.SYSTEM_ALERT_WINDOW"
                                            )
                                        ) {
                                            // The permission is checked again after returning from
                                            // settings, and resultCode is not used to decide.
                                            FBService.start(item, ActivityUtils.getTopActivity())
                                        } else {
                                            // If the user comes back without granting the
                                            // permission, only a toast is shown.
                                            ToastHelper.showToast("请打开悬浮权限")
                                        }
                                    }

                                }
                            })

                        // 显示悬浮权限描述
                        showSimplePopup(context, floatPermissionDialog)
                    }
                }

                3 -> {
                    ArCameraUtil.openRecordOption(context, item)
                }
            }
        }
        // The popup is shown only after the click callback is in place.
        showSimplePopup(context, showModelDialog)


    }

    /**
     * Like the permission dialog, this is built lazily on first use and then shared by all
     * entries.
     */
    private val showModelDialog by lazy {
        ShowModelXpop(context)
    }

}
