/*
 * Content module contract: loadInfo starts loading for given params and config, and createLoader
 * builds a ContentLoader; ModuleRegistry maps it to BaiduModule.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.content.base.model.ContentConfig;

/** 资讯类内容模块 */
public interface InfoModule {
    ContentLoader createLoader(Context context, ContentParams params, ContentConfig config);

    void loadInfo(Context context, ContentParams params, ContentConfig config);
}
