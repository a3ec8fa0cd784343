/*
 * Shows a bottom sheet where the user picks a recording resolution (720 or 1080) and an aspect
 * ratio, and reports each choice to the RatioListener passed in. The ratio can come from either
 * the ratio radio group or the three image views img1 to img3; both paths mark one image as
 * selected and call setRatio with the matching width, height and icon. The resolution selection is
 * seeded from AppSettings.getRecordConfig() when the sheet is created and reported through
 * setResolution after a click. Dismissal is forwarded to onDismissed.
 */
package com.elvivan.galvafen.view

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import app.annotation.SingleClick
import app.media.resource.AppSettings
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.DialogRatioBinding
import com.lxj.xpopup.core.BottomPopupView

class RatioDialog(context: Context, val listener: RatioListener) : BottomPopupView(context),
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Callbacks into the host; setRatio receives width before height, so the 16:9 option arrives
     * as 9, 16.
     */
    interface RatioListener {
        fun setResolution(resolution: Int)

        fun setRatio(widthRatio: Int, heightRatio: Int, @DrawableRes iconRes: Int)

        fun onDismissed()
    }

    /**
     * Stays null until onCreate binds the inflated layout; every use goes through binding?.let, so
     * calls made earlier change nothing.
     */
    var binding: DialogRatioBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ratio
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Runs after the base class has finished its own dismissal handling.
        listener.onDismissed()
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = DialogRatioBinding.bind(popupImplView)

        binding?.let {
            it.rbResolvingPower720p.setOnClickListener(this)
            it.rbResolvingPower1080p.setOnClickListener(this)

            // img1 starts selected, matching the 9:16 choice that onCheckedChanged also falls back
            // to.
            it.img1.isSelected = true
            it.img1.setOnClickListener(this)
            it.img2.setOnClickListener(this)
            it.img3.setOnClickListener(this)

            it.img720.setOnClickListener(this)
            it.img1080.setOnClickListener(this)
            it.ivDialogDown.setOnClickListener(this)

            syncRatioSelection()
            it.radioGroup.setOnCheckedChangeListener(this)

        }
    }

    @SingleClick
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        listener?.apply {
            // Each ratio id selects one image and reports its ratio; for example rb_ratio_43
            // selects img2 and calls setRatio(3, 4, ic_ratio34_selected).
            when (checkedId) {
                R.id.rb_ratio_169 -> {
                    binding?.let {
                        it.img1.isSelected = true
                        it.img2.isSelected = false
                        it.img3.isSelected = false
                    }

                    setRatio(9, 16, R.mipmap.ic_ratio169_selected)
                }

                R.id.rb_ratio_43 -> {
                    binding?.let {
                        it.img1.isSelected = false
                        it.img2.isSelected = true
                        it.img3.isSelected = false
                    }

                    setRatio(3, 4, R.mipmap.ic_ratio34_selected)
                }

                R.id.rb_ratio_11 -> {
                    binding?.let {
                        it.img1.isSelected = false
                        it.img2.isSelected = false
                        it.img3.isSelected = true
                    }

                    setRatio(1, 1, R.mipmap.ic_ratio11_selected)
                }

                else -> {
                    // Any other id, including -1 when the group is cleared, is treated as the 9:16
                    // default.
                    binding?.let {
                        it.img1.isSelected = true
                        it.img2.isSelected = false
                        it.img3.isSelected = false
                    }

                    setRatio(9, 16, R.mipmap.ic_ratio169_selected)
                }
            }
        }
    }

    /**
     * Mirrors the stored is720P flag onto both the resolution radio group and the img720/img1080
     * pair without calling the listener.
     */
    fun syncRatioSelection() {
        binding?.let {
            it.resolvingPowerRadioGroup.check(if (AppSettings.getRecordConfig().is720P) R.id.rb_resolving_power_720p else R.id.rb_resolving_power_1080p)

            if (AppSettings.getRecordConfig().is720P) {
                it.img720?.isSelected = true
                it.img1080?.isSelected = false
            } else {
                it.img720?.isSelected = false
                it.img1080?.isSelected = true
            }
        }
    }

    @SingleClick
    override fun onClick(view: View?) {

        when (view!!.id) {

            // The image and its radio button share a branch, so either one sets the same selection
            // state.
            R.id.img_720, R.id.rb_resolving_power_720p -> {
                binding?.let {
                    it.img720?.isSelected = true
                    it.img1080?.isSelected = false
                    // The selection is shown at once, and setResolution runs on the view's message
                    // queue 100 ms later; the ratio images below use 150 ms.
                    it.img720.postDelayed({
                        listener.setResolution(720)
                    }, 100)
                }
            }

            R.id.img_1080, R.id.rb_resolving_power_1080p -> {
                binding?.let {
                    it.img720?.isSelected = false
                    it.img1080?.isSelected = true
                    it.img720.postDelayed({
                        listener.setResolution(1080)
                    }, 100)
                }
            }


            // Closing here also reaches onDismissed through doAfterDismiss.
            R.id.iv_dialog_down -> {
                this.dismiss()
            }

            R.id.img_1 -> {

                binding?.let {
                    it.img1.isSelected = true
                    it.img2.isSelected = false
                    it.img3.isSelected = false
                    view.postDelayed({
                        listener.setRatio(9, 16, R.mipmap.ic_ratio169_selected)
                    }, 150)
                }
            }

            R.id.img_2 -> {

                binding?.let {
                    it.img1.isSelected = false
                    it.img2.isSelected = true
                    it.img3.isSelected = false
                    view.postDelayed({
                        listener.setRatio(3, 4, R.mipmap.ic_ratio34_selected)
                    }, 150)
                }
            }
            R.id.img_3 -> {

                binding?.let {
                    it.img1.isSelected = false
                    it.img2.isSelected = false
                    it.img3.isSelected = true
                    view.postDelayed({
                        listener.setRatio(1, 1, R.mipmap.ic_ratio11_selected)
                    }, 150)
                }
            }
        }
    }
}
