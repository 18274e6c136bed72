/*
 * Static logging facade that checks each call against a shared level and then hands it to a
 * pluggable AbstractLogger backend. The default backend is a singleton that discards everything,
 * so nothing is written until setLogger installs a real one. isLoggable compares the call's Log
 * priority with the level set by setLevel, so calls below it never reach the backend.
 * Single-argument overloads use a fixed tag, and a null message, or a null message with a null
 * throwable, is dropped before the level check.
 */
package com.bytedance.common.utility;

import android.util.Log;

@Deprecated
public class Logger {

    private static final String TAG = "Logger";

    /**
     * Shared by every static method and replaced as a whole by setLogger; starts as the no-op
     * instance, so anything logged before setLogger is discarded.
     */
    private static AbstractLogger logger = NoOpLogger.getInstance();

    /**
     * Minimum Log priority that passes isLoggable; 4 equals Log.INFO, so debug and verbose calls
     * are filtered out until setLevel lowers it.
     */
    private static int level = 4;

    /**
     * Keeps the part after the last dot, so "a.b.Outer$Inner" becomes "Outer$Inner"; a name
     * without a dot is returned unchanged.
     */
    private static String simplifyClassName(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }

    /**
     * Base backend whose methods all do nothing, so a subclass overrides only the priorities it
     * wants; isLoggable reads Logger's static level, not a per-instance one.
     */
    public static abstract class AbstractLogger {
        public boolean isLoggable(int level) {
            return Logger.getLevel() <= level;
        }

        public void verbose(String tag, String msg) {
        }

        public void verbose(String tag, String msg, Throwable ex) {

        }

        public void warn(String tag, String msg) {
        }

        public void info(String tag, String msg) {
        }

        public void info(String tag, String msg, Throwable ex) {
        }

        public void debug(String tag, String msg) {

        }

        public void debugDeprecated(String tag, String msg) {

        }

        public void debug(String tag, String msg, Throwable ex) {
        }

        public void warn(String tag, String msg, Throwable ex) {

        }

        public void error(String tag, String msg) {
        }

        public void error(String tag, String msg, Throwable ex) {
        }
    }

    /**
     * Discarding backend kept in a holder class; the instance is created on the first getInstance
     * call, which Logger's static field initialiser makes.
     */
    private static final class NoOpLogger extends AbstractLogger {
        private static class SingletonHolder {
            private static final NoOpLogger INSTANCE = new NoOpLogger();
        }

        static NoOpLogger getInstance() {
            return SingletonHolder.INSTANCE;
        }

        @Override
        public void verbose(String tag, String msg) {
        }

        @Override
        public void verbose(String tag, String msg, Throwable ex) {
        }

        @Override
        public void warn(String tag, String msg) {
        }

        @Override
        public void info(String tag, String msg) {
        }

        @Override
        public void info(String tag, String msg, Throwable ex) {
        }

        @Override
        public void debug(String tag, String msg) {
        }

        @Override
        public void debug(String tag, String msg, Throwable ex) {
        }

        @Override
        public void warn(String tag, String msg, Throwable ex) {
        }

        @Override
        public void error(String tag, String msg) {
        }

        @Override
        public void error(String tag, String msg, Throwable ex) {
        }
    }

    public static void error(String msg) {
        Logger.error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        if (msg == null) {
            return;
        }
        // Log.ERROR is 6, so with the default level 4 errors pass; only a level above 6 silences
        // them.
        if (logger.isLoggable(Log.ERROR)) {
            logger.error(tag, msg);
        }
    }

    @Deprecated
    public static void debugDeprecated(String msg) {
        Logger.debugDeprecated(TAG, msg);
    }

    @Deprecated
    public static void debugDeprecated(String tag, String msg) {
        if (logger.isLoggable(Log.DEBUG)) {
            logger.debugDeprecated(tag, msg);
        }
    }

    public static void debug(String msg) {
        Logger.debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (logger.isLoggable(Log.DEBUG)) {
            logger.debug(tag, msg);
        }
    }

    public static void warn(String msg) {
        Logger.warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (logger.isLoggable(Log.WARN)) {
            logger.warn(tag, msg);
        }
    }

    public static void info(String msg) {
        Logger.info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (logger.isLoggable(Log.INFO)) {
            logger.info(tag, msg);
        }
    }

    public static void verbose(String msg) {
        Logger.verbose(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        if (msg == null) {
            return;
        }
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.verbose(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable ex) {
        // The throwable overloads log when either part is present, so a null message with an
        // exception still reaches the backend.
        if (msg == null && ex == null) {
            return;
        }
        if (logger.isLoggable(Log.DEBUG)) {
            logger.debug(tag, msg, ex);
        }
    }

    public static void verbose(String tag, String msg, Throwable ex) {
        if (msg == null && ex == null) {
            return;
        }
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.verbose(tag, msg, ex);
        }
    }

    public static void info(String tag, String msg, Throwable ex) {
        if (msg == null && ex == null) {
            return;
        }
        if (logger.isLoggable(Log.INFO)) {
            logger.info(tag, msg, ex);
        }
    }

    public static void warn(String tag, String msg, Throwable ex) {
        if (msg == null && ex == null) {
            return;
        }
        if (logger.isLoggable(Log.WARN)) {
            logger.warn(tag, msg, ex);
        }
    }

    public static void error(String tag, String msg, Throwable ex) {
        if (msg == null && ex == null) {
            return;
        }
        if (logger.isLoggable(Log.ERROR)) {
            logger.error(tag, msg, ex);
        }

    }

    public static void logThrowable(Throwable e) {
        if (e == null) {
            return;
        }
        // Any non-null e has its trace printed to standard error regardless of level; only at
        // DEBUG or lower is it also logged through the backend.
        e.printStackTrace();
        if (Logger.isDebugEnabled()) {
            // The RuntimeException is never thrown; it wraps e as its cause so the logged text
            // shows this alert line followed by e's own trace, sent at error priority under the
            // default tag.
            String err = Log.getStackTraceString(new RuntimeException("Error! Now in debug, we alert to you to correct it !", e));
            Logger.error(err);
        }
    }

    public static void setLogger(AbstractLogger logger) {
        Logger.logger = logger;
    }

    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static int getLevel() {
        return level;
    }

    public static boolean isDebugEnabled() {
        // True for level 3 (DEBUG), 2 (VERBOSE) or anything lower; the default 4 gives false.
        return level <= Log.DEBUG;
    }

    public static void logStackTrace(String tag) {
        if (isDebugEnabled()) {
            // The exception is never thrown; it only captures the current stack, with tag as its
            // message, for Log.getStackTraceString.
            error(android.util.Log.getStackTraceString(new IllegalStateException(tag)));
        }
    }

    /**
     * 输出粗粒度调用栈，只输出简化的类名称和方法名
     */
    public static void logCallerStack(String tag, int maxLen) {
        try {
            // Throwing and catching is only a way to capture the current stack; element 0 is this
            // method itself, so the loop below starts at 1.
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] stacks = e.getStackTrace();
            StringBuilder s = new StringBuilder();
            // maxLen bounds the index, not the count: maxLen 5 gives frames 1 to 4, at most four
            // lines, and a maxLen of 1 or less yields an empty string.
            for (int k = 1; k < Math.min(maxLen, stacks.length); k++) {
                if (k > 1) {
                    s.append("\n");
                }
                s.append(simplifyClassName(stacks[k].getClassName())).append(".").append(stacks[k].getMethodName());
            }
            // Sent at verbose priority, so nothing is written unless the level is 2 or lower.
            verbose(tag, s.toString());
        }
    }
}
