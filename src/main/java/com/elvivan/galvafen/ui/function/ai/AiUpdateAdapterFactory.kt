/*
 * Singleton factory that builds a new AiUpdateAdapter on every invocation.
 */
package com.elvivan.galvafen.ui.function.ai

object AiUpdateAdapterFactory : () -> AiUpdateAdapter {
    override fun invoke(): AiUpdateAdapter {
        return AiUpdateAdapter()
    }
}
