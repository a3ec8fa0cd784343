/*
 * Shows face categories as pager pages with a tab strip, plus a popup for submitting a link. Lazy
 * init first renders any cached category list, then asks the presenter for a fresh one; the
 * callback fills the pager only once but caches every list it receives.
 */
package com.elvivan.galvafen.ui.tab.face

import android.view.View
import app.aop.ClickThrottle
import app.popup.animation.showDefaultPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.FragmentAiFaceBinding
import com.elvivan.galvafen.ui.tab.face.son.FaceSonFragment
import com.elvivan.galvafen.widget.dialog.ImportTxtXpop
import com.elvivan.module.bean.AiFaceBean
import com.elvivan.module.utils.MyMMKVUtil
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/galvafen/fragment/FaceFragment")
class FaceFragment : Hilt_FaceFragment<FragmentAiFaceBinding, FaceContract.FaceView, FacePresenter>(),
    FaceContract.FaceView {

    // 导入链接
    private val mImportXpop: ImportTxtXpop by lazy {
        // Built on first tap, so it needs an attached context; the text the popup hands back goes
        // straight to the presenter's pushLink.
        ImportTxtXpop(requireContext(), 2).apply { setClick {mPresenter.pushLink(it)} }
    }

    /**
     * Lazy because it binds to mBinding.viewPager, which exists only once the view is inflated.
     */
    private val mEmotionAdapter: SmartViewPager2Adapter<AiFaceBean> by lazy {
        SmartViewPager2Adapter.Builder<AiFaceBean>(this@FaceFragment)
            .addFragment(0, FaceSonFragment::class.java) // 创建表情适配器实例
            .setOffscreenPageLimit(3)
            .build(mBinding.viewPager) // 绑定 viewPager
    }

    override fun initView() {
        super.initView()
    }

    override fun lazyInit() {
        super.lazyInit()
        addOnClickListener(mBinding.publishVideoIcon)

        MyMMKVUtil.loadAiFaces()?.let {
            if (it.isNotEmpty()) requestPackageCategoryCallback(it)
        }

        mPresenter.loadCategories()
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if(v.id == R.id.ivPublishVideo){
            requireContext().showDefaultPopup(mImportXpop)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun requestPackageCategoryCallback(list: List<AiFaceBean>) {
        // 设置数据到适配器中
        if (mEmotionAdapter.data.isEmpty()) {
            mEmotionAdapter.addData(list)
            mBinding.viewPager.adapter = mEmotionAdapter
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, list as MutableList<AiFaceBean>)
        }
        // Saved even when the tabs were not rebuilt, so the latest list is what the next lazyInit
        // shows first.
        MyMMKVUtil.saveAiFaces(list)
    }
}
