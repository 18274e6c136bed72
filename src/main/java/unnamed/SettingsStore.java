/*
 * Singleton holding one JSON settings object that can be stored only once. initialize keeps a copy
 * and notifies listeners, and getData returns a fresh copy each time, so callers never change the
 * stored object.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {
    private JSONObject data;

    private CopyOnWriteArrayList<RefreshListener> listeners = new CopyOnWriteArrayList<>();

    private void notifyListeners() {
        for (RefreshListener listener : listeners) {
            listener.onRefresh(0);
        }
    }


    public static SettingsStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(RefreshListener listener) {
        listeners.add(listener);
    }


    public JSONObject getData() {
        if (null != data) {
            try {
                return new JSONObject(data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public synchronized boolean initialize(JSONObject data) {
        // Once data is stored, later calls do nothing and still return true. A parse failure
        // leaves data null, so a later call can try again.
        if (null == this.data) {
            try {
                this.data = new JSONObject(data.toString());
                notifyListeners();
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private SettingsStore() {

    }

    /**
     * The holder class creates the instance only when getInstance first touches it, and JVM class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final SettingsStore INSTANCE = new SettingsStore();

    }
}
