/*
 * Relays each CSBaseMineApiManager listener callback to the same-named open method of a
 * BaseMineBindingFragment, passing the result string through unchanged.
 */
package com.elvivan.module.basepage.fragment

import com.elvivan.module.basepage.util.CSBaseMineApiManager

/**
 * Each call goes through a safe call, so with a null fragment every callback is dropped without
 * effect.
 */
class ApiCallbackForwarder(private val fragment: BaseMineBindingFragment<*>?) :
    CSBaseMineApiManager.MineApiListener {
    override fun requestLogoffAccountSuccess() {
        fragment?.requestLogoffAccountSuccess()
    }

    override fun requestSubscribeManagerSuccess(result: String?) {
        fragment?.requestSubscribeManagerSuccess(result)
    }

    override fun requestUserSubscribeInfoCallback(result: String) {
        fragment?.requestUserSubscribeInfoCallback(result)
    }

    override fun requestAppVersionSuccess(result: String) {
        fragment?.requestAppVersionSuccess(result)
    }

    override fun requestUserInfoSuccess(result: String?) {
        fragment?.requestUserInfoSuccess(result)
    }
}
