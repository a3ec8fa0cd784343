/*
 * Declares the view and presenter interfaces, so the presenter loads a remind item or a prompt
 * message and hands each back to View2.
 */
package app.ixbelia

import com.elvivan.galvafen.bean.IxbeLiaBean
import mvp.MvpPresenter
import mvp.MvpView

class IxbeLiaContract {
    interface View2 : MvpView {
        fun setRemind(type: Int, remind: IxbeLiaBean?)

        fun setPromptMessage(msg: String?)
    }


    interface Presenter : MvpPresenter<View2> {
        fun loadRemind(type: Int)

        fun showRandomSoup()
    }
}
