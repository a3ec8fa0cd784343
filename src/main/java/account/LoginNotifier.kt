package account

import android.content.Context
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** Tells the open pages that the user is now logged in ("EventLogin_1": the splash page continues, the lists reload). */
object LoginNotifier {
    @JvmStatic
    fun notifyLoginSuccess(context: Context) {
        EventBus.getDefault().post(MessageEvent("EventLogin_1"))
    }
}
