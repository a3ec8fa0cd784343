/*
 * Declares the object g_2, a singleton with no members.
 */
package h

object g_2
