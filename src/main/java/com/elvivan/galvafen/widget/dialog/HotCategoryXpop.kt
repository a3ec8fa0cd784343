/*
 * Bottom sheet that shows HotTxtBean items in a vertical RecyclerView through
 * DialogCopyWritingAdapter. Tag clicks go to a listener supplied by the caller. The setters only
 * store the items and the listener. onCreate binds the layout, builds the adapter and passes both
 * to it.
 */
package com.elvivan.galvafen.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogCopywritingAllBinding
import com.elvivan.galvafen.ui.function.jgarea.hottxt.adapter.DialogCopyWritingAdapter
import com.elvivan.module.bean.HotTxtBean
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class HotCategoryXpop(context: Context) : BottomPopupView(context) {
    private var binding: DialogCopywritingAllBinding? = null
    private var list: List<HotTxtBean>? = null
    private var listener: DialogCopyWritingAdapter.TagClickListener? = null
    /**
     * The listener is read only in onCreate, so it must be set before the popup is first created;
     * a later call does not reach the adapter.
     */
    fun setListener(listener: DialogCopyWritingAdapter.TagClickListener?) {
        this.listener = listener
    }

    fun setList(list: List<HotTxtBean>) {
        this.list = list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_copywriting_all
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCopywritingAllBinding.bind(popupImplView)
        binding?.apply {
            val adapter = DialogCopyWritingAdapter()
            adapter.setTagClickListener(listener)
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = adapter
            // The stored list is passed as is, so it is null if setList was not called before
            // creation.
            adapter.setList(list)
            // The close icon only dismisses the sheet.
            ivDialogWriting.setOnClickListener {
                dismiss()
            }
        }
    }
}
