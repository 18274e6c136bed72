/*
 * Mutable holder for the ViewGroup an ad renders into; it is null until setContainer is called.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 广告展示配置：广告渲染到的容器
 */
public class AdViewConfig {
    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
