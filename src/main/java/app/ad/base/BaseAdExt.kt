/*
 * Looks up the ad module registry and ad SDK interface by router path; each returns null only when
 * the router does, and a provider of another type makes the cast throw.
 */
package app.ad.base

import com.elvivan.lib_base_adv.CSBaseAdModuleRegistry
import com.elvivan.lib_base_adv.CSBaseAdSdkInterface
import Router.getProvider

fun getAdModuleRegistry() = getProvider("/mivarex/CSBaseAdModuleRegistry") as CSBaseAdModuleRegistry?

fun getAdSdkInterface() = getProvider("/mivarex/CSBaseAdSdkInterface") as CSBaseAdSdkInterface?
