/*
 * Texture input kinds, each carrying the integer code held in type.
 */
package LanraZo

enum class AdmFlag(val type:Int) {
    FU_ADM_FLAG_COMMON_TEXTURE(0),
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE(1),
    FU_ADM_FLAG_NV21_TEXTURE(4),
    FU_ADM_FLAG_I420_TEXTURE( 8);


}
