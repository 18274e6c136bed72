/*
 * Tests ad-core countdown timers and a statistics record, advancing Robolectric's main-looper
 * clock instead of real time so that timer callbacks run on demand. advance idles the main looper
 * for the given span and runs every callback due in it.
 */
package com.xm.ark

import android.os.Looper
import com.quavafen.template.TestSupport
import com.xm.ark.adcore.ad.cacheNoty.FlagHolder
import com.xm.ark.adcore.ad.cacheNoty.PausableCountdownTimer
import com.xm.ark.adcore.ad.cacheNoty.RepeatCountdownTimer
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArkTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun pausableTimerTicksPausesAndFinishes() {
        val ticks = mutableListOf<Long>()
        var finished = -1L
        // Both callbacks receive elapsed milliseconds, recorded so the test can see when ticking
        // stops and when the timer ends.
        val timer = object : PausableCountdownTimer(1000, 100) {
            override fun onTick(elapsedMillis: Long) { ticks.add(elapsedMillis) }
            override fun onFinish(elapsedMillis: Long) { finished = elapsedMillis }
        }.start()
        advance(450)
        // After 450 ms at a 100 ms interval, at least four ticks are due.
        assertTrue(ticks.size >= 4)
        timer.pause()
        val paused = ticks.size
        // While paused, a full 1000 ms passes with no new tick and no finish.
        advance(1000)
        assertEquals(paused, ticks.size)
        assertEquals(-1L, finished)
        // resume goes on from where it paused: the paused second is not counted
        timer.resume()
        advance(300)
        // 300 ms after resume brings more than two new ticks; elapsed is about 450 + 300 = 750,
        // under 1000, so the timer has not finished.
        assertTrue(ticks.size > paused + 2)
        assertEquals(-1L, finished)
        timer.pause()
        advance(1000)
        // start after a pause is expected to go on, and another 1000 ms passes the total, so
        // onFinish reports at least 1000.
        timer.start()
        advance(1000)
        assertTrue(finished >= 1000)
    }

    @Test
    fun repeatTimerRepeatsThenEnds() {
        val repeats = mutableListOf<Int>()
        var done = false
        val timer = object : RepeatCountdownTimer(200, 100, 3) {
            override fun onRepeat(remaining: Int) { repeats.add(remaining) }
            override fun onAllRepeatsDone() { done = true }
        }
        timer.startCounting()
        // A second startCounting is expected not to add repeats.
        timer.startCounting()
        advance(1000)
        // Three repeats report the remaining counts 2, 1 and 0, and then onAllRepeatsDone runs.
        assertEquals(listOf(2, 1, 0), repeats)
        assertTrue(done)
        assertTrue(FlagHolder(true).flag)
    }

    @Test
    fun statisticsRecordLevelsAndLatency() {
        val record = AdStatisticsRecord()
        // Each update replaces the error level with the level of the newest code rather than
        // keeping an earlier one.
        record.updateResponseCode(502)
        assertEquals(1, record.errorLevel)
        record.updateResponseCode(509)
        assertEquals(2, record.errorLevel)
        record.updateResponseCode(1001)
        assertEquals(3, record.errorLevel)
        record.updateResponseCode(404)
        assertEquals(4, record.errorLevel)
        // With no base time set, latency is -1; base 1000 and timestamp 1250 give 250, and start
        // 1100 to end 1400 gives a duration of 300.
        assertEquals(-1L, record.latency)
        record.baseTime = 1000
        record.timestamp = 1250L
        assertEquals(250L, record.latency)
        record.startTime = 1100
        record.endTime = 1400
        assertEquals(300L, record.duration)
    }
}
