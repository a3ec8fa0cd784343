package app.api

/**
 * 固定 HTTP 路径常量。
 */
object ApiPaths {

  // ---------- 场景 ----------

  /** 场景素材列表 */
  const val sceneMaterialList = "/open/common/scene/material/list"

  /** 场景分类下素材列表 */
  const val sceneCategoryMaterialList = "/open/common/scene/category/material/list"

  /** 场景分类列表 */
  const val sceneCategoryList = "/open/common/scene/category/list"

  /** 场景分类下素材分页 */
  const val sceneMaterialCategoryPage = "/open/common/scene/category/material/page"

  // ---------- 风控 ----------

  /** 风控评估 */
  const val riskAssess = "/open/common/risk/assess"

  // ---------- 订单 ----------

  /** 展示订阅 */
  const val showSubscribe = "/open/common/order/show/subscribe"

  /** 用户订阅状态 2.0 */
  const val userSubscribeStatus = "/open/common/order/user/subscribe/status/2.0"

  // ---------- 会员 ----------

  /** 会员商品列表 goodsListTone 3.0 */
  const val memberGoodsListTone = "/open/common/member/goodsListTone/3.0"

  /** 兑换码兑换 */
  const val benefitCodeRedeem = "/dist/open/benefit/code/redeem"

  // ---------- 健身用户信息 ----------

  /** 我的健身用户信息 */
  const val fitnessUserInfo = "/open/fitness/my/get/user/info"

  // ---------- 更新 ----------

  /** 应用更新检测 */
  const val appUpgradeCheck = "/open/common/app/upgrade/check"
}
