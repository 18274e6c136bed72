/*
 * Named getters and setters over PrefsStore for per-user state: install and last-open times, app
 * and sign-in page open counts, new-user, review and withdraw flags, an ad-shown flag, and a
 * red-packet timer. Most values live only in PrefsStore; earnType is also kept in a field, which
 * getEarnType refreshes from storage on every read. updateDailyState ties these together: it
 * stores the install time once, and when the last open time falls on another day it stores now and
 * resets the sign-in page count to 0. Defaults differ between keys, so a missing entry means true
 * for some flags and false for others.
 */
package com.tools.base.utils

import com.obraren.tool.utils.PrefsStore

/**
 * 用户偏好设置
 *
 */
object UserPreferences {
    // 首次提现任务完成
    const val NEW_USER_FINISHED_WITHDRAW_KEY = "KEY_NEW_USER_FINISHED_WITHDRAW"

    /**
     * Held in memory only: it starts as true on every process start and is never written to
     * PrefsStore.
     */
    private var initialized = true
    var isInitialized
        get() = initialized
        set(value) {
            initialized = value
        }


    // 存储用户状态相关器常量
    const val NEW_USER_KEY = "KEY_NEW_USER"

    const val HAS_SHOW_4008_INSERTAD_KEY = "KEY_HAS_SHOW_4008_INSERTAD"


    // 存储点击活动时间的Key
    const val CLICK_ACTIVITY_FIVE_KEY = "KEY_CLICK_ACTIVITY_FIVE"

    // 存储安装时间的Key
    const val INSTALL_TIME_KEY = "kfoat_dkqweqfkdkdf"

    // 存储打开APP次数的Key
    const val OPEN_APP_TIMES_KEY = "KEY_OPEN_APP_TIMES"

    // 存储首次打开签到页标志的Key
    const val FIRST_OPEN_SIGNIN_PAGE_KEY = "KEY_FIRST_OPEN_SIGNIN_PAGE"

    // 存储签到页打开次数的Key
    const val OPEN_SIGNIN_PAGE_COUNT_KEY = "KEY_OPEN_SIGNIN_PAGE_COUNT"

    // 存储是否在审核的Key
    const val IS_REVIEW_KEY = "KEY_ISREVIEW"

    // 存储新用户提现标志的Key
    const val NEW_USER_WITHDRAW_KEY = "KEY_NEW_USER_WITHDRAW"

    // 存储最后一次打开APP时间的Key
    private const val LAST_OPEN_TIME_KEY = "kfoatid_dkcvdffalsldf"

    // 存储红包+5计时开始时间的Key
    private const val REDPACKET_FIVE_START_TIME_KEY = "KEY_REDPACKET_FIVE_START_TIME"

    // 存储红包+5是否处于计时状态的Key
    private const val REDPACKET_FIVE_TIMING_KEY = "KEY_REDPACKET_FIVE_TIMING"

    /**
     * Starts at 2, the same default getEarnType uses for a missing stored value.
     */
    private var earnType = 2

    /**
     * 设置安装时间
     *
     * @param time 安装时间的毫秒数
     */
    fun setInstallTime(time: Long) {
        // Overwrites without a check; only updateDailyState guards against replacing an existing
        // install time.
        PrefsStore.putLong(INSTALL_TIME_KEY, time)
    }

    /**
     * 获取安装时间
     *
     * @return 安装时间的毫秒数，默认为0
     */
    fun getInstallTime(): Long {
        // A result of 0 means nothing is stored, and updateDailyState uses that to decide whether
        // to stamp the install time.
        return PrefsStore.getLong(INSTALL_TIME_KEY, 0)
    }

    /**
     * 设置最后一次打开APP的时间
     *
     * @param timeInMillis 最后一次打开APP的时间，单位为毫秒
     */
    fun setLastOpenTime(timeInMillis: Long) {
        PrefsStore.putLong(LAST_OPEN_TIME_KEY, timeInMillis)
    }

    /**
     * 获取最后一次打开APP的时间
     *
     * @return 最后一次打开APP的时间，单位为毫秒
     */
    fun getLastOpenTime(): Long {
        // The default 0 falls on the first day of the epoch, which is never the same day as now,
        // so the first updateDailyState stores the time and resets the count. After that the value
        // changes only on a new day: an open at 08:00 and another at 20:00 on the same day leave
        // 08:00 stored.
        return PrefsStore.getLong(LAST_OPEN_TIME_KEY, 0)
    }

    /**
     * 设置赚币来源
     *
     * @param earnType 赚币来源
     */
    fun setEarnType(earnType: Int) {
        // Persists first and then updates the field.
        PrefsStore.putInt("KEY_EARN_TYPE", earnType)
        this.earnType = earnType
    }

    /**
     * 获取赚币来源
     *
     * @return 赚币来源
     */
    fun getEarnType(): Int {
        // The field is overwritten from storage on every read, so the persisted value always wins
        // over the field.
        earnType = PrefsStore.getInt("KEY_EARN_TYPE", 2)
        return earnType
    }

    /**
     * 设置新用户提现标志
     *
     */
    fun setNewUserWithdraw(isNewUserWithdraw: Boolean) {
        PrefsStore.putBoolean(NEW_USER_WITHDRAW_KEY, isNewUserWithdraw)
    }

    /**
     * 获取新用户提现标志
     */
    fun isNewUserWithdraw(): Boolean {
        // Defaults to true, so a user with no stored value counts as a new-user withdraw case.
        return PrefsStore.getBoolean(NEW_USER_WITHDRAW_KEY, true)
    }

    fun setClickActivityFiveTime(time: Long) {
        PrefsStore.putLong(CLICK_ACTIVITY_FIVE_KEY, time)
    }


    fun getClickActivityFiveTime(): Long {
        // No default is passed here, so a missing key returns whatever PrefsStore's own default
        // is, unlike the neighbouring getters that pass 0.
        return PrefsStore.getLong(CLICK_ACTIVITY_FIVE_KEY)
    }

    fun setOpenAppTimes(times: Int) {
        PrefsStore.putInt(OPEN_APP_TIMES_KEY, times)
    }

    fun getOpenAppTimes(): Int {
        return PrefsStore.getInt(OPEN_APP_TIMES_KEY, 0)
    }

    fun setFirstOpenSigninPage(isFirst: Boolean) {
        PrefsStore.putBoolean(FIRST_OPEN_SIGNIN_PAGE_KEY, isFirst)
    }

    fun isFirstOpenSigninPage(): Boolean {
        // Defaults to false until something is stored.
        return PrefsStore.getBoolean(FIRST_OPEN_SIGNIN_PAGE_KEY, false)
    }

    fun setOpenSigninPageCount(count: Int) {
        PrefsStore.putInt(OPEN_SIGNIN_PAGE_COUNT_KEY, count)
    }

    fun getOpenSigninPageCount(): Int {
        return PrefsStore.getInt(OPEN_SIGNIN_PAGE_COUNT_KEY, 0)
    }

    fun setNewUser(isNewUser: Boolean) {
        PrefsStore.putBoolean(NEW_USER_KEY, isNewUser)
    }

    fun isNewUser(): Boolean {
        // Defaults to true until setNewUser(false) is stored.
        return PrefsStore.getBoolean(NEW_USER_KEY, true)
    }

    fun setHasShow4008InsertAd(show: Boolean) {
        PrefsStore.putBoolean(HAS_SHOW_4008_INSERTAD_KEY, show)
    }

    fun isHasShow4008InsertAd(): Boolean {
        return PrefsStore.getBoolean(HAS_SHOW_4008_INSERTAD_KEY, false)
    }

    /**
     * 设置审核状态
     * @param isReview Boolean 是否为审核状态
     */
    fun setReview(isReview: Boolean) {
        PrefsStore.putBoolean(IS_REVIEW_KEY, isReview)
    }

    /**
     * 获取审核状态
     * @return Boolean 是否为审核状态
     */
    fun isReview(): Boolean {
        // Defaults to true, so isReview reports true until setReview(false) is stored.
        return PrefsStore.getBoolean(IS_REVIEW_KEY, true)
    }
    // 新用户提现完成
    fun setNewUserFinishedWithdraw(vale: Boolean) {
        PrefsStore.putBoolean(NEW_USER_FINISHED_WITHDRAW_KEY, vale)
    }

    fun isNewUserFinishedWithdraw(): Boolean {
        return PrefsStore.getBoolean(NEW_USER_FINISHED_WITHDRAW_KEY, false)
    }

    /**
     * 设置红包+5计时的开始时间
     *
     * @param startTime 开始时间
     */
    fun setRedpacketFiveStartTime(startTime: Long) {
        PrefsStore.putLong(REDPACKET_FIVE_START_TIME_KEY, startTime)
    }

    /**
     * 获取红包+5计时的开始时间
     *
     * @return 红包+5计时的开始时间
     */
    fun getRedpacketFiveStartTime(): Long {
        // Returns 0 when no timer start has been stored.
        return PrefsStore.getLong(REDPACKET_FIVE_START_TIME_KEY, 0)
    }

    /**
     * 设置红包+5处于计时状态
     *
     * @param isTiming 是否处于计时状态
     */
    fun setRedpacketFiveTiming(isTiming: Boolean) {
        PrefsStore.putBoolean(REDPACKET_FIVE_TIMING_KEY, isTiming)
    }

    /**
     * 判断红包+5是否处于计时状态
     *
     * @return 是否处于计时状态
     */
    fun isRedpacketFiveTiming(): Boolean {
        // Defaults to false, so no timer is treated as running until one is stored.
        return PrefsStore.getBoolean(REDPACKET_FIVE_TIMING_KEY, false)
    }

    // 处理每日需要更新的数据
    fun updateDailyState() {
        // 获取当前系统时间
        val nowTime = System.currentTimeMillis()

        // A stored value of 0 also triggers this write; any non-zero install time is left
        // unchanged.
        if (getInstallTime() == 0L) {
            // 更新安装时间
            setInstallTime(nowTime)
        }

        // 检查上一次打开时间是否为同一天
        if (!DateUtils.isSameDay(getLastOpenTime(), nowTime)) {
            // 更新最后一次打开时间
            setLastOpenTime(nowTime)
            // 重置签到页面打开次数
            resetSigninPageCount()
        }
    }

// -------------------private----------------------


    // 更新签到任务相关的数据
    private fun resetSigninPageCount() {
        // 重置签到页面打开次数
        setOpenSigninPageCount(0)
    }


}
