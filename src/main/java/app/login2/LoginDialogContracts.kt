/*
 * Declares the view and presenter interfaces that the login dialog's MVP pair implements.
 */
package app.login2

import mvp.MvpPresenter
import mvp.MvpView

class LoginDialogContracts {
    interface LoginDialogHost: MvpView

    interface LoginDialogListener: MvpPresenter<LoginDialogHost> {

    }
}
