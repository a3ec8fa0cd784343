package storage.kv

import com.dylanc.mmkv.IMMKVOwner
import com.tencent.mmkv.MMKV

/**
 * Gives an MMKV instance and the ID it is opened with; the MMKV-KTX delegates (mmkvInt, ...) work on it.
 */
interface KvStore : IMMKVOwner {

    override val kv: MMKV

    override val mmapID: String

}
