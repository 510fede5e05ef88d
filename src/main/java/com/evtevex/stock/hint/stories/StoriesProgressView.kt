package com.evtevex.stock.hint.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of progress bars, one per story. The current bar fills over the story duration; when it is
 * full the next story starts, and after the last one the listener hears onComplete.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = mutableListOf<ProgressBar>()
    private var storyDuration = DEFAULT_DURATION
    private var listener: StoriesListener? = null
    private var animator: ValueAnimator? = null

    /**
     * Index of the story being shown, or -1 before the start and after the end.
     */
    private var current = -1

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        stopAnimator()
        removeAllViews()
        bars.clear()
        current = -1
        val gap = (resources.displayMetrics.density * GAP_DP).toInt()
        repeat(count) { index ->
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = MAX_PROGRESS
                progress = 0
            }
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            if (index > 0) params.marginStart = gap
            addView(bar, params)
            bars.add(bar)
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(storiesListener: StoriesListener?) {
        listener = storiesListener
    }

    fun startStories() {
        if (bars.isNotEmpty()) play(0)
    }

    /**
     * Fills the current bar and moves on, as if its time were up.
     */
    fun skip() {
        val index = current
        if (index < 0) return
        bars[index].progress = MAX_PROGRESS
        next(index)
    }

    /**
     * Goes back one story; on the first one it starts that story again.
     */
    fun reverse() {
        val index = current
        if (index < 0) return
        if (index == 0) {
            play(0)
        } else {
            play(index - 1)
            listener?.onPrev()
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun destroy() {
        stopAnimator()
        listener = null
    }

    private fun play(index: Int) {
        stopAnimator()
        current = index
        bars.forEachIndexed { i, bar -> bar.progress = if (i < index) MAX_PROGRESS else 0 }
        animator = ValueAnimator.ofInt(0, MAX_PROGRESS).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { bars[index].progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    next(index)
                }
            })
            start()
        }
    }

    private fun next(index: Int) {
        stopAnimator()
        if (index + 1 < bars.size) {
            play(index + 1)
            listener?.onNext()
        } else {
            current = -1
            listener?.onComplete()
        }
    }

    /**
     * Listeners are dropped before cancelling, so a stopped story does not move on by itself.
     */
    private fun stopAnimator() {
        animator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        animator = null
    }

    private companion object {
        const val MAX_PROGRESS = 1000
        const val DEFAULT_DURATION = 2000L
        const val GAP_DP = 4
    }
}
