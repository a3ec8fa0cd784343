/*
 * Accessibility service that only logs its events, interrupts and binding changes. While bound, it
 * exposes the running instance through a static field so other code in the process can reach it.
 */
package com.elvivan.galvafen.floatai;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.blankj.utilcode.util.LogUtils;

public class MyAccessibilityService extends AccessibilityService {
    /**
     * Set in onServiceConnected and cleared in onUnbind, so callers must check it for null before
     * use.
     */
    public static MyAccessibilityService serviceInstance;

    /**
     * 无障碍事件回调
     *
     * @param event 事件
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        LogUtils.d("无障碍服务调研","accessibility event");

    }

    @Override
    public void onInterrupt() {
        LogUtils.d("无障碍服务调研","accessibility interrupt");
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        serviceInstance = this;
        LogUtils.d("无障碍服务调研","accessibility connect");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.d("无障碍服务调研","accessibility unbind");
        // Cleared before the superclass unbinds, so the static field stops pointing at this
        // instance before the system releases it.
        serviceInstance = null;
        return super.onUnbind(intent);
    }
}
