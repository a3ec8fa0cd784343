package app.vip.cache

import android.content.Context
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

/** Groups [list] by membership into VipLocalMmkvUtil.memberList (see VipLocalMmkvUtil.groupGoodsByMember). */
fun Context?.groupGoodsByMember(list: List<GoodsListBean>) = VipLocalMmkvUtil.groupGoodsByMember(this, list)
