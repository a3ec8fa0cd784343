/*
 * Names the two page-transition styles: a 3D effect and a combined alpha-scale.
 */
package daldaRia

enum class PageTransformerType {

    TRANSFORMER_3D, TRANSFORMER_ALPHA_SCALE;

}
