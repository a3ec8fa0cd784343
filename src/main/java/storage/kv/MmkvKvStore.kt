/*
 * Opens an MMKV store under the given ID, and defers opening it until kv is first read.
 */
package storage.kv

import com.tencent.mmkv.MMKV

open class MmkvKvStore(override val mmapID: String) : KvStore {

    override val kv by lazy {
        MMKV.mmkvWithID(mmapID)
    }


}
