/*
 * Hashes a string with a named MessageDigest algorithm and renders the digest as lowercase hex.
 * Any failure, such as an unknown algorithm name, gives null instead of an exception.
 */
package com.bytedance.common.utility;

import java.security.MessageDigest;

@Deprecated
public final class DigestUtils {

    public static final String MD5_ALGORITHM = "MD5";
    public static final String SHA1_ALGORITHM = "SHA-1";
    public static final String SHA256_ALGORITHM = "SHA-256";

    private DigestUtils() {
    }

    public static String digest(String s, String algorithm) {
        // getBytes() uses the platform default charset, so the same text can hash differently
        // where that charset differs; a null s throws here, before the try.
        byte[] bytes = s.getBytes();
        MessageDigest digest = null;
        try {
            // An algorithm name that StringUtils.isEmpty accepts falls back to SHA-256; a name
            // MessageDigest does not know throws, and the catch turns that into null.
            digest = MessageDigest.getInstance(StringUtils.isEmpty(algorithm) ? SHA256_ALGORITHM : algorithm);
            digest.update(bytes);
            return toHex(digest.digest());
        } catch (Exception e) {
            return null;
        }

    }

    public static String sha256(String s) {
        return digest(s, SHA256_ALGORITHM);
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            StringBuilder sb = new StringBuilder();
            for (byte item : bytes) {
                // %02x prints each signed byte as two lowercase hex digits, so -1 becomes "ff" and
                // 10 becomes "0a"; the result is twice as long as the byte array.
                sb.append(String.format("%02x", item));
            }
            return sb.toString();
        } catch (Throwable ignore) {
            return null;
        }
    }
}
