/*
 * init calls the subclass's nativeInit under a lock until one call returns true. A false result
 * leaves checkInit false, so the next init tries again; after a success, later calls skip
 * nativeInit.
 */
package unnamed;

import android.app.Application;

/**
 * 内容模块基类：init 调用各平台的 nativeInit，成功后 checkInit 为 true
 */
public abstract class BaseModule {
    private boolean initialized;

    public final synchronized void init(Application application, ModuleConfig config) {
        if (!initialized) {
            initialized = nativeInit(application, config);
        }
    }

    public boolean checkInit() {
        return initialized;
    }

    public abstract boolean nativeInit(Application application, ModuleConfig config);

    public abstract int getCode();

    public abstract String codeName();
}
