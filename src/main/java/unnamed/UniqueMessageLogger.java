package unnamed;

import java.util.HashSet;
import java.util.Set;

public class UniqueMessageLogger implements com.airbnb.lottie.u501 {
    /**
     * Static and never cleared here, so each message is recorded once per process across all
     * instances. HashSet has no synchronization of its own.
     */
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void է(String s) {
        ظ(s, null);
    }

    @Override
    public void ظ(String s, Throwable throwable) {
        // 同一条消息只记录一次
        if (loggedMessages.contains(s)) {
            return;
        }
        loggedMessages.add(s);
    }

    @Override
    public void ఫ(String s) {
        ล(s, null);
    }

    @Override
    public void ล(String s, Throwable throwable) {
        if (com.airbnb.lottie.uc2b.է) {
        }
    }

    @Override
    public void ᛜ(String s, Throwable throwable) {
        if (com.airbnb.lottie.uc2b.է) {
        }
    }
}
