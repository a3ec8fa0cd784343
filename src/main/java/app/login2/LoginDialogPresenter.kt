/*
 * Injectable login dialog presenter that adds nothing beyond MvpPresenter2 and the listener
 * contract.
 */
package app.login2

import app.login2.LoginDialogContracts.LoginDialogHost
import app.login2.LoginDialogContracts.LoginDialogListener
import mvp.MvpPresenter2
import javax.inject.Inject

class LoginDialogPresenter @Inject constructor() :
    MvpPresenter2<LoginDialogHost>(),
    LoginDialogListener {
}
