/*
 * A plain mutable holder for three integer values, each starting at zero.
 */
package com.elvivan.module.bean

class AiCoverFreeCountBean {
    var count = 0

    var freeCnt = 0

    var vipType = 0
}
