/*
 * Builder-style entry point for common authorization. Setters record the function id, reward
 * video, tags, material, template, extend data and bundle. makeCommonAuth then passes all of them
 * to a lazily created CommonAuthImplement. That implementation reports back through this object as
 * its ICommonAuthCallback, and each outcome is forwarded to the optional listener, with
 * makeCommonAuthSuccess turned into authSuccess. Values are read when makeCommonAuth runs, so set
 * the listener and parameters before calling it.
 */
package com.elvivan.module.auth.util

import com.dylanc.activityresult.launcher.StartActivityLauncher
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.impl.CommonAuthImplement
import com.elvivan.module.auth.interfaces.auth.ICommonAuth
import com.elvivan.module.auth.interfaces.auth.ICommonAuthCallback
import com.elvivan.module.auth.interfaces.auth.ICommonAuthListener
import java.lang.ref.WeakReference

class CommonAuthUtil(activity: Activity) : ICommonAuthCallback {
    /**
     * requireActivity throws if the fragment is not attached, so this constructor must run after
     * attachment.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    /**
     * The weak reference does not stop the Activity from being garbage-collected.
     */
    private var mActivity: WeakReference<Activity>? = WeakReference(activity)
    private var mTemplateId: String? = null

    /**
     * Stays 0 if setFunctionId is never called, and 0 is passed through to the implementation
     * unchanged.
     */
    private var mFunctionId = 0L

    private var mTags: String? = null
    private var mExtend: String? = null
    private var mMaterialId: String? = null

    private var mBundle: Bundle? = null

    private var mStartActivityLauncher: StartActivityLauncher? = null

    private var mRewardVideoId: String? = null

    /**
     * 监听
     */
    private var mListener: ICommonAuthListener? = null

    fun setListener(listener: ICommonAuthListener): CommonAuthUtil {
        mListener = listener
        return this
    }

    fun setTemplateId(templateId: String?): CommonAuthUtil {
        mTemplateId = templateId
        return this
    }

    fun setFunctionId(functionId: Long): CommonAuthUtil {
        mFunctionId = functionId
        return this
    }

    fun setTags(tags: String?): CommonAuthUtil {
        mTags = tags
        return this
    }

    fun setExtend(extend: String?): CommonAuthUtil {
        mExtend = extend
        return this
    }

    fun setMaterialId(materialId: String?): CommonAuthUtil {
        mMaterialId = materialId
        return this
    }

    fun setBundle(bundle: Bundle?): CommonAuthUtil {
        mBundle = bundle
        return this
    }

    fun setStartActivityLauncher(startActivityLauncher: StartActivityLauncher): CommonAuthUtil {
        mStartActivityLauncher = startActivityLauncher
        return this
    }

    fun setRewardVideoId(rewardVideoId: String?): CommonAuthUtil {
        mRewardVideoId = rewardVideoId
        return this
    }

    override val activity: Activity
        get() {
            if (mActivity == null) {
                throw NullPointerException("activity can't be null")
            }
            // mActivity is only assigned at construction, so the null check does not fire. If the
            // Activity has been collected, get() returns null and the !! throws
            // NullPointerException.
            return mActivity?.get()!!
        }

    /**
     * 做真正的授权
     *  @param authTime 授权时间点 点使用前 (before)、点击使用后 (after)
     */
    fun makeCommonAuth(authTime:String ="before") {
        // Unset string fields and the bundle go through as null, in this fixed argument order.
        mCommAuthImpl.makeCommonAuth(
            mFunctionId,
            mRewardVideoId,
            authTime,
            mBundle,
            mTags,
            mMaterialId,
            mTemplateId,
            mExtend
        )
    }

    /**
     * Built on the first makeCommonAuth call with this object as its callback, then reused for
     * later calls.
     */
    private val mCommAuthImpl: ICommonAuth by lazy {
        CommonAuthImplement(this)
    }

    /**
     * With no listener set, this and the other forwarded outcomes are dropped silently.
     */
    override fun authFailed() {
        mListener?.authFailed()
    }


    /**
     * Returns false when no listener is set.
     */
    override fun authIntegralNotEnough(): Boolean = mListener?.authIntegralNotEnough() ?: false


    override fun otherError() {
        mListener?.otherError()
    }

    /**
     * The callback's success method maps onto the listener's authSuccess.
     */
    override fun makeCommonAuthSuccess() {
        mListener?.authSuccess()
    }

    override fun requestIntegralInfoSuccess(info: IntegralInfoBean) {
        mListener?.requestIntegralInfoSuccess(info)
    }

    override fun requestIntegralInfoFailed(it: Throwable) {
        mListener?.requestIntegralInfoFailed(it)
    }

    override fun rewardExChangeSuccess() {
        mListener?.rewardExChangeSuccess()
    }

    override fun unLockFailed(it: Throwable) {
        mListener?.unLockFailed(it)
    }

    override fun vipResult(result: ActivityResult) {
        mListener?.vipResult(result)
    }
}
