package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the short-drama content SDK (closed): after init it serves the drama catalogue
 * from the data file dramas.json beside this class.
 */
public class DPSdk {
    private static boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static List<DPDrama> requestAllDrama() {
        List<DPDrama> dramas = new ArrayList<>();
        try (InputStream in = DPSdk.class.getResourceAsStream("dramas.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                DPDrama drama = new DPDrama();
                drama.id = item.getLong("id");
                drama.title = item.getString("title");
                drama.total = item.getInt("total");
                dramas.add(drama);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dramas;
    }
}
