/*
 * ConstraintLayout that sets an outline provider describing a rounded rectangle and clips its
 * children to that outline. The provider reads width and height each time the outline is
 * requested, so the shape matches the current size.
 */
package com.quaremex.riceweather.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose corners are rounded: its content is clipped to them.
 */
class RoundConstraintLayout(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * 12 dp converted to pixels; for example, density 2 (xhdpi) gives 24.
     */
    private val mRadius = 12 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, mRadius)
            }
        }
        clipToOutline = true
    }
}
