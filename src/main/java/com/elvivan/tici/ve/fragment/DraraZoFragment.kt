/*
 * Shows a three-column grid of templates fetched from the server and reports picks to the
 * TemplateCallback given to setListener. loadData first wires the adapter's item and child click
 * handlers, then attaches the adapter to the recycler view, then requests the list over RxHttp on
 * the io scheduler and fills the adapter on the main thread. Selection state is kept by
 * DraraZoAdapter; the fragment only forwards a tap as a template with its aspect type, or the
 * cancel button as a cleared selection.
 */
package com.elvivan.tici.ve.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.view.BaseModel
import app.base.view.DefaultSpec
import app.base.view.Spec
import app.gateway.routes.ApiEndpoints
import app.ui.click.TemplateCallback
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseBindingFragment
import com.elvivan.tici.databinding.FragmentDraraZoBinding
import com.elvivan.tici.ve.adapter.DraraZoAdapter
import com.elvivan.tici.ve.bean.DraraZoInfoBean
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

/**
 * IP template tab of the video editor: lists the templates of the server (image, title, caption
 * style, mark and music in one set); tapping one hands it to the TemplateCallback with its frame
 * type as aspect mode, "cancel" on the chosen one clears it again.
 */
class DraraZoFragment : BaseBindingFragment<FragmentDraraZoBinding, DefaultSpec>(), Spec {

    private var listener: TemplateCallback? = null
    private val templateAdapter = DraraZoAdapter()

    companion object {
        fun newInstance(): DraraZoFragment {
            return DraraZoFragment()
        }
    }

    fun setListener(listener: TemplateCallback?) {
        this.listener = listener
    }

    override fun createPresenter(): DefaultSpec {
        return DefaultSpec(this, BaseModel())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDraraZoBinding {
        return FragmentDraraZoBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        // The adapter selection changes before the listener is told, and it changes even when no
        // listener is set.
        templateAdapter.setOnItemClickListener { _, _, position ->
            val item = templateAdapter.data[position]
            templateAdapter.selectItem(position)
            // A template without ratio info is reported with aspect type 4.
            listener?.onTemplateSelected(item, item.videoMakeRatioInfoBean?.type ?: 4)
        }
        // Only a click on the cancel child view acts; clicks on any other child view are ignored.
        templateAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.use_cancel) {
                templateAdapter.clearSelection()
                listener?.onTemplateCleared()
            }
        }
        binding.templateRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = templateAdapter
            addItemDecoration(GridSpaceItemDecoration(15, false))
        }
        // The response is parsed as a list of DraraZoInfoBean and composed with the base
        // fragment's lifecycle transformer before subscribing.
        RxHttp.get(ApiEndpoints.DrarazoListUrl)
            .toObservableResponseList(DraraZoInfoBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider())
            .subscribe({ templateAdapter.setList(it) }, {
                Log.e("DraraZoFragment", "Loading the template list failed", it)
                // On failure the error is logged and the adapter is handed null instead of a list.
                templateAdapter.setList(null)
            })
    }
}
