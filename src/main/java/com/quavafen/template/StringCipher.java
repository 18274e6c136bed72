/*
 * Wraps one shared KeyedCipher and passes the same fixed key string to every decrypt, validity
 * check and encrypt call, so text encrypted here decrypts with the same key.
 */
package com.quavafen.template;

import unnamed.KeyedCipher;

public final class StringCipher {

    private static final KeyedCipher cipher = new KeyedCipher();

    public static String decrypt(String cipherText) {
        return cipher.decrypt(cipherText, "856942474");
    }

    public static boolean isValid(String cipherText) {
        return cipher.isValid(cipherText, "856942474");
    }

    public static String encrypt(String plain) {
        return cipher.encrypt(plain, "856942474");
    }
}
