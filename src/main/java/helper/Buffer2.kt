package helper

/** The app-market helper under the name the update popup uses. */
typealias Buffer2 = config.AppMarket
