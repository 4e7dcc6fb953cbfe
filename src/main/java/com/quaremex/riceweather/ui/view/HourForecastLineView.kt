/*
 * Draws a six-hour temperature line chart. onMeasure takes the size only from exact measure specs,
 * and onDraw prints each temperature along the top, then places a point per hour and joins
 * neighbouring points with segments. When forecastLists is null, onDraw centres a "no data"
 * message instead. The first drawing loop fills xPoints and yPointMax and the second reads them,
 * so that order must hold.
 */
package com.quaremex.riceweather.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.quaremex.riceweather.data.model.weather.HourForecast

class HourForecastLineView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    /**
     * Null shows the no-data message; otherwise it needs at least seven entries, since onDraw
     * reads indices 1 to 6.
     */
    var forecastLists: List<HourForecast>? = null
    private var mHeight = 0
    private var mWidth = 0
    private var mLineColor = Color.parseColor("#00BCD4")
    private val mStrokeWidth = 8.0f
    private val mPointRadius = 10.0f
    private val mYAxisFontSize = 40.0f
    private val mNoDataMsg = "no data"
    private var TAG = this.javaClass.simpleName

    /**
     * Pixel y of each plotted hour, index-aligned with xPoints.
     */
    private val yPointMax = IntArray(6)
    private val yPointMin = IntArray(6)
    private val xPoints = FloatArray(6)
    private val pointPaint = Paint()
    private val linePaint = Paint()
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST specs throw, so wrap_content fails here.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            mWidth = widthSpecSize
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            throw IllegalArgumentException("width must be EXACTLY,you should set like android:width=\"200dp\"")
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            mHeight = heightSpecSize
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            throw IllegalArgumentException("height must be EXACTLY,you should set like android:height=\"200dp\"")
        }
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.d(TAG, "left:$left")
        Log.d(TAG, "top:$top")
        Log.d(TAG, "right:$right")
        Log.d(TAG, "bottom:$bottom")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (forecastLists == null) {
            val paint = Paint()
            paint.textSize = mYAxisFontSize
            paint.color = Color.parseColor("#3F51B5")
            val lengthWidth = paint.measureText(mNoDataMsg).toInt()
            // Subtracting half the measured text width centres the message; the y value is the
            // text baseline at mid-height.
            canvas.drawText(mNoDataMsg, (mWidth / 2 - lengthWidth / 2).toFloat(), (mHeight / 2).toFloat(), paint)
            return
        }
        Log.d(TAG, mWidth.toString())
        Log.d(TAG, mHeight.toString())
        val paint = Paint()
        paint.textSize = mYAxisFontSize
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#383838")
        // With mHeight 400, initDelta is (400 - 40 - 2) / 2 = 179, and xItemY is 40 + 358 = 398,
        // so labels sit on baseline 398 - 358 = 40, the top row.
        val initDelta = ((mHeight - mYAxisFontSize - 2.0f) / 2.0f).toInt()
        val xItem = mWidth / 12
        Log.d(TAG, "xItem," + xItem)
        // With mWidth 1200, xItem is 100 and xOffset is 1100 / 6 + 5, about 188.3 pixels per hour.
        val xOffset = (mWidth - xItem) / 6.0f + 5.0f
        Log.d(TAG, "xOffset," + xOffset)
        val xItemY = (mYAxisFontSize + initDelta * 2).toInt()
        Log.d(TAG, "xItemY,$xItemY")
        // Plots six hourly entries, starting from the second one in the list
        for (i in 0..5) {
            val temperature = forecastLists!![i + 1].temperature
            val offset = xItem + i * xOffset
            canvas.drawText(temperature, offset, xItemY - initDelta * 2.0f, paint)
            // Each degree raises the point two pixels; 25 degrees with xItemY 398 and initDelta
            // 179 gives 398 - 50 - 89 = 259.
            yPointMax[i] = xItemY - forecastLists!![i + 1].tempInt() * 2 - initDelta / 2
            xPoints[i] = offset + 18
        }
        pointPaint.color = mLineColor
        linePaint.color = mLineColor
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = mStrokeWidth
        pointPaint.style = Paint.Style.FILL
        for (i in 0..5) {
            canvas.drawCircle(xPoints[i], yPointMax[i].toFloat(), mPointRadius, pointPaint)
            // Each point after the first links to its predecessor, giving five segments for six
            // points.
            if (i > 0) {
                canvas.drawLine(xPoints[i - 1], yPointMax[i - 1].toFloat(), xPoints[i], yPointMax[i].toFloat(), linePaint)
            }
        }
    }
}
