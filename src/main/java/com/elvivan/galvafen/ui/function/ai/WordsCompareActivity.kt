/*
 * Shows an original text and a modified text passed in as route extras named by KEY_ORIGINAL and
 * KEY_MODIFIED. Tapping the write-use button returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.elvivan.galvafen.ui.function.ai

import android.os.Bundle
import android.view.View
import app.aop.ClickThrottle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityWordsCompareBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/galvafen/activity/WordsCompareActivity")
@AndroidEntryPoint
class WordsCompareActivity : Hilt_WordsCompareActivity<ActivityWordsCompareBinding>() {

    /**
     * Filled by ARouter from the KEY_ORIGINAL extra and stays null when that extra is absent.
     */
    @Autowired(name = KEY_ORIGINAL)
    @JvmField
    var mOriginal: String? = null

    @Autowired(name = KEY_MODIFIED)
    @JvmField
    var mModified: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.let {
            addOnClickListener(it.txtWriteUse)
            ImmersionBar.with(this, false).apply {
                titleBar(it.titleBar)
                init()
            }
            // Absent extras are shown as empty text rather than the word null.
            it.txtOriginal.text = mOriginal ?: ""
            it.txtModified.text = mModified ?: ""
        }
    }

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.txt_write_use) {
            // No result Intent is attached, so the caller learns only that the user accepted.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    companion object {
        const val KEY_ORIGINAL = "original"
        const val KEY_MODIFIED = "modified"
        const val REQ_CODE_COMPARE = 0x1011
    }
}
