/*
 * Orders member tiers by ascending memberWeight. For example, weights 3 and 1 sort as 1, then 3;
 * equal weights compare as 0.
 */
package com.elvivan.lib_vip.activity

import com.elvivan.lib_vip.bean.GoodsMemberBean

object MemberWeightComparator : Comparator<GoodsMemberBean> {

    override fun compare(bean1: GoodsMemberBean, bean2: GoodsMemberBean): Int {
        // 比较权重
        val weightComparison = bean1.memberWeight - bean2.memberWeight
        if (weightComparison != 0) {
            return weightComparison
        }
        return 0
    }
}
