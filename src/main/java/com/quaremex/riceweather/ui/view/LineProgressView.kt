/*
 * Custom view that draws a rounded track across its width and a bar over it whose length is
 * progress's share of mMax. Setting progress invalidates the view. Both stroke widths are taken
 * from the view's height on every draw, so the bar is always as thick as the view.
 */
package com.quaremex.riceweather.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quaremex.riceweather.R

/**
 * A bar filled as far as progress goes towards the layout's maxProgress (100 when not given).
 */
class LineProgressView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    var progress = 0.0f
        set(value) {
            field = value
            invalidate()
        }
    private val mMax: Float
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.LineProgressView)
        // The maxProgress attribute is read once here. recycle returns the TypedArray to a shared
        // pool, so it must not be used after this line.
        mMax = attributes.getFloat(R.styleable.LineProgressView_maxProgress, 100.0f)
        attributes.recycle()
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.color = Color.parseColor("#E0E0E0")
        barPaint.strokeCap = Paint.Cap.ROUND
        barPaint.color = Color.parseColor("#42A5F5")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2.0f
        val half = height / 2.0f
        trackPaint.strokeWidth = height.toFloat()
        barPaint.strokeWidth = height.toFloat()
        // Round caps reach half the stroke width past each end. Starting and ending half the
        // height in keeps the caps inside the view.
        canvas.drawLine(half, y, width - half, y, trackPaint)
        // For example, width 300, height 20 and a ratio of 0.5 end the bar at 10 + 280 × 0.5 =
        // 150. Ratios above 1 or below 0 are clamped, so with the default 100, a progress of 101.6
        // fills the track.
        canvas.drawLine(half, y, half + (width - 2 * half) * (progress / mMax).coerceIn(0.0f, 1.0f), y, barPaint)
    }
}
