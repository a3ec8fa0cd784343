package app.login2

import app.mvp.MvpPresenter
import app.mvp.MvpView

/**
 * Groups the view and presenter contracts for the login dialog.
 */
class LoginDialogContracts {
    interface LoginDialogHost: MvpView

    interface LoginDialogListener: MvpPresenter<LoginDialogHost> {

    }
}
