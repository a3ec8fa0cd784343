package app.cover2

import NWuGNXz95XNgJev5egIG.cvFjvPWg2eJ93EJzmF3m_2
import android.view.Gravity
import com.elvivan.common.R

object ToastHelper {

    @JvmStatic
    fun showToast(message: String?) {
        // A null message shows nothing and leaves the layout and gravity untouched.
        message?.let {
            // Layout and gravity are set before every show, so each call replaces any style left
            // by another method.
            cvFjvPWg2eJ93EJzmF3m_2.k9NFmFmX2X2I99zo9s3e(R.layout.layout_common_toast)
            cvFjvPWg2eJ93EJzmF3m_2.cfu3jTFoNsS9g3PPvoFT(Gravity.CENTER)
            cvFjvPWg2eJ93EJzmF3m_2.`f533JmvkEscgs5eosgoF`(it)
        }
    }

    @JvmStatic
    fun showRedToast(message: String?) {
        message?.let {
            // Red layout with the cUFsEuU3j9FnfFu2osWu call; showRedInfoToast pairs this layout
            // with f533JmvkEscgs5eosgoF instead.
            cvFjvPWg2eJ93EJzmF3m_2.k9NFmFmX2X2I99zo9s3e(R.layout.layout_common_toast_red)
            cvFjvPWg2eJ93EJzmF3m_2.cfu3jTFoNsS9g3PPvoFT(Gravity.CENTER)
            cvFjvPWg2eJ93EJzmF3m_2.`cUFsEuU3j9FnfFu2osWu`(it)
        }
    }

    @JvmStatic
    fun showRedInfoToast(message: String?) {
        message?.let {
            cvFjvPWg2eJ93EJzmF3m_2.k9NFmFmX2X2I99zo9s3e(R.layout.layout_common_toast_red)
            cvFjvPWg2eJ93EJzmF3m_2.cfu3jTFoNsS9g3PPvoFT(Gravity.CENTER)
            cvFjvPWg2eJ93EJzmF3m_2.`f533JmvkEscgs5eosgoF`(it)
        }
    }

    @JvmStatic
    fun showSimpleToast(message: String?) {
        message?.let {
            cvFjvPWg2eJ93EJzmF3m_2.k9NFmFmX2X2I99zo9s3e(R.layout.layout_common_toast)
            cvFjvPWg2eJ93EJzmF3m_2.cfu3jTFoNsS9g3PPvoFT(Gravity.CENTER)
            cvFjvPWg2eJ93EJzmF3m_2.`cUFsEuU3j9FnfFu2osWu`(it)
        }
    }
}
