package crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** AES encryption of request payloads. */
object CryptoUtil {
    /**
     * AES/ECB/PKCS5Padding of [text] (UTF-8) under the 128-bit key made from the MD5 of [key];
     * the result is Base64 without line breaks.
     */
    @JvmStatic
    fun encrypt(text: String, key: String): String {
        val keyBytes = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
