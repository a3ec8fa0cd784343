package oaid

/** The device OAID helper under the name the older splash pages use. */
typealias OaidHelper = device.OaidHelper
