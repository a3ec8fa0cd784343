/*
 * Lists permission groups with their granted state and lets the user jump to the app's system
 * settings page to change them. requestPermissionInfo takes the permissions from the
 * service-center config, or from the app's declared permissions when the config has none, groups
 * them by group name and fills the adapter. An app-status listener registered in initView rechecks
 * every row each time the app returns to the foreground. The listener is removed in onDestroy. A
 * check view toggles the clipboard-read switch kept in SwitchConfigManager. From Android Q on,
 * that toggle goes through updateCheckViewStatus, which carries a storage-permission annotation.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPermissionBinding
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import service.ServiceLocator
import Router.setVisibleOrGone
import app.servicecenter.ServiceCenterFacade
import NorveTia.SwitchConfigManager
import permission.getPermissionGroupName
import aop.RequirePermissions

@Route(path = "/servicecenter/mine/CSPermissionActivity")
@AndroidEntryPoint
class CSPermissionActivity : Hilt_CSPermissionActivity<CsActivityPermissionBinding>() {
    @Inject
    lateinit var mAdapter: CSPermissionAdapter

    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    private var mCurrentPosition = -1

    /**
     * Ignores -1 and out-of-range positions. Otherwise it compares the live grant state of the
     * row's permissions with the stored status and notifies the adapter only when they differ. The
     * payload is 1 for granted and 2 for not granted. For example, if status is false and every
     * permission in the group is now granted, the row receives payload 1.
     */
    private fun changePermissionStatus(position: Int) {
        if (position == -1 || position >= mAdapter.itemCount) {
            return
        }
        val item = mAdapter.getItem(position)
        // PermissionUtils.isGranted with several permissions returns true only when all of them
        // are granted.
        val isGranted = PermissionUtils.isGranted(*item.permissions.toTypedArray())
        if (isGranted != item.status) {
            mAdapter.notifyItemChanged(position, isGranted.let {
                when (it) {
                    true -> 1
                    false -> 2
                }
            })
        }
    }

    private fun initView() {
        mBinding.run {
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                mCurrentPosition = position
                PermissionUtils.launchAppDetailsSettings()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@CSPermissionActivity)

            requestPermissionInfo()
            // With no service-center config, or with the guide disabled, the sticker layout and
            // the check view's selection keep their layout defaults.
            val sccfg = ServiceLocator.ServiceCenter()?.config
            if (sccfg?.isGuideEnabled() == true) {
                mBinding.stickerLayout.setVisibleOrGone(false)
                mBinding.checkView.isSelected =
                    ServiceCenterFacade.getSwitchState()
            }
            addOnClickListener(back, checkView)
        }
        // The foreground callback is how rows pick up changes the user made on the settings page
        // opened by a row tap.
        AppUtils.registerAppStatusChangedListener(appCallback)
    }

    private fun requestPermissionInfo() {
        // 获取业务配置中的请求权限，由业务配置决定权限信息(组)；未配置时使用应用声明的权限
        val sccfg = ServiceLocator.ServiceCenter()?.config
        // The config value returned by getWhitelistUrls is used here as the list of permissions.
        // If it is null or empty, the code falls back to the permissions the app declares.
        var permissions = sccfg?.getWhitelistUrls()
        if (permissions.isNullOrEmpty()) {
            permissions = PermissionUtils.getPermissions()
        }
        if (permissions == null) {
            return
        }

        val map: HashMap<String, CSPermissionInfoBean> = HashMap()

        permissions.forEach { permission ->
            val permissionGroupName = getPermissionGroupName(this, permission)
            // Permissions without a group name are dropped and get no row.
            if (permissionGroupName.isEmpty()) {
                return@forEach
            }
            // Permissions that map to the same group name share one bean. For example, two
            // permissions that both resolve to one group name give a single row holding both.
            if (map.containsKey(permissionGroupName)) {
                map[permissionGroupName]?.permissions?.add(permission)
            } else {
                val permissionInfo = CSPermissionInfoBean().apply {
                    this.name = permissionGroupName
                    this.permissions.add(permission)
                }
                map[permissionGroupName] = permissionInfo
            }
        }

        // Each group's status is true only when all of its permissions are granted. The divider is
        // hidden on the last bean in HashMap iteration order, and that is also the order of the
        // rows, since setList receives the same map values.
        repeat(map.values.size) {
            map.values.toTypedArray()[it].also { bean ->
                bean.status = PermissionUtils.isGranted(*bean.permissions.toTypedArray())
                if (it == map.values.size - 1) {
                    bean.showLine = false
                }
            }
        }
        mAdapter.setList(map.values)
    }


    /**
     * Returns the opposite of the base class default. The layout supplies its own back view, which
     * onClick handles.
     */
    @Override
    override fun isCreateBaseTitleBar() = super.isCreateBaseTitleBar().not()

    @RequirePermissions(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun updateCheckViewStatus() {
        // Refreshes only the first row that contains READ_EXTERNAL_STORAGE, then flips the check
        // view and stores the new state.
        for (it in 0 until mAdapter.itemCount) {
            if ((mAdapter.getItem(it) as CSPermissionInfoBean).permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                changePermissionStatus(it)
                break
            }
        }
        mBinding.checkView.isSelected = !mBinding.checkView.isSelected
        SwitchConfigManager.setHaveReadClipContentPermission(mBinding.checkView.isSelected)
    }


    private fun updatePermissionStatus() {
        repeat(mAdapter.itemCount) {
            changePermissionStatus(it)
        }
    }

    private val appCallback = object : Utils.OnAppStatusChangedListener {
        override fun onBackground(activity: Activity) {
        }

        override fun onForeground(activity: Activity) {
            updatePermissionStatus()

        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> finish()
            R.id.check_view -> {
                // Below Android Q the switch is flipped and stored directly. From Q on, the change
                // goes through updateCheckViewStatus.
                when (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    true -> {
                        mBinding.checkView.isSelected = !mBinding.checkView.isSelected
                        SwitchConfigManager.setHaveReadClipContentPermission(mBinding.checkView.isSelected)
                    }

                    false -> {
                        updateCheckViewStatus()
                    }
                }
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the callback is not kept after the activity
        // is destroyed.
        AppUtils.unregisterAppStatusChangedListener(appCallback)
    }


}
