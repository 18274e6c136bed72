/*
 * Picks an implementation once, in a static initializer, by SDK level, and routes both static
 * helpers through it. On Jelly Bean (API 16) and newer, total memory comes from
 * MemoryInfo.totalMem, and backgrounds use View.setBackground, falling back to
 * setBackgroundDrawable if that throws. Older levels always use setBackgroundDrawable and report
 * total memory as 0.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * view内存相关操作
 */

public class ViewMemoryCompat {
    private static BaseImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new ApiLevel16Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return impl.getTotalMemory(memoryInfo);
    }

    public static void setBackground(View view, Drawable drawable) {
        impl.setBackground(view, drawable);
    }

    @TargetApi(16)
    private static class ApiLevel16Impl extends BaseImpl {
        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            return memoryInfo.totalMem;
        }

        /**
         * 设置背景
         * 出错时退回 setBackgroundDrawable
         */
        @Override
        public void setBackground(View view, Drawable drawable) {
            try {
                view.setBackground(drawable);
            } catch (Throwable throwable) {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    private static class BaseImpl {
        /**
         * 设置背景
         */
        public void setBackground(View view, Drawable drawable) {
            view.setBackgroundDrawable(drawable);
        }

        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            // Below API 16 MemoryInfo has no totalMem field, so this base version reports 0 and
            // callers cannot read a real size from it.
            return 0;
        }

    }
}
