/*
 * Builds the drawables and colour state lists that style a rate dialog's call-to-action button and
 * its rating items from the colour resource IDs of a RateBarDialogStyle. Button backgrounds start
 * from one rounded GradientDrawable and item backgrounds from one oval ShapeDrawable factory, then
 * are recoloured per state. Colour resources resolve through ContextCompat against the given
 * Context, while dp conversion uses the system display density. The object keeps no state, and
 * each call returns new drawables.
 */
package com.telriro.premiumhelper.ui.rate

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape

import androidx.core.content.ContextCompat

import com.telriro.premiumhelper.R

object RateButtonStyleHelper {

    /**
     * Corner radius in dp, converted to pixels by getPx before it is applied.
     */
    private const val ROUND_CORNER_RADIUS = 8

    /**
     * Truncates toward zero after scaling, e.g. 8 dp at density 1.5 gives 12 px, and at density
     * 1.33 gives 10.64, which becomes 10.
     */
    private fun getPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun createEnabledDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle
    ) = GradientDrawable().apply {
        cornerRadius = getPx(ROUND_CORNER_RADIUS).toFloat()
        setColor(getColorByResId(context, style.buttonColor))
    }

    fun createRippleDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle,
        defaultRateBarStyle: RateDialogConfiguration.RateBarDialogStyle
    ): RippleDrawable {
        // The !! throws a NullPointerException when neither style sets a pressed colour, so the
        // default style must always define both pressedButtonColor and disabledButtonColor.
        val buttonColor =
            style.pressedButtonColor ?: defaultRateBarStyle.pressedButtonColor!!
        val disabledColor =
            style.disabledButtonColor ?: defaultRateBarStyle.disabledButtonColor!!
        // The ripple's normal colour comes from the default style's buttonColor, not from the
        // given style. With a null mask, the ripple is masked by the rounded content drawable.
        return RippleDrawable(
            getRippleColorSelector(
                ContextCompat.getColor(context, defaultRateBarStyle.buttonColor),
                ContextCompat.getColor(context, buttonColor),
                ContextCompat.getColor(context, disabledColor)
            ),
            createEnabledDrawable(context, style),
            null
        )
    }

    fun createDisabledDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle
    ): Drawable {
        val drawable = createEnabledDrawable(context, style)
        // Falls back to the library's disabled colour resource when the style sets none.
        val buttonColor = style.disabledButtonColor ?: R.color.rate_us_cta_btn_disabled
        drawable.setColor(getColorByResId(context, buttonColor))
        return drawable
    }

    fun createRateItemBackgroundDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle
    ): Drawable {
        // A StateListDrawable uses the first state that matches, in the order added. So a disabled
        // item shows the disabled circle even when selected, an enabled selected item shows the
        // button-colour circle, and any other enabled item gets the transparent circle.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled), createCircleDisabledDrawable(context, style)
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected), createSelectedCircleDrawable(context, style)
        )
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), createCircleDrawable())
        return stateListDrawable
    }

    /**
     * Disabled state uses the button colour with reduced alpha.
     */
    fun createButtonColorSelector(context: Context, colorRes: Int): ColorStateList {
        val buttonColor = getColorByResId(context, colorRes)
        // Keeps the RGB channels and sets alpha to 176 of 255, about 69% opaque.
        val disabledColor =
            Color.argb(176, Color.red(buttonColor), Color.green(buttonColor), Color.blue(buttonColor))

        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(disabledColor, buttonColor)
        return ColorStateList(states, colors)
    }

    private fun createCircleDrawable(): ShapeDrawable {
        val ovalShape = OvalShape()
        // ShapeDrawable resizes its shape to its bounds when those change, so this 50x50 size only
        // holds until the drawable gets bounds.
        ovalShape.resize(50f, 50f)
        return ShapeDrawable(ovalShape).apply {
            // Transparent fill, so an enabled, unselected item shows no circle.
            paint.color = Color.TRANSPARENT
            paint.style = Paint.Style.FILL
        }
    }

    private fun createSelectedCircleDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle
    ): ShapeDrawable {
        val drawable = createCircleDrawable()
        // A selected item is filled with the style's button colour.
        drawable.paint.color = getColorByResId(context, style.buttonColor)
        return drawable
    }

    private fun createCircleDisabledDrawable(
        context: Context,
        style: RateDialogConfiguration.RateBarDialogStyle
    ): ShapeDrawable {
        val drawable = createCircleDrawable()
        val buttonColor =
            style.disabledButtonColor ?: R.color.rate_us_cta_btn_disabled
        drawable.paint.color = getColorByResId(context, buttonColor)
        return drawable
    }

    private fun getColorByResId(context: Context, colorResId: Int) =
        ContextCompat.getColor(context, colorResId)

    private fun getRippleColorSelector(
        normalColor: Int,
        pressedColor: Int,
        disabledColor: Int
    ): ColorStateList {
        // The spec for pressed comes before the spec for enabled because a pressed enabled view
        // matches both. The empty spec matches any state, so it catches the remaining case: not
        // pressed and not enabled.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(pressedColor, normalColor, disabledColor)
        return ColorStateList(states, colors)
    }
}
