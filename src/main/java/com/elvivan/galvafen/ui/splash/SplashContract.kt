/*
 * Pairs the splash view with a presenter whose only added operation is loadConfig.
 */
package com.elvivan.galvafen.ui.splash

import mvp.MvpPresenter
import mvp.MvpView

class SplashContract  {
    interface SplashView : MvpView
    interface SplashPresenter : MvpPresenter<SplashView> {
        fun loadConfig()
    }
}
