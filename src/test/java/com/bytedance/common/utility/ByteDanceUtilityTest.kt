/*
 * Robolectric tests for this package's utilities: digest helpers, JSON reads and writes with
 * defaults, the level-filtered Logger, and LooperMonitor, which hooks the main Looper's message
 * logging. Tests that change global state (Logger level and sink, the LooperMonitor install)
 * restore it before returning, so later tests see the defaults.
 */
package com.bytedance.common.utility

import android.os.Looper
import android.util.Log
import android.util.Printer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ByteDanceUtilityTest {

    @Test
    fun digests() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.digest("abc", DigestUtils.MD5_ALGORITHM))
        // A blank algorithm name and a null one both still give a digest, and the null case
        // matches sha256. An unknown name returns null instead of throwing.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", DigestUtils.digest("abc", ""))
        assertEquals(DigestUtils.sha256("abc"), DigestUtils.digest("abc", null))
        assertNull(DigestUtils.digest("abc", "NO-SUCH"))
        assertNull(DigestUtils.toHex(null))
    }

    @Test
    fun jsonValuesWithDefaults() {
        val json = JSONObject()
        // The number is stored as a string, yet getInt and getLong below still read it as 42.
        JsonUtils.putValue(json, "n", "42")
        // A blank key and a null object are both ignored, as the final length of 1 confirms.
        JsonUtils.putValue(json, "", 1)
        JsonUtils.putValue(null, "x", 1)
        assertEquals(42, JsonUtils.getInt(json, "n", -1))
        assertEquals(42L, JsonUtils.getLong(json, "n", -1))
        assertEquals(-1, JsonUtils.getInt(json, "missing", -1))
        assertEquals("d", JsonUtils.getString(null, "n", "d"))
        // A stored string "true" is read back as a boolean.
        assertEquals(true, JsonUtils.getBoolean(JSONObject().put("b", "true"), "b", false))
        assertEquals(1, json.length())
    }

    @Test
    fun logUtilsForwardsByLevel() {
        val lines = mutableListOf<String>()
        Logger.setLogger(object : Logger.AbstractLogger() {
            override fun info(tag: String, msg: String) { lines.add("I/$tag/$msg") }
            override fun debug(tag: String, msg: String) { lines.add("D/$tag/$msg") }
            override fun error(tag: String, msg: String) { lines.add("E/$tag/$msg") }
        })
        try {
            // A call without a tag uses "Logger" as the tag. Debug is dropped at the default INFO
            // level, and an error with a null message logs nothing.
            Logger.info("shown")
            Logger.debug("hidden at the default level")
            Logger.error("T", null)
            Logger.setLevel(Log.DEBUG)
            Logger.debug("T", "now shown")
            assertEquals(listOf("I/Logger/shown", "D/T/now shown"), lines)
        } finally {
            // Restores the global level and a sink that does nothing, so other tests are not
            // affected.
            Logger.setLevel(Log.INFO)
            Logger.setLogger(object : Logger.AbstractLogger() {})
        }
    }

    @Test
    fun looperMonitorAddsPrintersAtMessageStartAndRemovesAtEnd() {
        LooperMonitor.install()
        // Reads the Looper's private logging printer by reflection, to drive the dispatcher
        // directly.
        val field = Looper::class.java.getDeclaredField("mLogging").apply { isAccessible = true }
        val dispatcher = field.get(Looper.getMainLooper()) as Printer
        val seen = mutableListOf<String>()
        val printer = Printer { seen.add(it) }
        val timings = mutableListOf<Long>()
        LooperMonitor.setTimingListener { timings.add(it) }

        LooperMonitor.addPrinter(printer)
        // An added printer joins only at the next dispatch start, so this finish line is not seen.
        dispatcher.println("<<<<< Finished before the add")
        dispatcher.println(">>>>> Dispatching 1")
        // Removal waits for the current message's finish line: Dispatching 2 and Finished 2 still
        // reach the printer, but Dispatching 3 does not.
        LooperMonitor.removePrinter(printer)
        dispatcher.println(">>>>> Dispatching 2")
        dispatcher.println("<<<<< Finished 2")
        dispatcher.println(">>>>> Dispatching 3")
        assertEquals(listOf(">>>>> Dispatching 1", ">>>>> Dispatching 2", "<<<<< Finished 2"), seen)
        // One timing per line sent to the dispatcher, five in all, whether or not a printer saw
        // it.
        assertEquals(5, timings.size)
        assertTrue(LooperMonitor.getPrinters()!!.none { it === printer })

        LooperMonitor.setTimingListener(null)
        LooperMonitor.uninstall()
        assertNull(LooperMonitor.getPrinters())
    }
}
