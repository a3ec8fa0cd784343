/*
 * Builds a Pair holding the receiver and the argument, in that order.
 */
@file:JvmName("f_2")

package h

infix fun <A, B> A.a(that: B): Pair<A, B> = Pair(this, that)
