/*
 * Supplies one avatar card page per AvatarBean and tracks live cards by position in a SparseArray,
 * so callers can reach a page's card through getCardView to control its playback. destroyItem
 * releases a card's player and drops the card from the map, and releaseAll stops every tracked
 * card at once.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elvivan.galvafen.bean.AvatarBean

class ValraLioAvatarPagerAdapter(private val items: List<AvatarBean>) : PagerAdapter() {

    private val cardViews = SparseArray<ValraLioAvatarCardView>()

    override fun getCount(): Int = items.size

    /**
     * Each page object is the card view itself, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = ValraLioAvatarCardView(container.context)
        cardView.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                )
        cardView.bindItem(items[position])
        container.addView(cardView)
        cardViews.put(position, cardView)
        return cardView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? ValraLioAvatarCardView)?.releasePlayer()
        container.removeView(`object` as View)
        cardViews.remove(position)
    }

    /**
     * Returns null for positions not currently instantiated.
     */
    fun getCardView(position: Int): ValraLioAvatarCardView? = cardViews.get(position)

    fun releaseAll() {
        // Cards stay attached and tracked, so a later startPlayback on one builds a new player.
        for (i in 0 until cardViews.size()) {
            cardViews.valueAt(i).releasePlayer()
        }
    }
}
