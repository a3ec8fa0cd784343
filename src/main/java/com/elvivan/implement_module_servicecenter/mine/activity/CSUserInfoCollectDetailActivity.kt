/*
 * Shows the purpose, the usage scenarios and the current value of one item of collected personal
 * information. onCreate reads a ReloadingBean and a CSFitnessInfoBean from the intent and parses
 * the bean's extensionParamsObject into a CSUserInfoRecordBean. It then fills the title and texts.
 * getAnyContent chooses the value by the record's infoType and reads mFitnessInfo, so that field
 * must be set before it is called.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSFitnessInfoBean
import com.elvivan.implement_module_servicecenter.bean.CSUserInfoRecordBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityUserInfoCollectDetailBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import dagger.hilt.android.AndroidEntryPoint
import app.net.AppInfo
import app.user.UserInfoManager
import service.ServiceLocator
import json.JsonParser

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/UserInfoCollectDetailActivity")
class CSUserInfoCollectDetailActivity : Hilt_CSUserInfoCollectDetailActivity<CsActivityUserInfoCollectDetailBinding>() {

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * These codes are matched against the infoType of the parsed record, and each one selects one
     * value source in getAnyContent.
     */
    companion object {
        const val NAME_DEVICE_NO = "1" // 机身码
        const val NAME_ANDROID_ID = "2" // Android Id
        const val NAME_MAC_ADDRESS = "3" // Mac地址
        const val NAME_PHONE_NUMBER = "4" // 手机号
        const val NAME_AVATAR = "5" // 头像
        const val NAME_USERNAME = "6" // 用户名
        const val NAME_GENDER = "7" // 性别
        const val NAME_AGE = "8" // 年龄
        const val NAME_WEIGHT = "9" // 体重
        const val NAME_HEIGHT = "10" // 身高
        const val NAME_LOCATION = "11" // 地理位置
    }

    /**
     * A null or empty type and any unknown code give "". Age, weight and height give null when
     * mFitnessInfo or that field is null. For example, infoType "4" shows the masked mobile
     * number.
     */
    private fun getAnyContent(infoType: String?): String? {
        if (infoType.isNullOrEmpty()) return ""
        return when (infoType) {
            NAME_DEVICE_NO -> {
                // 机身码
                AppInfo.deviceNo
            }

            NAME_ANDROID_ID -> {
                // Android Id
                AppInfo.androidId
            }

            NAME_MAC_ADDRESS -> {
                // Mac地址
                AppInfo.macAddress
            }

            NAME_PHONE_NUMBER -> {
                // 手机号
                UserInfoManager.maskPhone(UserInfoManager.getMobile2())
            }

            // Falls back to the stored user avatar when the fitness info or its avatar is null.
            NAME_AVATAR -> {
                // 头像
                mFitnessInfo?.avatar ?: UserInfoManager.getAvatar2()
            }

            NAME_USERNAME -> {
                // 用户名
                mFitnessInfo?.nickName ?: ""
            }

            NAME_GENDER -> {
                // 性别
                mFitnessInfo?.sex ?: ""
            }

            NAME_AGE -> {
                // 年龄
                mFitnessInfo?.age?.toString()
            }

            NAME_WEIGHT -> {
                // 体重
                mFitnessInfo?.currentWeight?.toString()
            }

            NAME_HEIGHT -> {
                // 身高
                mFitnessInfo?.height?.toString()
            }

            // Shows the moduleName of the sub-module init service, or "" when that service is
            // absent.
            NAME_LOCATION -> {
                // 地理位置
                ServiceLocator.getSubModuleInitService()?.moduleName ?: ""
            }

            else -> ""
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back -> {
                finish()
            }
        }
    }

    /**
     * Set once in onCreate from the fitnessInfo extra. It is null when the extra is missing or of
     * another type.
     */
    private var mFitnessInfo: CSFitnessInfoBean? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.back)
        // From API 33 the typed getParcelableExtra is used. Below that, the deprecated untyped
        // call with as? gives null for a wrong type instead of throwing.
        val dataBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", ReloadingBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("data") as? ReloadingBean
        }
        // Must be assigned before getAnyContent is called below, since several info types read it.
        mFitnessInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("fitnessInfo", CSFitnessInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("fitnessInfo") as? CSFitnessInfoBean
        }
        val detailInfo = JsonParser.fromJson(dataBean?.extensionParamsObject, CSUserInfoRecordBean::class.java)
        // For example, a name of 手机号 gives 「手机号」收集情况, and a missing bean gives 「」收集情况.
        mBinding.tvTitle.text = "「${dataBean?.name ?: ""}」收集情况"
        mBinding.tvContent.text = getAnyContent(detailInfo?.infoType)
        mBinding.tvPurpose.text = detailInfo?.purpose
        mBinding.tvUsageScenarios.text = detailInfo?.usageScenarios
    }

}
