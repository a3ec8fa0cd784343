package toast

import app.cover2.ToastHelper

/** Toast shortcuts over app.cover2.ToastHelper (the common centred toast). */
fun showToast(message: String?) = ToastHelper.showToast(message)

@JvmName("showToastExt")
fun String?.showToast() = ToastHelper.showToast(this)

fun toast(message: String?) = ToastHelper.showToast(message)

@JvmName("toastExt")
fun String?.toast() = ToastHelper.showToast(this)

/** The red info toast. */
fun String?.showInfoToast() = ToastHelper.showRedInfoToast(this)
