package device

/** The OAID state as properties (see OaidHelper). */
object DeviceIdHelper {
    val oaid: String get() = OaidHelper.getOaid()

    val isGetOAID: Boolean get() = OaidHelper.isOaidFetched()
}
