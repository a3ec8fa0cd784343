/*
 * Encrypts and decrypts strings with AES under the single fixed key in KEY, passing ciphertext
 * around as Base64 text; decrypt(encrypt(s)) gives back s because both methods build the same key
 * and ask the provider for the same transformation.
 */
package app.agreement;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    /**
     * Its 16 ASCII characters become 16 UTF-8 bytes, which SecretKeySpec takes as a 128-bit AES
     * key; a length other than 16, 24 or 32 bytes would make cipher.init throw.
     */
    public static final String KEY = "AES_KEY_16_BYTES";
    public static final String ALGORITHM = "AES";

    /**
     * java.util.Base64 exists only from API 26, hence the level requirement on both methods.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String encrypt(String plaintext) throws Exception {
        // 将密钥转换为 SecretKeySpec 对象，Java 的 Cipher 类需要该对象来进行加密
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

        // 创建 Cipher 对象并初始化为加密模式
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        // 使用 doFinal 方法执行加密，并返回加密后的字节数组
        byte[] encryptedBytes = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));

        // 使用 Base64 编码将加密后的字节数组转换为字符串
        return Base64.getEncoder().encodeToString(encryptedBytes);
    }

    /**
     * Invalid Base64 makes decode throw IllegalArgumentException, and decoded bytes whose count is
     * not a multiple of the 16-byte AES block make doFinal throw.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String decrypt(String ciphertext) throws Exception {
        // 将密钥转换为 SecretKeySpec 对象，Java 的 Cipher 类需要该对象来进行解密
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

        // 创建 Cipher 对象并初始化为解密模式
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);

        // 使用 Base64 解码密文
        byte[] encryptedBytes = Base64.getDecoder().decode(ciphertext);

        // 使用 doFinal 方法执行解密，并返回解密后的字节数组
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

        // 将解密后的字节数组转换为字符串并返回
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
}
