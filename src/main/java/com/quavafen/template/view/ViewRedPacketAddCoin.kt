/*
 * A ConstraintLayout that adds up coin amounts toward a goal of 88 and shows the running total on
 * a progress bar, a text label and icons. After inflation it attaches its binding and hides itself
 * when AppStateChecker or AbServiceMgr asks for that. setProgress adds to the total, re-registers
 * the click handler and switches to the gift and done icons once the goal is met; reset clears
 * everything back to the coin state. Both methods use the lateinit binding, so they must run only
 * after onFinishInflate.
 */
package com.quavafen.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.EventTracker
import com.quavafen.template.StringCipher
import com.quavafen.template.abservice.AbServiceMgr
import com.quavafen.template.databinding.ViewRedpacketFunPlayBinding
import com.quavafen.template.module.funactivity.activity.RedPacketAddCoinActivity
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show

import unnamed.AppStateChecker

class ViewRedPacketAddCoin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private companion object {
        /**
         * Goal total; it is also set as the progress bar's maximum.
         */
        private val TARGET_COINS = 88
    }

    /**
     * Running total summed over all setProgress calls; only reset sets it back to zero.
     */
    private var coins = 0
    private lateinit var binding: ViewRedpacketFunPlayBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ViewRedpacketFunPlayBinding.inflate(LayoutInflater.from(context), this, true)

        if (AppStateChecker.isBlocked() || AbServiceMgr.shouldHideCoins()){
            isVisible = false
        } else {
            isVisible = true
        }
    }

    /**
     * The amount is added, not assigned: calls with 50 and then 40 give 90, which meets the goal
     * of 88.
     */
    fun setProgress(money: Int) {
        coins += money

        // The handler reads coins when the click happens, so it uses the total from the latest
        // call.
        setOnClickListener { view ->
            if (coins >= TARGET_COINS) {
                EventTracker.track(StringCipher.decrypt(""), StringCipher.decrypt(""))

                RedPacketAddCoinActivity.launch(context)
            } else {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Goal reached: show the gift and done icons; otherwise show the coin icon and the total
        // as text.
        if (coins >= TARGET_COINS) {
            EventTracker.track(StringCipher.decrypt(""), StringCipher.decrypt(""))

            binding.ivGift.show()
            binding.ivCoin.hide()
            binding.ivDone.show()
        } else {
            binding.ivDone.hide()
            binding.ivGift.hide()
            binding.ivCoin.show()
            binding.tvCoins.text = coins.toString() + StringCipher.decrypt("")
        }

        binding.progressBar.progress = coins
        binding.progressBar.max = TARGET_COINS
    }

    fun reset() {
        // Clicks are turned off here, but the next setProgress turns them back on because
        // setOnClickListener makes the view clickable again.
        isClickable = false
        binding.progressBar.progress = 0
        coins = 0
        binding.ivDone.hide()
        binding.ivGift.hide()
        binding.ivCoin.show()
        binding.tvCoins.text = coins.toString() + StringCipher.decrypt("")
    }
}
