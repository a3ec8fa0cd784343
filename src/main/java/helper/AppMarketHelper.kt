package helper

/** The app's page in an app market (open it to update the app), as the update popup uses it. */
typealias AppMarketHelper = config.AppMarket
