/*
 * Partial-shadow popup that lists tabs in a five-column grid. The caller fills it with setTabData
 * and marks the current tab with setSelectedTab. Both go to a lazily created adapter, so they can
 * be called before onCreate binds the RecyclerView. Tapping an item marks it in the adapter,
 * reports its position to the listener and then closes the popup; onDestroy drops the listener.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import app.util.getColor
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupFaceMoreTabBinding
import com.elvivan.implement_module_servicecenter.widget.dialog.adapter.CSMoreTabSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.elvivan.tici.view.GridSpaceItemDecoration
import tabs.TabHeaderInfo

class CSMoreTabSelectXPopup constructor(context: Context) :
    PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_face_more_tab
    }

    private var binding: CsXpopupFaceMoreTabBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupFaceMoreTabBinding.bind(popupImplView)
        binding?.apply {
            root.setBackgroundColor(this@CSMoreTabSelectXPopup.getColor(R.color.c_tab_more_xpopup_bg))

            recyclerView.apply {
                // Five columns, so for example 12 tabs fill rows of 5, 5 and 2.
                layoutManager = GridLayoutManager(this@apply.context, 5)
                adapter = mCSMoreTabSelectAdapter
                addItemDecoration(GridSpaceItemDecoration(this@apply.context, me.charity.core.R.dimen.dp_8))
                // The adapter is marked first, then the listener gets the same position, then the
                // popup closes.
                mCSMoreTabSelectAdapter.setOnItemClickListener { adapter, view, position ->
                    mCSMoreTabSelectAdapter.selectPosition(position)
                    tabSelectedListener?.onTabSelected(position)
                    //选中后关闭面板
                    dismiss()
                }
            }
        }
    }

    /**
     * Optional; when it is null, a tap only updates the selection and dismisses the popup.
     */
    private var tabSelectedListener: OnTabSelectedListener? = null

    /**
     * 创建Adapter
     * @return CSMoreTabSelectAdapter
     */
    private val adapterLazy = lazy { CSMoreTabSelectAdapter() }
    /**
     * The adapter is created on first access, from whichever of onCreate, setTabData or
     * setSelectedTab runs first.
     */
    private val mCSMoreTabSelectAdapter by adapterLazy

    fun setOnTabSelectedChangedListener(listener: OnTabSelectedListener?) {
        this.tabSelectedListener = listener
    }


    /**
     * position is an index into the list given to setTabData.
     */
    fun setSelectedTab(position: Int) {
        mCSMoreTabSelectAdapter.selectPosition(position)
    }

    fun setTabData(tabList: List<TabHeaderInfo>) {
        mCSMoreTabSelectAdapter.setList(tabList)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener releases the popup's reference to the caller once it is destroyed.
        setOnTabSelectedChangedListener(null)
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to
     * setOnTabSelectedChangedListener.
     */
    fun interface OnTabSelectedListener {
        /**
         * Called to notify you that a tab has been selected.
         * @param position Adapter's index
         */
        fun onTabSelected(position: Int)
    }
}
