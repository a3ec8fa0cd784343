/*
 * Coroutine stack frame that links to an optional caller frame and always reports one fixed stack
 * trace element.
 */
package DrataBex

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class TraceFrame(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTrace: StackTraceElement,
) : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement = stackTrace
}
