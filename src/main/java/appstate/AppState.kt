package appstate

/** The local flags under the names the double-ad splash page uses (see local.LocalStore). */
typealias AppState = local.LocalStore

/** The agreement popups under the names the double-ad splash page uses. */
typealias AgreementPopups = local.AgreementPopupHelper
