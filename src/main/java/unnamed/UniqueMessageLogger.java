/*
 * Lottie logger that keeps warnings in a static set shared by all instances. The first warning
 * with a given message string is added, and later warnings with an equal string return at once.
 * Debug and error calls only check L.DBG and produce no output.
 */
package unnamed;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

public class UniqueMessageLogger implements LottieLogger {
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void warning(String s) {
        warning(s, null);
    }

    @Override
    public void warning(String s, Throwable throwable) {
        // 同一条消息只记录一次
        if (loggedMessages.contains(s)) {
            return;
        }
        loggedMessages.add(s);
    }

    @Override
    public void debug(String s) {
        debug(s, null);
    }

    @Override
    public void debug(String s, Throwable throwable) {
        if (L.DBG) {
        }
    }

    @Override
    public void error(String s, Throwable throwable) {
        if (L.DBG) {
        }
    }
}
