package com.application.functions.utils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the channel SDK's fix hook: keeps each intent key it is handed, in order. */
public class FixUtils {
    public static final List<String> received = new ArrayList<>();

    public static void sk(String intentKey) {
        received.add(intentKey);
    }
}
