/*
 * Singleton factory that builds a new AiUpdateSonAdapter on every invocation.
 */
package com.elvivan.galvafen.ui.function.ai

object AiUpdateSonAdapterFactory : () -> AiUpdateSonAdapter {
    override fun invoke(): AiUpdateSonAdapter {
        return AiUpdateSonAdapter()
    }
}
