/*
 * Static map from a module interface to one shared BaseModule, holding only BaiduModule under
 * InfoModule. getModule calls init on every lookup, but init runs nativeInit only until it
 * succeeds; the module is then cast to the requested type. Unmapped types return null.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.content.baidu.BaiduModule;

import java.util.HashMap;
import java.util.Map;

/**
 * 内容模块登记处：按接口取模块，取出前完成模块初始化
 */
public class ModuleRegistry {
    private static final Map<Class<?>, BaseModule> modules = new HashMap<>();

    static {
        modules.put(InfoModule.class, new BaiduModule());
    }

    public static synchronized <T> T getModule(Class<T> type) {
        BaseModule module = modules.get(type);
        if (module == null) {
            return null;
        }
        module.init(Utils.getApp(), new ModuleConfig());
        return type.cast(module);
    }
}
