package localflag

/** The agreement popups under the name the MVP splash page uses. */
typealias AgreementCheck = local.AgreementPopupHelper
