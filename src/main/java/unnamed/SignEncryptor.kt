/*
 * Singleton that joins accessKey, key and content with newlines, computes an HMAC-SHA256 over the
 * UTF-8 bytes using the secret key, and returns the digest as single-line Base64. A new Mac is
 * created for each call.
 */
package unnamed

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 上报签名：以 secretKey 对 accessKey、签名项与内容做 HmacSHA256，结果为 Base64
 */
class SignEncryptor private constructor() {

    fun encrypt(content: String, key: String, accessKey: String, secretKey: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val sign = mac.doFinal("$accessKey\n$key\n$content".toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(sign, Base64.NO_WRAP)
    }

    companion object {
        private val instance = SignEncryptor()

        @JvmStatic
        fun getInstance() = instance
    }
}
