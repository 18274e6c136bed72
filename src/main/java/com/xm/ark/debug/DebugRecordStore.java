/*
 * Stores debug records as lines in text files, each line starting with a key followed by
 * keyValueSeparator, and reads them back as lists of values. Every public method does nothing, or
 * returns null, while debug mode is off. saveRecord and saveKeyValue both go through writeRecord,
 * which keys the line by the current session key, so a later write in the same session rewrites
 * that entry instead of adding a new one. saveRecord writes to defaultFilePath, while saveKeyValue
 * and getRecordValues use filePath.
 */
package com.xm.ark.debug;

import android.text.TextUtils;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.base.utils.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugRecordStore {
    public static final String valueSeparator = StringCipher.decrypt("");
    private static final String keyValueSeparator = StringCipher.decrypt("");
    public static final String defaultFilePath = StringCipher.decrypt("");
    public static final String filePath = StringCipher.decrypt("");

    public static void saveRecord(String key) {
        if (DebugSwitch.isDebugEnabled()) {
            writeRecord(key, defaultFilePath);
        } else {
        }
    }

    /**
     * Returns null when debug mode is off, when no match is found, or when nothing follows the key
     * separator. Example, with KV and V standing for the two separators: the line "kKVaVb" yields
     * ["a", "b"].
     */
    public static String[] getRecordValues(String key) {
        String k = key + keyValueSeparator;
        if (DebugSwitch.isDebugEnabled()) {
            String fileContent = FileUtil.read(DebugSwitch.getApplication(), filePath);
            String patternStr = StringCipher.decrypt("") + k + StringCipher.decrypt("");
            Pattern pattern = Pattern.compile(patternStr);
            Matcher matcher = pattern.matcher(fileContent);
            if (matcher.find()) {
                String tempStr = matcher.group();
                if (!TextUtils.isEmpty(tempStr)) {
                    // Newlines are stripped first. Only index 1 is used, so text after a second
                    // key separator is dropped.
                    String[] array = tempStr.replace("\n", "").split(keyValueSeparator);
                    if (array.length >= 2) {
                        return array[1].split(valueSeparator);
                    }
                }
            }
        } else {
        }
        return null;
    }

    /**
     * A null or empty keyValue is ignored. Otherwise the method appends a new line or rewrites the
     * existing one, in the same way as DebugConfigStore.putValue.
     */
    private static void writeRecord(String keyValue, String fileAbsolutePath) {
        if (!TextUtils.isEmpty(keyValue)) {
            String k = DebugSwitch.getSessionKey() + keyValueSeparator;

            String fileContent = FileUtil.read(DebugSwitch.getApplication(), fileAbsolutePath);
            if (TextUtils.isEmpty(fileContent) || !fileContent.contains(k)) {
                FileUtil.writeAppend(DebugSwitch.getApplication(), fileAbsolutePath, k + keyValue, "\n");
            } else {
                String oldValueFormat = StringCipher.decrypt("") + k + StringCipher.decrypt("");
                String newValueFormat = k + keyValue + "\n";
                // quoteReplacement keeps "$" and "\" in the record literal during replaceAll.
                String tmpFileContent = fileContent.replaceAll(oldValueFormat, Matcher.quoteReplacement(newValueFormat));
                FileUtil.write(DebugSwitch.getApplication(), fileAbsolutePath, tmpFileContent);
            }
        }
    }

    /**
     * Example: key "x" and value "1" are joined as "x", valueSeparator, "1" and stored under the
     * session key prefix. Saving another key in the same session then takes writeRecord's rewrite
     * branch instead of adding a line.
     */
    public static void saveKeyValue(String key, String value) {
        if (DebugSwitch.isDebugEnabled()) {
            String v = key + valueSeparator + value;
            writeRecord(v, filePath);
        } else {
        }
    }
}
