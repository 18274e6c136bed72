/*
 * Persists per-session debug settings as key/value lines in one text file, but only while debug
 * mode is on and a permission check passes. Each entry's prefix is the caller's key, then the
 * current session key, then the separator, so one key holds a separate value for each session.
 * putValue either appends a new line or rewrites the matching text with a regex replace over the
 * whole file, and getValue finds the line with a regex and returns the text after the separator.
 * Both methods are synchronized on the singleton, so one call's read-modify-write of the file
 * never interleaves with another call.
 */
package com.xm.ark.debug;

import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.base.utils.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugConfigStore {
    private static final String filePath = StringCipher.decrypt("");
    public static final String separator = StringCipher.decrypt("");
    /**
     * Volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * partly constructed instance.
     */
    private static volatile DebugConfigStore instance = null;

    private DebugConfigStore() {

    }

    public static DebugConfigStore getInstance() {
        if (instance == null) {
            synchronized (DebugConfigStore.class) {
                if (instance == null) {
                    instance = new DebugConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * Example, with SEP standing for the separator: key "a" and session key "s" give the prefix
     * "asSEP", and the stored line is that prefix followed by the value.
     */
    public synchronized void putValue(String key, String value) {
        if (DebugSwitch.isDebugEnabled() && PermissionUtils.isGranted(StringCipher.decrypt(""))) {
            String keyFormat = key + DebugSwitch.getSessionKey() + separator;

            String fileContent = FileUtil.read(DebugSwitch.getApplication(), filePath);
            // The plain contains check decides the branch. A missing or empty file, or content
            // without this prefix, appends a new line. Otherwise the existing entry is rewritten
            // in place, so the file never gains a second line for the same prefix.
            if (TextUtils.isEmpty(fileContent) || !fileContent.contains(keyFormat)) {
                FileUtil.writeAppend(DebugSwitch.getApplication(), filePath, keyFormat + value, "\n");
            } else {
                String oldValueFormat = StringCipher.decrypt("") + keyFormat + StringCipher.decrypt("");
                String newValueFormat = keyFormat + value + "\n";
                // quoteReplacement stops a "$" or "\" in the value from being read by replaceAll
                // as a group reference.
                String tmpFileContent = fileContent.replaceAll(oldValueFormat, Matcher.quoteReplacement(newValueFormat));
                // The whole file is overwritten with the edited content, not appended to.
                FileUtil.write(DebugSwitch.getApplication(), filePath, tmpFileContent);
            }
        }
    }

    /**
     * Returns defVal when debug mode is off, when the permission is not granted, when no match is
     * found, or when nothing follows the separator in the matched text.
     */
    public synchronized String getValue(String key, String defVal) {
        if (DebugSwitch.isDebugEnabled() && PermissionUtils.isGranted(StringCipher.decrypt(""))) {
            String keyFormat = key + DebugSwitch.getSessionKey() + separator;
            String fileContent = FileUtil.read(DebugSwitch.getApplication(), filePath);
            String patternStr = StringCipher.decrypt("") + keyFormat + StringCipher.decrypt("");
            Pattern pattern = Pattern.compile(patternStr);
            Matcher matcher = pattern.matcher(fileContent);
            if (matcher.find()) {
                String tempStr = matcher.group();
                if (!TextUtils.isEmpty(tempStr)) {
                    // Newlines are stripped before the split so the value carries no line break.
                    // Index 1 is the text between the first and second separator, so anything
                    // after a second separator is dropped.
                    String[] array = tempStr.replace("\n", "").split(separator);
                    if (array.length > 1) {
                        return array[1];
                    }
                }
            }
        }
        return defVal;
    }

    /**
     * Constant keys for callers to pass to putValue and getValue.
     */
    public interface StoreKeys {
        String primaryKey = StringCipher.decrypt("");
        String secondaryKey = StringCipher.decrypt("");
    }
}
