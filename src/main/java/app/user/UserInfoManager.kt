/*
 * Keeps the signed-in user's profile and session flags in one MMKV store, with each property read
 * and written through a delegate keyed in that store. saveUserInfo copies a UserInfoBean into
 * those keys and works out tourist status, display name, head image and WeChat open id from the
 * bean's account list. saveTouristInfo records the login flag, and writes the token to AppInfo and
 * the expiry to this store. Other code then reads the properties directly or through the alias
 * functions.
 */
package app.user

import app.net.AppInfo
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.AccountInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import json.JsonUtils
import storage.kv.MmkvKvStore

object UserInfoManager : MmkvKvStore("CS_UserInfoManager") {

    /**
     * 登录方式取值
     */
    const val LOGIN_TYPE_1 = 1

    const val LOGIN_TYPE_2 = 2

    const val LOGIN_TYPE_3 = 3

    const val LOGIN_TYPE_4 = 4

    const val LOGIN_TYPE_5 = 5

    /**
     * Multi-process mode lets more than one process of the app read and write the same store.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var isLogin by mmkvBoolean(false)

    @JvmStatic
    var expire by mmkvString()

    @JvmStatic
    var userId by mmkvLong()

    @JvmStatic
    var tenantCode by mmkvString()

    @JvmStatic
    var productId by mmkvString()

    @JvmStatic
    var applicationId by mmkvString()

    @JvmStatic
    var userName by mmkvString()

    @JvmStatic
    var nickName by mmkvString()

    @JvmStatic
    var mobile by mmkvString()

    @JvmStatic
    var userPushAlias by mmkvString()

    @JvmStatic
    var avatar by mmkvString()

    /**
     * Defaults to true, so until a save runs, the user counts as a tourist.
     */
    @JvmStatic
    var isTourist by mmkvBoolean(true)

    @JvmStatic
    var isMember by mmkvBoolean(false)

    @JvmStatic
    var userRegisterTimestamp by mmkvString("")

    @JvmStatic
    var userRegisterTimeFormat by mmkvString("")

    @JvmStatic
    var userMemberStartTime by mmkvString("")

    /**
     * 登录(注册)方式
     */
    @JvmStatic
    var userLoginType by mmkvInt(1)

    @JvmStatic
    var isLongLife by mmkvBoolean(false)

    @JvmStatic
    var memberWeight by mmkvInt(0)

    @JvmStatic
    var userInfoJsonStr by mmkvString("")

    @JvmStatic
    var memberId by mmkvString("")

    @JvmStatic
    var userNickName by mmkvString("")

    @JvmStatic
    var userHeadImgUrl by mmkvString("")

    @JvmStatic
    var isBindWechat by mmkvBoolean(false)

    @JvmStatic
    var wxOpenId by mmkvString("")

    /**
     * memberList 的 json 字符串
     */
    @JvmStatic
    var memberList by mmkvString("")


    /**
     * 保存登录信息
     */
    @JvmStatic
    fun saveUserInfo(bean: UserInfoBean?) {
        // A null bean returns at once and leaves every stored value as it was.
        if (null == bean) {
            return
        }
        userId = bean.id
        // Null string fields are stored as "", so readers of these properties get an empty string
        // rather than a missing value.
        tenantCode = bean.tenantCode ?: ""
        productId = bean.productId ?: ""
        applicationId = bean.applicationId ?: ""
        userName = bean.userName ?: ""
        nickName = bean.nickName ?: ""
        mobile = bean.mobile ?: ""
        avatar = bean.avatar ?: ""
        memberWeight = bean.memberWeight
        memberId = bean.memberId ?: ""
        isBindWechat = bean.isBindWechat
        isMember = bean.memberFlag

        // The channel goes to AppInfo, not to this store.
        AppInfo.channel = bean.channel ?: ""

        userRegisterTimeFormat = bean.createDate ?: ""//注册时间
        userMemberStartTime = bean.startDate ?: ""
        // A null or empty list is stored as "", not as an empty JSON array.
        if (!bean.memberList.isNullOrEmpty()) {
            memberList = JsonUtils.toJson(bean.memberList)
        } else {
            memberList = ""
        }
        // Reads the mobile that was just stored above, so this line must stay after that write.
        isTourist = mobile.isNullOrEmpty()


        isLongLife = bean.lifelongFlag

        userInfoJsonStr = JsonUtils.toJson(bean)
        val accountManager = bean.accountList
        val accMap = HashMap<String, AccountInfoBean>()
        if (null != accountManager) {
            for (acc in accountManager) {
                // If two accounts share an accountType, the later one replaces the earlier one.
                accMap[acc.accountType] = acc
            }
        }
        // 昵称和头像：优先取微信账号，其次手机号掩码，最后取设备账号或原昵称
        val wxInfo = accMap["wx"]
        // Cleared first so a previous user's name, image and open id are not kept when no account
        // supplies them.
        userHeadImgUrl = ""
        userNickName = ""
        wxOpenId = ""
        if (null != wxInfo) {
            userNickName = wxInfo.nickName ?: bean.nickName ?: ""
            userHeadImgUrl = wxInfo.headImgUrl ?: ""
            wxOpenId = wxInfo.accountNo
        } else {
            // Example: no "wx" account and mobile "13812345678" gives nickname "138****5678", and
            // the head image stays "".
            if (!bean.mobile.isNullOrEmpty()) {
                userNickName = maskPhone(bean.mobile)
            } else {
                val deviceInfo = accMap["device"]
                if (null != deviceInfo) {
                    userHeadImgUrl = deviceInfo.headImgUrl ?: ""
                    userNickName = deviceInfo.nickName ?: ""
                }
                // Also covers a device account that has a null or empty nickname.
                if (userNickName.isEmpty()) {
                    userNickName = bean.nickName ?: ""
                }
            }
        }
    }

    /**
     * 保存游客信息
     */
    @JvmStatic
    fun saveTouristInfo(flag: Boolean, bean: TouristInfoBean?) {
        // A null bean clears both the token and the expiry to "".
        isLogin = flag
        if (null != bean) {
            AppInfo.token = bean.token
            expire = bean.expire
        } else {
            AppInfo.token = ""
            expire = ""
        }
    }

    /**
     * 是否是会员且会员权重不为 5
     */
    @JvmStatic
    fun isValidMember(): Boolean {
        // Example: isMember true with memberWeight 5 gives false, and with weight 3 gives true.
        return isMember && memberWeight != 5
    }

    /** Same as [isValidMember]: a member whose weight is not 5. */
    @JvmStatic
    fun isNormalMember(): Boolean = isValidMember()

    /*
     * Second names callers use for the stored values above (property and call forms); they read and
     * write the same keys.
     */
    @get:JvmName("isTourist2Value")
    val isTourist2: Boolean get() = isTourist

    /**
     * The property getter is renamed to isTourist2Value so that, for Java callers, it does not
     * clash with this function of the same name.
     */
    @JvmStatic
    fun isTourist2(): Boolean = isTourist

    @get:JvmName("isMember2Value")
    val isMember2: Boolean get() = isMember

    @JvmStatic
    fun isMember2(): Boolean = isMember

    /**
     * Renamed because isMember's setter already has the JVM name setMember.
     */
    @JvmStatic
    @JvmName("setMemberFlag")
    fun setMember(member: Boolean) {
        isMember = member
    }

    /**
     * Renamed so the getter does not clash with getMobile2() below.
     */
    @get:JvmName("getMobile2Value")
    val mobile2: String? get() = mobile

    @JvmStatic
    fun getMobile2(): String? = mobile

    @JvmStatic
    fun getAvatar2(): String? = avatar

    @JvmStatic
    fun isLongLife2(): Boolean = isLongLife

    @JvmStatic
    fun getUserId2(): Long = userId

    @JvmStatic
    fun getUserLoginTypeValue(): Int = userLoginType

    /**
     * 替换手机号
     */
    @JvmStatic
    fun maskPhone(raw: String?): String {
        if (null == raw || raw.isEmpty()) {
            return ""
        }
        // Keeps the first 3 and last 4 characters, e.g. "13812345678" gives "138****5678". A
        // non-empty input shorter than 4 characters throws StringIndexOutOfBoundsException.
        return "${raw.substring(0, 3)}****${raw.substring(raw.length - 4, raw.length)}"
    }

}
