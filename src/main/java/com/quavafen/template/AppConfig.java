/*
 * Gathers the app's settings as public static final fields: placeholder keys and ids for push,
 * statistics, ad, login and partner services, activity class names built by concatenation, limits,
 * flags and many empty spare string slots. Most are compile-time constants that the compiler
 * copies into callers. The exceptions are the boxed retryLimit and expiryTimeMillis and the
 * String.valueOf-built shortCode, which are set when the class initialises and are read from it at
 * runtime.
 */
package com.quavafen.template;

public final class AppConfig {

    public static final String pushAppId = "YOUR_PUSH_APP_ID";

    public static final String channelKey = "YOUR_CHANNEL_KEY";

    public static final String spareConfigI = "";

    public static final String spareConfigB = "";

    /**
     * This is a boxed Integer rather than an int, so it is not a constant expression and callers
     * must load it from the class instead of inlining it.
     */
    public static final Integer retryLimit = 94;

    /**
     * The L suffix is required because this value is larger than the int maximum of 2147483647;
     * the field is boxed as a Long.
     */
    public static final Long expiryTimeMillis = 5424030361L;

    public static final String appFlavorName = "playlet155521";

    /**
     * Joining string literals with + is still a constant expression, so the result is the same as
     * writing the full class name as a single literal.
     */
    public static final String adActivityClass = "com.ennuievacuat.deciph" + "." + "XmStepOsAdActivity";

    public static final String secretHashKey = "YOUR_SECRET_HASH_KEY";

    public static final String adAppKey = "YOUR_AD_APP_KEY";

    public static final String spareConfigK = "";

    public static final String spareConfigN = "";

    public static final String statKey = "YOUR_STAT_KEY";

    public static final String spareConfigF = "";

    public static final String spareConfigY = "";

    public static final String spareConfigQ = "";

    public static final String numericIdA = "YOUR_NUMERIC_ID";

    public static final boolean debugEnabled = false;

    public static final String spareConfigR = "";

    public static final String callerIdCode = "YOUR_PARTNER_APP_ID";

    public static final String lockScreenActivityClass = "com.ennuievacuat.deciph" + "." + "YourLSActivityName";

    public static final String spareConfigT = "";

    public static final String spareConfigM = "";

    public static final String spareConfigU = "";

    public static final String spareConfigC = "";

    public static final String partnerCode = "YOUR_PARTNER_APP_ID";

    public static final String uuidAppKey = "YOUR_UUID_APP_KEY";

    public static final String sdkVersionName = "2.0.4";

    public static final String spareConfigP = "";

    /**
     * The compiler joins these Base64 pieces into one constant, so they must stay in this order.
     */
    public static final String rsaPublicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9" + "/uJR" + "o0vWI" + "1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==";

    public static final String spareConfigH = "";

    public static final String spareConfigW = "";

    public static final String channelCode = "31391065";

    public static final String spareConfigJ = "";

    public static final boolean logEnabled = false;

    public static final String spareConfigS = "";

    public static final String spareConfigE = "";

    public static final String applicationId = "com.ennuievacuat." + "deciph";

    public static final String spareConfigG = "";

    public static final String sdkKey = "YOUR_SDK_KEY";

    public static final String spareConfigZ = "";

    public static final String buildType = "release";

    public static final String trackingId = "YOUR_TRACKING_ID";

    public static final String spareConfigA = "";

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    /**
     * String.valueOf turns the number into its decimal text at class initialisation, so this field
     * is not a compile-time constant.
     */
    public static final String shortCode = String.valueOf(155521);

    public static final String spareConfigAa = "";

    public static final String spareConfigV = "";

    /**
     * The expression begins with a String, so each char literal is appended as a character; if two
     * char literals came first, they would be added together as numbers instead.
     */
    public static final String loginActivityClass = "com.ennuievacuat.deciph" + "." + 'X' + 'm' + 'S' +
        't' + "ep" + "L" + "SA" + "ct" + "iv" + "it" + "y";

    public static final String spareConfigO = "";

    /**
     * Because the first operand is a String, '.' and 'H' are appended as characters, giving a
     * dotted name ending in H.
     */
    public static final String mainActivityClass = "com.m.quarterly" + '.' + 'H';

    /**
     * This is independent of LaunchBuildConfig.versionCode, which holds a different number.
     */
    public static final int versionCode = 204;

    public static final String spareConfigD = "";

    public static final String spareConfigL = "";

    public static final String spareConfigX = "";

    public static final String spareConfigAb = "";

    public static final String spareConfigAc = "";

}
