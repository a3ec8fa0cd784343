/*
 * Holds the tag string CoverTemplate as a shared constant.
 */
package app.cover

object CoverTemplateConfig {
    const val templateTag = "CoverTemplate"
}
