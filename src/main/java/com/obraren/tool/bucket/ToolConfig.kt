/*
 * Collects the SDK settings through a chained Builder and freezes them into a ToolConfig whose
 * properties are all read-only. Each Builder setter stores one value and returns the same Builder,
 * so calls chain in any order. build() then copies every field once into the new config. Fields
 * never set keep the Builder's defaults: empty strings, false, 0 for iconRes and null for the two
 * Activity classes, so build() never fails on a missing value.
 */
package com.obraren.tool.bucket

import android.app.Activity

/**
 * 工具 SDK 的配置，由 [Builder] 构建
 */
class ToolConfig private constructor(builder: Builder) {
    /**
     * Each val is read from the Builder only here, at construction, so setter calls made on the
     * Builder after build() do not change this config.
     */
    val appId = builder.appId
    val debug = builder.debug
    val retryLimit = builder.retryLimit
    val appName = builder.appName
    val appLabel = builder.appLabel
    val productName = builder.productName
    val productLabel = builder.productLabel
    val companyName = builder.companyName
    val channel = builder.channel
    val privacyUrl = builder.privacyUrl
    val agreementUrl = builder.agreementUrl
    val iconRes = builder.iconRes
    val shareAppId = builder.shareAppId
    val shareKey = builder.shareKey
    val subChannel = builder.subChannel
    val extraInfo = builder.extraInfo
    val userAgreementText = builder.userAgreementText
    val privacyText = builder.privacyText
    val displayName = builder.displayName
    val serverHost = builder.serverHost
    /**
     * These two are nullable: they stay null unless launchActivity or splashActivity was called on
     * the Builder, so readers must handle the null case.
     */
    val launchActivity = builder.launchActivity
    val splashActivity = builder.splashActivity
    val enableLog = builder.enableLog
    val channelMatched = builder.channelMatched

    /**
     * A Builder can be reused, and every build() makes a new ToolConfig from its current values.
     * For example, build(), then debug(true), then build() gives one config with debug false and
     * one with debug true.
     */
    class Builder {
        internal var appId = ""
        internal var debug = false
        internal var retryLimit = ""
        internal var appName = ""
        internal var appLabel = ""
        internal var productName = ""
        internal var productLabel = ""
        internal var companyName = ""
        internal var channel = ""
        internal var privacyUrl = ""
        internal var agreementUrl = ""
        internal var iconRes = 0
        internal var shareAppId = ""
        internal var shareKey = ""
        internal var subChannel = ""
        internal var extraInfo = ""
        internal var userAgreementText = ""
        internal var privacyText = ""
        internal var displayName = ""
        internal var serverHost = ""
        internal var launchActivity: Class<out Activity>? = null
        internal var splashActivity: Class<out Activity>? = null
        internal var enableLog = false
        internal var channelMatched = false

        fun appId(value: String) = apply { appId = value }
        fun debug(value: Boolean) = apply { debug = value }
        fun retryLimit(value: String) = apply { retryLimit = value }
        fun appName(value: String) = apply { appName = value }
        fun appLabel(value: String) = apply { appLabel = value }
        fun productName(value: String) = apply { productName = value }
        fun productLabel(value: String) = apply { productLabel = value }
        fun companyName(value: String) = apply { companyName = value }
        fun channel(value: String) = apply { channel = value }
        fun privacyUrl(value: String) = apply { privacyUrl = value }
        fun agreementUrl(value: String) = apply { agreementUrl = value }
        fun iconRes(value: Int) = apply { iconRes = value }
        fun shareAppId(value: String) = apply { shareAppId = value }
        fun shareKey(value: String) = apply { shareKey = value }
        fun subChannel(value: String) = apply { subChannel = value }
        fun extraInfo(value: String) = apply { extraInfo = value }
        fun userAgreementText(value: String) = apply { userAgreementText = value }
        fun privacyText(value: String) = apply { privacyText = value }
        fun displayName(value: String) = apply { displayName = value }
        fun serverHost(value: String) = apply { serverHost = value }
        fun launchActivity(value: Class<out Activity>) = apply { launchActivity = value }
        fun splashActivity(value: Class<out Activity>) = apply { splashActivity = value }
        fun enableLog(value: Boolean) = apply { enableLog = value }
        fun channelMatched(value: Boolean) = apply { channelMatched = value }

        /**
         * The constructor is private, so this is the only way to create a ToolConfig.
         */
        fun build() = ToolConfig(this)
    }
}
