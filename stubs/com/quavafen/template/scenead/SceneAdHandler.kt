package com.quavafen.template.scenead

import android.app.Application

/**
 * Stand-in for the scene-ad SDK's handler (an ad service, not rebuilt): it only records that
 * it was started and with which settings.
 */
class SceneAdHandler {
    var application: Application? = null
        private set
    var preload = false
        private set
    var refreshInterval = 0L
        private set

    fun init(application: Application, preload: Boolean, refreshInterval: Long) {
        this.application = application
        this.preload = preload
        this.refreshInterval = refreshInterval
    }
}
