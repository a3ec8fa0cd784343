package member

import app.vip.cache.VipLocalMmkvUtil

/** The member plan shown first: that of the first cached goods, "0" when none are cached. */
fun getDefaultMemberId(): String = VipLocalMmkvUtil.getGoodsList()?.firstOrNull()?.memberId ?: "0"
