package androidx.lifecycle.component;

/**
 * Marks a lifecycle proxy that ProxyRegistry creates by class name.
 */
public interface IActivityLifecycle {
}
