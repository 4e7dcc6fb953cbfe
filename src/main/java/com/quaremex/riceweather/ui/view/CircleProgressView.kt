/*
 * Custom view that draws a full background ring, an arc over progress's share of 500 starting at
 * the top, and the progress number in the centre. Setting progress invalidates the view, so onDraw
 * runs again with the new value. The three paints are configured once in init and reused on every
 * draw.
 */
package com.quaremex.riceweather.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring filled as far as progress goes towards the air quality index's top, 500, with the value in
 * its middle.
 */
class CircleProgressView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    private val mMax = 500
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 16.0f
        ringPaint.color = Color.parseColor("#E0E0E0")
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 16.0f
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = Color.parseColor("#66BB6A")
        textPaint.textSize = 48.0f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.parseColor("#383838")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so insetting by the full stroke width keeps
        // the whole ring inside the view's bounds.
        val inset = ringPaint.strokeWidth
        val oval = RectF(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0.0f, 360.0f, false, ringPaint)
        // An angle of -90 starts at twelve o'clock and the arc runs clockwise. For example,
        // progress 56 sweeps 360 × 56 / 500 = 40.32 degrees. Values below 0 or above 500 are
        // clamped for the arc only; the text below still shows the raw value.
        canvas.drawArc(oval, -90.0f, 360.0f * progress.coerceIn(0, mMax) / mMax, false, progressPaint)
        // ascent is negative and descent positive, so subtracting their mean from the half height
        // puts the text's vertical middle on the view's centre line.
        val baseline = height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(progress.toString(), width / 2.0f, baseline, textPaint)
    }
}
