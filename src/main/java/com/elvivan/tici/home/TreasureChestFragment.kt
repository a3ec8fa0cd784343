/*
 * Shows a three-column grid of tool tiles and, on a tap, acts on the tile's id rather than its
 * position. The video tile lets the user pick one video, converts it to audio on a coroutine and
 * hands the audio path to the presenter for upload. The presenter then calls back
 * showUploadResult, which opens the prompt-book editor. The PC-editing tile asks the presenter for
 * an agreement, and the result arrives in showAgreement as a dialog whose confirm button copies a
 * value to the clipboard. The same mutable list both feeds the adapter and resolves clicks.
 */
package com.elvivan.tici.home

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppConfig.SHOW_REMOVE_LOGO
import app.analytics.AnalyticsTracker
import app.presenter.home.AudioUploadPresenter
import app.presenter.home.UploadModel
import app.presenter.home.UploadView
import app.util.ClipboardUtils
import app.util.DialogUtils
import app.util.ImageEngineProvider
import app.util.ToastUtil
import app.util.VideoToAudioConverter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.tici.R
import com.elvivan.tici.base.BaseFragment
import com.elvivan.tici.bean.AgreementBean
import com.elvivan.tici.bean.PromptBookBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TreasureChestFragment : BaseFragment<AudioUploadPresenter>(), UploadView{
    override fun initViews(view: View) {
        super.initViews(view)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        // The ids are fixed dispatch keys for the click handler below, and the list order is the
        // order shown on screen.
        val list: MutableList<ItemBean> = mutableListOf(
            ItemBean(1, "视频转台本", R.drawable.ic_video_cynotro),
            ItemBean(2, "链接转台本", R.drawable.ic_link_cynotro),
            ItemBean(3, "电脑编辑台本", R.drawable.ic_pc_cynotro),
            ItemBean(5, "灵感中心", R.drawable.ic_linggan)
        );

        if (SHOW_REMOVE_LOGO) {
            // Inserting at index 3 puts id 4 just before id 5, so with the flag the grid reads 1,
            // 2, 3, 4, 5. Without the flag, index 3 holds id 5 and no tile has id 4.
            list.add(3, ItemBean(4, "去除水印", R.drawable.ic_remove_logo));
        }

        val adapter = Adapter(R.layout.item_treasure)
        // The position indexes this same list, which is also handed to setNewInstance, so a lookup
        // matches the tapped tile as long as the adapter data is not swapped.
        adapter.setOnItemClickListener { _, _, position ->
            val item = list[position]
            when (item.id) {
                1 -> {
                    // At most one video can be picked, so the callback reads only result[0].
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxVideoSelectNum(1)
                        .imageEngine(ImageEngineProvider.engine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>) {
                            // 结果回调
                                //大数据埋点记录
                                AnalyticsTracker.instance.trackVideo();

                             // The wait dialog opens before the conversion. In this method, only
                             // the failure branch calls dismissDialog2, and context!! throws if
                             // the fragment no longer has a context when this runs.
                             GlobalScope.launch {
                                showWaitDialog("正在努力转换中\n请稍等哟...")
                                VideoToAudioConverter.convert(
                                    context!!,
                                    result[0]?.realPath!!,
                                    object : VideoToAudioConverter.Callback {
                                    override fun onTranslateResult(result:Int, out:String) {
                                        // Success needs both a result code of 0 and a non-empty
                                        // output path. For example, code 0 with an empty path
                                        // still takes the failure branch.
                                        if (!TextUtils.isEmpty(out) && result == 0) {
                                            presenter.uploadAudioFile(out)
                                        } else {
                                            dismissDialog2()
                                            ToastUtil.showLongToast("转换失败，请重试")
                                        }
                                    }
                                })
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
                2 -> {
                    LinkToTextActivity.launch();
                }
                3 -> {
                    // The reply comes back through showAgreement.
                    presenter.loadAgreement()
                }
                4 -> {
                    RemoveLogoActivity.launchActivity();
                }
                5 -> {
                    // This tile only shows a "coming soon" toast.
                    ToastUtil.showLongToast("程序猿小哥哥正在努力搬砖中\n敬请期待哦");
                }
            }
        }
        rv.adapter = adapter
        adapter.setNewInstance(list)
    }

    override fun createPresenter(): AudioUploadPresenter? {
        return AudioUploadPresenter(this, UploadModel())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_treasure_chest
    }

    /**
     * The presenter calls this after an upload. The bean is passed on unchanged, and may be null.
     */
    override fun showUploadResult(bean: PromptBookBean?) {
        CreatePromptBookActivity.startFromFragment(this, bean, true);
    }

    /**
     * bean!! throws if the presenter delivers null. The content becomes the dialog body, and the
     * confirm button is labelled to copy the address.
     */
    override fun showAgreement(bean: AgreementBean?) {
        DialogUtils.showConfirm(
            this.context as AppCompatActivity?,
            "电脑编辑台本",
            bean!!.content,
            CopyConfirmListener(bean),
            "复制网址"
        )
    }

    /**
     * Declared as a nested class, not an inner one, so it holds only the bean and not the
     * fragment. On confirm it copies the bean's keywords field, not its content.
     */
    class CopyConfirmListener(private val bean: AgreementBean) : DialogUtils.ConfirmListener{
        override fun onConfirm() {
            ClipboardUtils.copyText(bean.keywords)
            ToastUtil.showLongToast("复制成功");
        }
    }

    /**
     * Declared inner so that convert can reach the fragment's resources.
     */
    inner class Adapter(layoutId:Int) : BaseQuickAdapter<ItemBean, BaseViewHolder>(layoutId){
        override fun convert(holder: BaseViewHolder, item: ItemBean) {
            holder.setText(R.id.tv, item.text)
            val tv = holder.getView<TextView>(R.id.tv)
            val drawable: Drawable = resources.getDrawable(item.drawableId)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // here to its minimum size before the icon is placed above the text.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv.setCompoundDrawables(null, drawable, null, null)
        }
    }

    data class ItemBean(val id: Int, val text: String, val drawableId:Int)
}
