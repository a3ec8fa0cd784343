/*
 * Keeps VIP goods and member groups in memory and one saved flag in an MMKV store opened for
 * multiple processes. groupGoodsByMember fills each goods item's member fields from its first
 * member info, buckets the items by memberId, sorts the buckets by weight and publishes them to
 * memberList. The list properties are not persisted; only needRefreshUserInfo is written through
 * kv.
 */
package app.vip.cache

import android.content.Context
import com.dylanc.mmkv.mmkvBool
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.tencent.mmkv.MMKV
import NorveTia.SwitchConfigManager
import storage.kv.MmkvKvStore

object VipLocalMmkvUtil  : MmkvKvStore("CSVIP_CSVIPLocalMMKVUtil") {

    @JvmStatic
    var memberList: List<GoodsMemberBean>? = null

    @JvmStatic
    var goodsList: List<GoodsListBean>? = null //商品信息

    /* Call forms of the two lists above, under the names callers use. */
    @JvmStatic
    @JvmName("readGoodsList")
    fun getGoodsList(): List<GoodsListBean>? = goodsList

    @JvmStatic
    @JvmName("storeGoodsList")
    fun setGoodsList(list: List<GoodsListBean>?) {
        goodsList = list
    }

    @JvmStatic
    @JvmName("readMemberList")
    fun getMemberList(): List<GoodsMemberBean>? = memberList

    @JvmStatic
    @JvmName("storeMemberList")
    fun setMemberList(list: List<GoodsMemberBean>?) {
        memberList = list
    }

    @JvmStatic
    fun groupGoodsByMember(context: Context?, list: List<GoodsListBean>) {
        // 用于存放按 memberId 分组后的结果
        val groupedResults = mutableListOf<GoodsMemberBean>()

        // 用于存放所有 memberId，便于检测是否已经存在
        val memberIds = hashSetOf<String?>()

        // 遍历原始数据
        list.forEachIndexed { index, goodsInfo ->
            goodsInfo.dataType = SwitchConfigManager.getVipGoodsShowStyle2()
            if (context != null) {
                goodsInfo.parseExtendFeild(context)
            }
            // Items with null or empty memberInfos keep whatever memberId, name and weight they
            // already carry; a null memberId forms a group of its own.
            if (!goodsInfo.memberInfos.isNullOrEmpty()) {
                //只取第一个
                goodsInfo.memberId = goodsInfo.memberInfos!![0].memberId
                goodsInfo.memberName = goodsInfo.memberInfos!![0].memberName
                goodsInfo.memberWeight = goodsInfo.memberInfos!![0].memberWeight
            }
            val memberId = goodsInfo.memberId

            // 如果 memberId 已经存在，找到对应的 GoodsMemberBean 并添加商品
            if (memberId in memberIds) {
                val existingItem = groupedResults.find { it.memberId == memberId }
                existingItem?.goodsList?.add(goodsInfo)
            } else {
                // 如果 memberId 不存在，创建新的 GoodsMemberBean
                memberIds.add(memberId)  // 记录新的 memberId
                // The first item seen for a memberId fixes the group's name and weight; later
                // items only add goods.
                val newMemberItem = GoodsMemberBean().apply {
                    this.memberId = memberId
                    this.memberName = goodsInfo.memberName
                    this.memberWeight = goodsInfo.memberWeight
                }
                newMemberItem.goodsList.add(goodsInfo)

                groupedResults.add(newMemberItem)
            }
        }
        // Ascending by memberWeight, so weights 3 then 1 end up as 1 then 3; groups with equal
        // weights keep first-seen order.
        groupedResults.sortWith { o1, o2 -> o1.memberWeight - o2.memberWeight }
        // Replaces memberList as a whole; goodsList is left unchanged here.
        this.memberList = groupedResults
    }

    /**
     * MULTI_PROCESS_MODE lets other processes of the app read and write this same store.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID,MMKV.MULTI_PROCESS_MODE)

    //是否需要刷新用户信息
    @JvmStatic
    var needRefreshUserInfo by mmkvBool(false)

}
