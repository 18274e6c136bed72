package unnamed;

/**
 * Stand-in for the sign-in service (not rebuilt): it holds no session, so the keys are empty,
 * until a caller (a test) sets one with {@link #setSession}.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private Session session = new Session(null, null);

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session == null ? new Session(null, null) : session;
    }

    public static class Session {
        private final String accessKey;
        private final String secretKey;

        public Session(String accessKey, String secretKey) {
            this.accessKey = accessKey;
            this.secretKey = secretKey;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
}
