package unnamed;

/**
 * The app's string cipher. This build decodes nothing: every text is handed back as it is
 * (see README, "Hidden strings").
 */
public class KeyedCipher {

    public String decrypt(String cipherText, String key) {
        return cipherText;
    }

    public boolean isValid(String cipherText, String key) {
        return cipherText != null;
    }

    public String encrypt(String plain, String key) {
        return plain;
    }
}
