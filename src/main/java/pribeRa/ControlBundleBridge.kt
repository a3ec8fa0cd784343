/*
 * Supplies DeferredControl's backend, from the KitServiceHolder instance, and its settings.
 */
package pribeRa

import contract.AiCoverContract

import solbeTro.DeferredControl

import entity.BundleData

import app.factory.KitServiceHolder

import java.util.LinkedHashMap

class ControlBundleBridge(controlBundle: BundleData) : DeferredControl(controlBundle) {

    override val backend: AiCoverContract
        get() = KitServiceHolder.getInstance().getContract()

    /**
     * Each read returns a new empty map, so additions to it are not kept.
     */
    override val settings: LinkedHashMap<String, Any>
        get() = LinkedHashMap()
}
