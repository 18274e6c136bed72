/*
 * Exercises the screen that checks either the old lock password or the safety answer before a
 * change is allowed. Setup stores both values in PrefsStore, opens the screen through its ARouter
 * path, captures the started intent and builds the activity from it, so every test starts from the
 * same saved password 1234 and answer. A match starts ChangePwdActivity and finishes this screen,
 * while a failed or refused submit leaves it open.
 */
package com.obraren.variant_playlet

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.utils.PrefsStore
import com.obraren.variant_playlet.activity.ChangePwdActivity
import com.obraren.variant_playlet.activity.VerifyOldPwdActivity
import com.quavafen.template.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VerifyOldPwdTest {
    private lateinit var screen: VerifyOldPwdActivity
    private val submit get() = screen.findViewById<View>(R.id.tv_submit)

    @Before
    fun setUp() {
        TestSupport.reset()
        PrefsStore.putString("key_lock_video_pwd", "1234")
        PrefsStore.putString("key_safe_phone_pwd", "13800000000")
        ARouter.getInstance().build("/playlet/verifyPwdActivity").navigation()
        // ARouter may post the launch, so the intent is awaited and not read at once.
        val intent = TestSupport.await { shadowOf(TestSupport.app).nextStartedActivity }!!
        screen = Robolectric.buildActivity(VerifyOldPwdActivity::class.java, intent).setup().get()
    }

    private fun fill(old: String, safe: String) {
        screen.findViewById<EditText>(R.id.et_pwd_old).setText(old)
        screen.findViewById<EditText>(R.id.et_pwd_safe).setText(safe)
    }

    private fun openedScreen() = TestSupport.await { shadowOf(TestSupport.app).nextStartedActivity }?.component?.className

    @Test
    fun onlyOneFieldMayBeFilled() {
        // With both fields filled submit turns selected, yet clicking it starts nothing, leaves
        // the screen open and clears the selection; with both fields empty nothing starts either,
        // which the null check on the queue confirms.
        assertFalse(submit.isSelected)
        fill("1234", "13800000000")
        assertTrue(submit.isSelected)
        submit.performClick()
        assertFalse(submit.isSelected)
        assertFalse(screen.isFinishing)
        fill("", "")
        submit.performClick()
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun oldPasswordMatchOpensChangePasswordWhichStoresTheNewOne() {
        // The spaces around 1234 show that the entry is trimmed before the comparison.
        fill(" 1234 ", "")
        submit.performClick()
        assertEquals(ChangePwdActivity::class.java.name, openedScreen())
        assertTrue(screen.isFinishing)

        // The change screen is opened through its own route; submitting 5678 overwrites
        // key_lock_video_pwd and finishes it.
        ARouter.getInstance().build("/playlet/changePwdActivity").navigation()
        val change = Robolectric.buildActivity(ChangePwdActivity::class.java, TestSupport.await { shadowOf(TestSupport.app).nextStartedActivity }).setup().get()
        change.findViewById<EditText>(R.id.et_pwd_new).setText("5678")
        change.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("5678", PrefsStore.getString("key_lock_video_pwd"))
        assertTrue(change.isFinishing)
    }

    @Test
    fun securityAnswerMatchOpensChangePassword() {
        fill("", "13800000000")
        submit.performClick()
        assertEquals(ChangePwdActivity::class.java.name, openedScreen())
    }

    @Test
    fun mismatchesShowTheirMessages() {
        // Each field has its own failure toast, and after both mismatches submit is unselected and
        // the screen is still open.
        fill("0000", "")
        submit.performClick()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        fill("", "139")
        submit.performClick()
        assertEquals("密保错误", ShadowToast.getTextOfLatestToast())
        assertFalse(submit.isSelected)
        assertFalse(screen.isFinishing)
    }
}
