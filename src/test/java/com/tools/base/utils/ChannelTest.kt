/*
 * Tests channel setup and launch routing under Robolectric; FixUtils keeps every intent key it is
 * handed, and setUp empties it and NoahUtils.received after resetting shared state. The activity
 * channel is put into PrefsStore under AppStateChecker.KEY_ACTIVITY_CHANNEL. The tests then check
 * when it becomes the stored channel, when HAS_SET_CP is set and when the main page opens, the
 * last seen through the next activity the application started.
 */
package com.tools.base.utils

import com.application.functions.utils.FixUtils
import com.noah.utils.NoahUtils
import com.obraren.tool.utils.PrefsStore
import com.quavafen.template.TestSupport
import com.quavafen.template.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppStateChecker
import unnamed.ChannelStorage

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private val app get() = TestSupport.app

    @Before
    fun setUp() {
        TestSupport.reset()
        // FixUtils keeps keys in a static list that outlives each test, so it is emptied here.
        FixUtils.received.clear()
        NoahUtils.received.clear()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each check sees only activities
     * started since the previous one.
     */
    private fun openedMain() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun firstLaunchMarksAndSavesTheActivityChannel() {
        PrefsStore.putString(AppStateChecker.KEY_ACTIVITY_CHANNEL, "act-7")
        // With false as the second argument, the activity channel is expected not to be saved.
        ChannelInitializer.setupChannel(app, false)
        assertEquals("", ChannelStorage.getChannel())

        // With true, the flag is set and the channel is saved, reading the same from both stores.
        ChannelInitializer.setupChannel(app, true)
        assertTrue(PrefsStore.getBoolean("HAS_SET_CP", false))
        assertEquals("act-7", ChannelStorage.getChannel())
        assertEquals("act-7", AppStateChecker.channel())
    }

    @Test
    fun launcherOpensMainForAnActivityChannelAndResetUpdatesIt() {
        // With no activity channel stored, the launcher is expected neither to open the main page
        // nor to set the flag.
        ChannelLauncher.setupChannel(app, true)
        assertFalse(openedMain())
        assertFalse(PrefsStore.getBoolean("HAS_SET_CP", false))

        // the one-shot flag was taken by the reset at start, so the main page opens
        PrefsStore.putString(AppStateChecker.KEY_ACTIVITY_CHANNEL, "act-1")
        ChannelLauncher.setupChannel(app, true)
        assertTrue(openedMain())
        assertTrue(PrefsStore.getBoolean("HAS_SET_CP", false))
        assertEquals("act-1", ChannelStorage.getChannel())

        PrefsStore.putString(AppStateChecker.KEY_ACTIVITY_CHANNEL, "act-2")
        // resetChannel is expected to save the new value and open the main page again.
        ChannelLauncher.resetChannel(app)
        assertEquals("act-2", ChannelStorage.getChannel())
        assertTrue(openedMain())
    }

    @Test
    fun activityChannelFlagIsTakenOnlyWhileTheAppIsActive() {
        PrefsStore.putBoolean("KEY_CHANNEL_FLAG", false)
        PrefsStore.putString(AppStateChecker.KEY_ACTIVITY_CHANNEL, "act-3")
        // With the flag stored as false and no activity in the foreground, the check is expected
        // to leave a flag to consume.
        ChannelInitializer.checkActivityChannel(app)
        assertTrue(AppStateChecker.consumeChannelFlag())

        PrefsStore.putBoolean("KEY_CHANNEL_FLAG", false)
        // One foreground activity makes the check leave the flag unset; finally puts the count
        // back to 0 for the other tests.
        com.quavafen.template.application.ForegroundTracker.activityCount = 1
        try {
            ChannelInitializer.checkActivityChannel(app)
        } finally {
            com.quavafen.template.application.ForegroundTracker.activityCount = 0
        }
        assertFalse(AppStateChecker.consumeChannelFlag())
    }

    @Test
    fun intentKeyRouting() {
        // Empty keys are expected to reach neither FixUtils nor NoahUtils.
        ChannelInitializer.routeIntentKey("", null)
        ChannelLauncher.handleIntentKey("")
        assertEquals(emptyList<String>(), FixUtils.received + NoahUtils.received)

        // With a context, a key is expected to open the main page and not reach FixUtils.
        ChannelInitializer.routeIntentKey("key-1", app)
        assertTrue(openedMain())
        assertEquals(emptyList<String>(), FixUtils.received)

        // the first hook lives in java.net, which the JVM cannot define (see README)
        val failure = runCatching { ChannelInitializer.routeIntentKey("key-2", null) }.exceptionOrNull()
        assertTrue(failure is NoClassDefFoundError)
    }

    @Test
    fun channelRulesOfAppLaunchUtils() {
        // A fresh state is expected to give not 64-bit and a valid channel, but not a strictly
        // valid one until the user is marked as not new.
        assertFalse(AppLaunchUtils.is64Bit())
        assertTrue(AppLaunchUtils.isValidChannel())
        assertFalse(AppLaunchUtils.isValidChannelStrict())
        UserPreferences.setNewUser(false)
        assertTrue(AppLaunchUtils.isValidChannelStrict())

        // Storing PLATFORM_CODE as the channel makes is64Bit true, and storing SOURCE_CODE makes
        // isTypeOne true.
        ChannelStorage.updateChannel(app, AppConstants.PLATFORM_CODE, false)
        assertTrue(AppLaunchUtils.is64Bit())
        ChannelStorage.updateChannel(app, AppConstants.SOURCE_CODE, false)
        assertTrue(AppLaunchUtils.isTypeOne())
    }

    @Test
    fun openMainActivityOnlyWhenNotInTheStack() {
        AppLaunchUtils.openMainActivity(app)
        // With no MainActivity running, the main page is opened with from_id set to "other".
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("other", intent.getStringExtra("from_id"))

        // Once a MainActivity exists, opening again is expected to start nothing.
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLaunchUtils.openMainActivity(app)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
