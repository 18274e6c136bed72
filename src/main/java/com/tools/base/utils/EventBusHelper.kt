/*
 * Wraps the default greenrobot EventBus to post normal and sticky events, register and unregister
 * subscribers, and remove sticky events. The isRegistered checks mean a second register or
 * unregister of the same subscriber does nothing.
 */
package com.tools.base.utils

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 操作封装
 */
object EventBusHelper {
    private val eventBus: EventBus = EventBus.getDefault()

    fun postEvent(event: Any) {
        eventBus.post(event)
    }
    fun unregisterSubscriber(subscriber: Any) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }
    fun registerSubscriber(subscriber: Any) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }
    fun postStickyEvent(event: Any) {
        eventBus.postSticky(event)
    }


     fun <T> removeStickyEvent(eventType: Class<T>) {
        eventBus.removeStickyEvent(eventType)
    }

     fun clearStickyEvents() {
        eventBus.removeAllStickyEvents()
    }
}
