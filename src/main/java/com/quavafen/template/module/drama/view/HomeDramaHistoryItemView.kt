/*
 * Shows the latest drama watch-history entry as a dismissable card: bindData reads the first
 * history item, fills the cover, title, tip and episode count, wires the clicks, then plays the
 * show animation. The binding is created in onFinishInflate, so bindData and both animation
 * methods must run only after inflation. Tapping the card opens the drama detail screen. Closing
 * plays the hide animation and schedules a reshow two minutes later. The two animation fields are
 * kept so the listeners and onDetachedFromWindow can cancel whatever is running.
 */
package com.quavafen.template.module.drama.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SpanUtils
import com.bytedance.sdk.dp.DPDrama
import com.quavafen.template.R
import com.quavafen.template.abservice.AbServiceMgr
import com.quavafen.template.databinding.ViewHomeDramaHistoryItemBinding
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.tools.base.utils.ext.dp2px
import com.tools.base.utils.ext.findLifecycleOwner
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AppSwitch
import unnamed.CacheStrategy
import unnamed.CornerTransform
import unnamed.CropTransform
import unnamed.DramaHistoryManager
import unnamed.FadeTransition
import unnamed.ImageLoader
import unnamed.StringDecryptor
import unnamed.createHideAnimation
import unnamed.createShowAnimation
import unnamed.trackEvent

/**
 * Card view that can be inflated from XML; it binds its content only when bindData is called.
 */
class HomeDramaHistoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned only in onFinishInflate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewHomeDramaHistoryItemBinding

    private val defaultText = StringDecryptor.decrypt("")

    /**
     * Each play call replaces these with a fresh AnimationSet, so detach cancels only the most
     * recent ones.
     */
    private var showAnimation: AnimationSet? = null
    private var hideAnimation: AnimationSet? = null

    @SuppressLint("")
    fun bindData() {
        
        // A null or empty history hides the card and leaves its previous bindings and listeners as
        // they were.
        var list = DramaHistoryManager.getHistoryList()
        if (list.isNullOrEmpty()) {
            gone()
            return
        }

        // Only the first entry is shown.
        var dramaTabDramaBean = list[0]
        var dramaBean = dramaTabDramaBean.getDrama()
        // An entry without a drama also hides the card.
        if (dramaBean == null) {
            gone()
            return
        }
        
        // 加载封面
        val radius = 6.dp2px()
        var request = ImageLoader.from(context)
            .load(dramaBean.coverImage)
            .placeholder(R.mipmap.img_img_pos)
            .cacheStrategy(CacheStrategy.STANDARD)
            .transform(CropTransform(), CornerTransform(radius))
            .transition(FadeTransition().apply { fadeDuration(80) })
        // On SDK levels below 26 (Android 8.0), the request is switched into legacyMode before
        // loading.
        if (Build.VERSION.SDK_INT < 26) {
            request = request.legacyMode(true)
        }
        request.into(binding.ivCover)

        binding.tvTitle.text = dramaBean.title

        // Tip made of two styled spans; the second includes a random whole number from 50 to 80
        // inclusive, drawn again on every bindData call.
        SpanUtils.with(binding.tvTip)
            .append(StringDecryptor.decrypt(""))
            .setForegroundColor(Color.WHITE)
            .append(StringDecryptor.decrypt("") + (50..80).random() + "")
            .setForegroundColor(Color.parseColor(StringDecryptor.decrypt("")))
            .create()

        // 设置集数
        binding.tvEpisode.text = StringDecryptor.decrypt("") + dramaTabDramaBean.getEpisodeCount() + ""

        // 设置点击事件
        binding.clContainer.setOnClickListener { onDramaClick(dramaBean, this) }

        // 关闭按钮
        binding.ivClose.setOnClickListener { onHistoryItemClick(this) }
        
        // Every successful bind replays the show animation, even if the card is already visible.
        playShowAnimation()
    }

    /**
     * 播放隐藏动画
     */
    fun playHideAnimation() {
        // With animations disabled, the card hides at once and no listener is attached.
        if (AbServiceMgr.isAnimationDisabled()) {
            gone()
            return
        }
        hideAnimation = context.createHideAnimation()
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The card becomes gone only when the animation ends, so the fade-out stays
                // visible while it runs.
                this@HomeDramaHistoryItemView.gone()
                hideAnimation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        binding.clContainer.startAnimation(hideAnimation)
    }

    /**
     * 展示动画
     */
    fun playShowAnimation() {
        if (AbServiceMgr.isAnimationDisabled()) {
            visible()
            return
        }
        // Started before visible(), so the layout change inside the container is animated.
        TransitionManager.beginDelayedTransition(binding.clContainer)
        visible()
        trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        showAnimation = context.createShowAnimation()
        showAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                showAnimation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        binding.clContainer.startAnimation(showAnimation)
    }

    /**
     * 关闭浮动按钮
     */
    private fun onHistoryItemClick(view: View) {
        trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        playHideAnimation()
        // 两分钟后重新展示
        view.context.findLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            delay((2 * 60 * 1000).toLong())
            // Runs after 2 * 60 * 1000 = 120000 ms on the main dispatcher. It is tied to the
            // lifecycle found from the context and is dropped if that lifecycle ends first. No
            // reshow is scheduled when no owner is found. Each close tap launches its own delayed
            // reshow.
            playShowAnimation()
        }
    }

    /**
     * 点击历史记录
     */
    private fun onDramaClick(dpDrama: DPDrama, view: View) {
        trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        // Opens the detail screen for the tapped drama, passing a source tag.
        DramaDetailActivity.start(context, dpDrama, from = StringDecryptor.decrypt(""))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops running animations so their end callbacks don't act on a detached view.
        showAnimation?.cancel()
        hideAnimation?.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches the inflated layout to this view, so the binding's views become its children.
        binding = ViewHomeDramaHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Sets the initial visibility only. A later playShowAnimation call makes the card visible
        // whatever AppSwitch returns.
        if (AppSwitch.isRestricted()) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
        }
    }

}
