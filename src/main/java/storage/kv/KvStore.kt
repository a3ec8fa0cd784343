package storage.kv

import com.tencent.mmkv.MMKV

/**
 * Gives an MMKV instance and the ID it is opened with.
 */
interface KvStore {

    val kv: MMKV

    val mmapID: String

}
