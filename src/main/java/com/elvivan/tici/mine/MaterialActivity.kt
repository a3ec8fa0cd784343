/*
 * Hosts three material tabs in a ViewPager linked to a SlidingTabLayout: a poster fragment and two
 * timeline-list fragments created with 0 and 1. onCreate hides the base toolbar and sets a
 * transparent status bar with dark font, padded by the title frame. It then wires the back button
 * to finish and builds the pages. The activity implements PosterView with a share presenter, but
 * both view callbacks have empty bodies, so poster work is handled inside the poster tab.
 */
package com.elvivan.tici.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.vip.center.PosterPresenter
import app.vip.center.PosterView
import app.vip.center.PromptSchoolShareModel
import app.vip.center.PromptSchoolSharePresenter
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.base.ViewPagerAdapter
import com.elvivan.tici.bean.PromptSchoolBean
import com.elvivan.tici.bean.ShareBean

class MaterialActivity : BaseActivity<PosterPresenter>(), PosterView {
    /**
     * Start builds an explicit intent with no extras, so the screen needs no arguments.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MaterialActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_material
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent) //顶部状态栏颜色
            .statusBarDarkFont(true) //顶部状态栏是否深色
            .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
            .titleBar(findViewById<FrameLayout>(R.id.flTitle))
            .init()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this::onBackClick)
        //动态填充tab和数据
        if (findViewById<SlidingTabLayout>(R.id.mTabLayout).tabCount == 0) {
            // The pages are built only while the tab layout has no tabs yet.
            val fragments = ArrayList<Fragment>()
            fragments.add(MaterialPosterFragment.newInstance())
            // Page order here must match the title array passed to setViewPager below, because
            // titles are assigned by page index.
            fragments.add(MaterialTimelineListFragment.newInstance(0))
            fragments.add(MaterialTimelineListFragment.newInstance(1))
            val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
            findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
            // The adapter is set on the pager first, and one title is given per page: three titles
            // for three fragments.
            findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(
                findViewById(R.id.mViewPager),
                arrayOf("海报", "发圈素材", "视频")
            )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The presenter is built with this activity as its view, so any poster results it delivers
     * here reach the empty methods below.
     */
    override fun createPresenter(): PosterPresenter {
        return PromptSchoolSharePresenter(this, PromptSchoolShareModel())
    }

    override fun showPosterList(list: List<PromptSchoolBean>?, page: Int, append: Boolean) {

    }

    override fun showPoster(
        bean: ShareBean?,
        bitmap: Bitmap?,
        promptSchoolBean: PromptSchoolBean,
        isShare: Boolean
    ) {

    }
}
