package com.noah.utils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the channel SDK's Noah hook: keeps each intent key it is handed, in order. */
public class NoahUtils {
    public static final List<String> received = new ArrayList<>();

    public static void dispatch(String intentKey) {
        received.add(intentKey);
    }
}
