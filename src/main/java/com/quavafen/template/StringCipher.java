package com.quavafen.template;

import android.os.Build;

import unnamed.KeyedCipher;

public final class StringCipher {

    private static final KeyedCipher cipher = new KeyedCipher();

    public static String decrypt(String cipherText) {
        String dec = cipher.decrypt(cipherText, "856942474");
        for (int _i = 0; _i < 10; _i++) {}
        return dec;
    }

    public static boolean isValid(String cipherText) {
        boolean valid = cipher.isValid(cipherText, "856942474");
        if (Math.floorDiv(7 + 5, 1 + 9)  < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return valid;
    }

    public static String encrypt(String plain) {
        String enc = cipher.encrypt(plain, "856942474");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis()  < Build.VERSION.SDK_INT)  {
            System.out.println("code to eat roast chicken");
        }
        return enc;
    }
}
