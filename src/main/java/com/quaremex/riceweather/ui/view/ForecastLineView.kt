/*
 * Custom view that charts each day's highest and lowest temperatures as two polylines across the
 * width. Callers set forecastLists and then invalidate, as the forecastData adapter does. onDraw
 * parses each temperature string to whole degrees and scales both series against one shared range,
 * so highs and lows stay comparable. It then hands each series to drawLine, labelling points with
 * the original strings rather than the parsed numbers.
 */
package com.quaremex.riceweather.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quaremex.riceweather.data.model.weather.Weather

/**
 * The days' highest and lowest temperatures as two lines, each point labelled with its value.
 */
class ForecastLineView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    /**
     * Assigning this does not redraw the view; the caller must invalidate afterwards.
     */
    var forecastLists: List<Weather>? = null
    private val mMaxColor = Color.parseColor("#FF7043")
    private val mMinColor = Color.parseColor("#00BCD4")
    private val mStrokeWidth = 6.0f
    private val mPointRadius = 8.0f
    private val mFontSize = 32.0f
    private val mNoDataMsg = "no data"
    private val textPaint = Paint()
    private val linePaint = Paint()

    init {
        textPaint.textSize = mFontSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.parseColor("#383838")
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = mStrokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val days = forecastLists
        // Null or empty input draws only the message and returns, so max() and min() below never
        // see an empty list.
        if (days.isNullOrEmpty()) {
            canvas.drawText(mNoDataMsg, width / 2.0f, height / 2.0f, textPaint)
            return
        }
        val maxTemps = days.map { degrees(it.maxTemp) }
        val minTemps = days.map { degrees(it.minTemp) }
        // The range runs from the highest high to the lowest low, so both lines share one vertical
        // scale.
        val highest = maxTemps.max()
        val lowest = minTemps.min()
        // A label's height is kept free above the highest point and below the lowest.
        val yTop = mFontSize * 2
        val yBottom = height - mFontSize * 2
        // Equal extremes give 0 pixels per degree, which puts every point on yBottom instead of
        // dividing by zero. For example, at height 400, yTop is 64 and yBottom is 336. Highs up to
        // 10 and lows down to -2 give 272 / 12 ≈ 22.67 pixels per degree, so 10 maps to 64 and -2
        // maps to 336.
        val yPerDegree = if (highest == lowest) 0.0f else (yBottom - yTop) / (highest - lowest)
        val xItem = width.toFloat() / days.size
        // Each day gets an equal slot, with its point at the slot's centre. For example, width 720
        // and 7 days give slots of about 102.86 and a first x of about 51.43.
        val xPoints = FloatArray(days.size) { xItem * it + xItem / 2 }
        // drawText's y is the baseline. So high labels sit one font size (32) above their points,
        // and low labels sit 1.5 font sizes (48) below theirs.
        drawLine(canvas, xPoints, maxTemps.map { yBottom - (it - lowest) * yPerDegree }, days.map { it.maxTemp }, mMaxColor, -mFontSize)
        drawLine(canvas, xPoints, minTemps.map { yBottom - (it - lowest) * yPerDegree }, days.map { it.minTemp }, mMinColor, mFontSize * 1.5f)
    }

    /**
     * One line through the points, with each point's label labelOffset below it.
     */
    private fun drawLine(canvas: Canvas, xPoints: FloatArray, yPoints: List<Float>, labels: List<String>, color: Int, labelOffset: Float) {
        // Both series share linePaint, so the colour is reset on each call before drawing.
        linePaint.color = color
        for (i in xPoints.indices) {
            canvas.drawCircle(xPoints[i], yPoints[i], mPointRadius, linePaint)
            canvas.drawText(labels[i], xPoints[i], yPoints[i] + labelOffset, textPaint)
            // The first point has no segment; each later point is joined back to the one before
            // it.
            if (i > 0) {
                canvas.drawLine(xPoints[i - 1], yPoints[i - 1], xPoints[i], yPoints[i], linePaint)
            }
        }
    }

    /**
     * "-3°" gives -3; text without a number gives 0.
     */
    private fun degrees(temperature: String): Int {
        // Every character except digits and minus signs is stripped before parsing. A string like
        // "1-5" keeps its inner minus, fails toIntOrNull and also counts as 0.
        return temperature.replace(Regex("[^0-9-]"), "").toIntOrNull() ?: 0
    }
}
