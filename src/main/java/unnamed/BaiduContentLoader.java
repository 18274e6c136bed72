package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyridor.yun.content.baidu.BaiduInfoFragment;
import com.cyridor.yun.content.base.model.ContentConfig;
import com.quavafen.template.StringCipher;

/** 百度内容加载器：按频道创建资讯信息流页 */
public class BaiduContentLoader implements ContentLoader {
    private final ContentParams params;
    private final ContentConfig config;

    public BaiduContentLoader(Context context, ContentParams params, ContentConfig config) {
        this.params = params;
        this.config = config;
    }

    @Override
    public Fragment createFragment(String channelId) {
        BaiduInfoFragment fragment = new BaiduInfoFragment();
        Bundle bundle = new Bundle();
        // the fragment reads the config and the channel under one hidden key, so only the config is
        // handed on and the feed takes its channel from it
        bundle.putSerializable(StringCipher.decrypt(""), config);
        fragment.setArguments(bundle);
        fragment.setParams(params);
        return fragment;
    }
}
