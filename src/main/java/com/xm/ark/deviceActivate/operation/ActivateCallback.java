package com.xm.ark.deviceActivate.operation;

/**
 * 激活回调接口
 */
public interface ActivateCallback {
    /**
     * 激活结果回调
     */
    void onResult(boolean shouldBlock);

    /**
     * 激活取消/流程完成回调
     */
    void onCancel();
}
