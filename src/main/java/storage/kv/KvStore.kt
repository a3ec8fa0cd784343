package storage.kv

import com.dylanc.mmkv.IMMKVOwner
import com.tencent.mmkv.MMKV

/**
 * Gives an MMKV instance and the ID it is opened with; the MMKV-KTX delegates (mmkvInt, ...) work on it.
 */
interface KvStore : IMMKVOwner {

    override val kv: MMKV

    override val mmapID: String

    companion object {
        private val MOBILE_PREFIXES = arrayOf("130", "132", "135", "136", "138", "139", "150", "152", "157", "158", "159", "176", "177", "185", "186", "187", "188", "189", "199")

        /** The masked mobile numbers (e.g. 138****5216) shown in the VIP page's opening-records carousel: 30, drawn anew each call. */
        @JvmStatic
        fun list(): List<String> = List(30) {
            MOBILE_PREFIXES.random() + "****" + (0 until 4).joinToString("") { (0..9).random().toString() }
        }
    }
}
