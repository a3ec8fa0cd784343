/*
 * Defines the same CoverTemplate tag value under a keys object.
 */
package app.cover

object CoverTemplateKeys {
    const val templateTag = "CoverTemplate"
}
