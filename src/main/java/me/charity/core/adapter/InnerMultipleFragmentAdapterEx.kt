package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.IdentityHashMap

/**
 * A ViewPager2 adapter over a list of data items, one page per item: the page is the fragment
 * registered (with [addItemType]) under the item's type as an ARouter route, and it receives its
 * item through [FragmentData.initFragmentData]. Items can be added and removed like a list
 * adapter's; a removed item's page is dropped.
 */
open class InnerMultipleFragmentAdapterEx<T : MultiItemEntity> : FragmentStateAdapter {

    /** A page fragment that is handed its data item. */
    interface FragmentData<T> {
        fun initFragmentData(bean: T)
    }

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    private val routes = HashMap<Int, String>()

    /** The items, one per page. */
    val data: MutableList<T> = ArrayList()

    private val ids = IdentityHashMap<T, Long>()
    private var nextId = 0L

    fun addItemType(type: Int, routePath: String) {
        routes[type] = routePath
    }

    fun getItem(position: Int): T = data[position]

    fun setList(list: Collection<T>?) {
        data.clear()
        ids.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: Collection<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addData(position: Int, list: Collection<T>) {
        data.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun removeAt(position: Int) {
        if (position !in data.indices) {
            return
        }
        ids.remove(data.removeAt(position))
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long = idOf(data[position])

    override fun containsItem(itemId: Long): Boolean = data.any { idOf(it) == itemId }

    private fun idOf(item: T): Long = ids.getOrPut(item) { nextId++ }

    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment {
        val item = data[position]
        val route = routes[item.itemType]
            ?: throw IllegalStateException("no page registered for item type ${item.itemType}")
        val fragment = ARouter.getInstance().build(route).navigation() as Fragment
        (fragment as? FragmentData<T>)?.initFragmentData(item)
        return fragment
    }
}
