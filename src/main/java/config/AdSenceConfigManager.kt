package config

/** The ad configuration reader under the name the preview page imports. */
typealias AdSenceConfigManager = adconfig.AdConfigManager
