/*
 * View contract for the super-VIP screen, receiving center data and comments, either of which may
 * be null.
 */
package app.vip.center

import app.base.view.BaseView
import com.elvivan.tici.bean.VIPCenter2CommentBean
import com.elvivan.tici.bean.VipCenter2Bean

interface SuperVipView : BaseView {
    fun showSuperVip(vipCenter: VipCenter2Bean?)
    fun showComments(comments: MutableList<VIPCenter2CommentBean>?)
}
