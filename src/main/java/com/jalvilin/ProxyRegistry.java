package com.jalvilin;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.quavafen.template.StringCipher;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Maps keys to activity class names and creates lifecycle proxies by class name.
 */
public class ProxyRegistry implements Serializable {

    private static HashMap<String, String> classNameMap = new HashMap<>();
    static {

        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
        classNameMap.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
    }

    public static String getClassName(String key) {
        return classNameMap.get(key);
    }

    public static IActivityLifecycle getProxy(String className) {

        try {
            Class<?> proxyClass = Class.forName(className);
            return (IActivityLifecycle) proxyClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isOA(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }

}
