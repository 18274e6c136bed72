/*
 * Lays out a row of rounded indicator dots, one slot per page, and animates the selected one from
 * options.animationType and options.progress. draw picks the path. Interactive non-zero types
 * first paint every dot as unselected and then overlay the moving selected shape. Type 4 runs
 * drawWorm once per position, and every other case draws a static row. Each path reuses the rect
 * field, sets paint.color and calls drawRoundRect. The base drawRoundRect only invokes drawExtra,
 * so pixels reach the canvas only through subclass overrides of these hooks.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

open class WormDrawer(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {
    /**
     * Scratch rectangle that is overwritten before each drawRoundRect call. Its top is always 0
     * and its bottom is options.radius, so every dot's height equals radius.
     */
    var rect: RectF = RectF()

    
    override fun draw(canvas: Canvas) {
        val count = options.count
        // Nothing is drawn for a count below 1, nor for a single page unless showIndicatorOnSingle
        // is set, because && binds tighter than ||.
        if (count < 1 || count == 1 && !options.showIndicatorOnSingle) {
            return
        }

        if (interactive && options.animationType != 0) {
            drawInactive(canvas, count)
            drawByType(canvas)

        } else {
            // Outside the interactive path, only type 4 uses the per-position worm layout, and
            // every other type, including 0, draws the static row.
            if (options.animationType == 4) {
                var i = 0
                while (i < count) {
                    drawWorm(canvas, i)
                    i++
                }

            } else {
                drawNormal(canvas, count)
            }
        }
    }

    /**
     * Each slot is selectedWidth wide and the unselected dot sits at its right end. With
     * selectedWidth 20, unselectedWidth 10 and spacing 5, dot 0 spans 10..20 and dot 1 spans
     * 35..45.
     */
    private fun drawInactive(canvas: Canvas, count: Int) {
        var i = 0
        while (i < count) {
            val color = options.unselectedColor
            paint.color = color

            val startX = i.toFloat() * selectedWidth + i * options.spacing + (selectedWidth - unselectedWidth)
            val endX = startX + unselectedWidth
            val top = 0f
            val bottom = options.radius

            rect.set(startX, top, endX, bottom)

            drawRoundRect(canvas, options.radius, options.radius)

            i++
        }
    }

    /**
     * The selected color is preset here, and drawFade overwrites it with blended colors. Types
     * other than 2, 3 and 5 add nothing over the inactive dots.
     */
    private fun drawByType(canvas: Canvas) {
        paint.color = options.selectedColor

        when (options.animationType) {
            2 -> {
                drawScale(canvas)
            }

            3 -> {
                drawFill(canvas)
            }

            5 -> {
                drawFade(canvas)
            }

            else -> {
            }
        }
    }

    /**
     * Cross-fades two dots instead of moving one. The current dot blends from selectedColor toward
     * unselectedColor as progress grows and is skipped from 0.99 on, while the next dot gets the
     * opposite blend. At progress 0.3, the current dot is 30% and the next is 70% of the way to
     * unselectedColor.
     */
    private fun drawFade(canvas: Canvas) {
        val position = options.currentPosition
        val progress = options.progress
        val start = position.toFloat() * unselectedWidth + position * options.spacing

        if (progress < 0.99) {
            //draw selected dot
            val color = argbEvaluator?.evaluate(progress, options.selectedColor, options.unselectedColor) as Int
            paint.color = color

            val left = start
            val top = 0f
            val right = start + unselectedWidth
            val bottom = options.radius
            rect.set(left, top, right, bottom)

            drawRoundRect(canvas, options.radius, options.radius)
        }

        var nextItemStart = start + options.spacing + options.dotWidth
        // From the last position the incoming dot is the first one, so it wraps to x = 0.
        if (position == options.count - 1) {
            nextItemStart = 0f
        }

        val color = argbEvaluator?.evaluate(1 - progress, options.selectedColor, options.unselectedColor) as Int
        paint.color = color

        rect.left = nextItemStart
        rect.right = nextItemStart + unselectedWidth
        rect.top = 0f
        rect.bottom = options.radius

        drawRoundRect(canvas, options.radius, options.radius)
    }

    /**
     * Lays dots out left to right, giving the current one selectedWidth and selectedColor. With
     * widths 10 and 20, spacing 5 and currentPosition 1, three dots span 0..10, 15..35 and 40..50.
     */
    private fun drawNormal(canvas: Canvas, count: Int) {
        var left = 0f
        val top = 0f
        var right: Float

        var i = 0
        while (i < count) {
            val width = if (i == options.currentPosition) {
                selectedWidth

            } else {
                unselectedWidth
            }
            right = left + width

            paint.color = if (i == options.currentPosition) {
                options.selectedColor

            } else {
                options.unselectedColor
            }

            rect.set(left, top, right, options.radius)
            drawRoundRect(canvas, options.radius, options.radius)

            left += width + options.spacing

            i++
        }
    }

    /**
     * Slides one bar of selectedWidth across a full slot as progress runs from 0 to 1. With
     * selectedWidth 20, spacing 5, position 1 and progress 0.4, left is 25 + 10 = 35 and right is
     * 55.
     */
    private fun drawScale(canvas: Canvas) {
        val position = options.currentPosition
        val spacing = options.spacing
        val radius = options.radius
        val left = position.toFloat() * selectedWidth + position * spacing + (selectedWidth + spacing) * options.progress
        val right = left + selectedWidth
        rect.set(left, 0f, right, radius)

        drawRoundRect(canvas, radius, radius)
    }

    /**
     * Stretches and then shrinks the bar over one step of spacing + dotWidth. The leading edge
     * moves a full step by progress 0.5 and then stays, and the trailing edge only starts moving
     * after 0.5. With step 15, dotWidth 10 and itemStart 0, progress 0.25 spans -5..12.5 and
     * progress 0.75 spans 2.5..20.
     */
    private fun drawFill(canvas: Canvas) {
        val radius = options.radius
        val progress = options.progress
        val position = options.currentPosition
        val scale = options.spacing + options.dotWidth

        val itemStart = ItemWidthCalculator.calculate(options, selectedWidth, position)
        val start = ((progress - 0.5f) * scale * 2).coerceAtLeast(0f) + itemStart
        val end = itemStart + (progress * scale * 2).coerceAtMost(scale) + options.dotWidth / 2

        rect.set(start - options.dotWidth / 2, 0f, end, radius)
        drawRoundRect(canvas, radius, radius)
    }

    /**
     * Called once per position. The current position's call also draws the incoming next dot,
     * which is why the last branch skips currentPosition + 1 while progress is non-zero.
     */
    private fun drawWorm(canvas: Canvas, position: Int) {
        val unselectedColor = options.unselectedColor
        val selectedColor = options.selectedColor
        val radius = options.radius
        val dotWidth = options.dotWidth
        val dotHeight = options.radius
        val spacing = options.spacing
        val currentPosition = options.currentPosition
        val progress = options.progress
        val selectedDotWidth = options.selectedDotWidth

        // Extra width of the selected dot over a plain dot. The shrinking and growing shapes move
        // between dotWidth and selectedDotWidth by this amount.
        val rightDotWidth = selectedDotWidth - dotWidth

        if (position < currentPosition) {
            paint.color = unselectedColor

            var left = position * dotWidth + position * spacing

            // When the selection wraps from the last dot to the first, the earlier dots shift
            // right by progress times the extra width as the first dot grows.
            if (currentPosition == options.count - 1) {
                left += rightDotWidth * progress
            }

            val right = left + dotWidth
            rect.set(left, 0f, right, dotHeight)
            drawRoundRect(canvas, radius, radius)

        } else if (position == currentPosition) {
            paint.color = selectedColor

            // At the last dot, the shape keeps its right edge fixed and moves its left edge in by
            // rightDotWidth * progress, shrinking from selectedDotWidth to dotWidth as it fades.
            // Elsewhere, the current dot keeps its left edge, shrinks the same way, and is not
            // drawn at progress 1.
            var roundBack: Int?

            if (currentPosition == options.count - 1) {
                roundBack = argbEvaluator?.evaluate(progress, selectedColor, unselectedColor) as Int
                paint.color = roundBack

                val right = (options.count - 1) * (spacing + dotWidth) + selectedDotWidth
                rect.set(right - selectedDotWidth + rightDotWidth * progress, 0f, right, dotHeight)
                drawRoundRect(canvas, radius, radius)

            } else {
                if (progress < 1) {
                    roundBack = argbEvaluator?.evaluate(progress, selectedColor, unselectedColor) as Int
                    paint.color = roundBack

                    val left = position * dotWidth + position * spacing
                    val right = left + dotWidth + rightDotWidth * (1 - progress)
                    rect.set(left, 0f, right, dotHeight)
                    drawRoundRect(canvas, radius, radius)
                }
            }

            if (currentPosition == options.count - 1) {
                // On wrap-around the first dot regrows from x = 0 and blends toward selectedColor
                // as progress rises.
                if (progress > 0) {
                    roundBack = argbEvaluator?.evaluate(1 - progress, selectedColor, unselectedColor) as Int
                    paint.color = roundBack

                    val left = 0f
                    val right = left + dotWidth + rightDotWidth * progress
                    rect.set(left, 0f, right, dotHeight)
                    drawRoundRect(canvas, radius, radius)
                }

            } else {
                if (progress > 0) {
                    roundBack = argbEvaluator?.evaluate(1 - progress, selectedColor, unselectedColor) as Int
                    paint.color = roundBack

                    // The incoming dot is anchored at the right edge of the next slot and grows
                    // leftward. With dotWidth 10, selectedDotWidth 20, spacing 5 and
                    // currentPosition 1, the right edge is 50 and the left edge is 40 at progress
                    // 0, 35 at 0.5 and 30 at 1.
                    val left = position * dotWidth + position * spacing
                    val right = left + dotWidth + (spacing + selectedDotWidth)
                    rect.set(right - dotWidth - rightDotWidth * progress, 0f, right, dotHeight)
                    drawRoundRect(canvas, radius, radius)
                }
            }


        } else if (currentPosition + 1 != position || options.progress == 0f) {
            paint.color = unselectedColor

            // Dots after the selection are offset by the selected dot's extra width. With
            // unselectedWidth 10, spacing 5 and selectedDotWidth 20, position 3 spans 55..65.
            val left = position * unselectedWidth + position * spacing + (selectedDotWidth - unselectedWidth)
            val right = left + unselectedWidth
            rect.set(left, 0f, right, dotHeight)

            drawRoundRect(canvas, radius, radius)
        }

    }

    /**
     * This base hook draws nothing itself and ignores rect, rx and ry; it only forwards to
     * drawExtra.
     */
    protected open fun drawRoundRect(canvas: Canvas, rx: Float, ry: Float) {
        drawExtra(canvas)
    }

    /**
     * Empty by default, and the only thing the base drawRoundRect runs.
     */
    protected open fun drawExtra(canvas: Canvas){}
}
