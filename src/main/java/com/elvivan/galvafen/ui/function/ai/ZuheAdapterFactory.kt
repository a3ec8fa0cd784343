/*
 * A function object that builds a new AiZuheAdapter on each call.
 */
package com.elvivan.galvafen.ui.function.ai

object ZuheAdapterFactory : () -> AiZuheAdapter {
    override fun invoke(): AiZuheAdapter = AiZuheAdapter()
}
