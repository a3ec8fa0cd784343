/*
 * Pairs the view, told when an upload succeeds, with its presenter, which submits a comment and
 * its score.
 */
package calleLia

import mvp.MvpPresenter
import mvp.MvpView

/** Contract of the user score/comment page. */
class CommentContracts {
    interface CommentContract {
        interface View : MvpView {
            fun uploadUserCommentSuccess()
        }

        interface Presenter : MvpPresenter<View> {
            fun submitScoreComment(comment: String, score: Int)
        }
    }
}
