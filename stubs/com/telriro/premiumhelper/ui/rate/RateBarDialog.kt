// Stand-in for the helper library's STARS rate dialog (the real library is not available).
package com.telriro.premiumhelper.ui.rate

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.databinding.ItemViewRateUsRatingBinding
import com.telriro.premiumhelper.databinding.PhDefaultDialogRateBinding
import com.telriro.premiumhelper.util.ContactSupport

/**
 * Five rating items and a button that stays disabled until one is chosen. A high rating (4-5)
 * opens the store page where an app can handle it; a low one the support email.
 */
class RateBarDialog : DialogFragment() {

    var listener: RateHelper.OnRateFlowCompleteListener? = null
    private var rating = 0
    private var negativeIntent = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val style = PremiumHelper.getInstance().configuration.appConfig.rateDialogConfiguration.dialogStyle
            ?: DEFAULT_STYLE
        val binding = PhDefaultDialogRateBinding.inflate(inflater, container, false)
        val stars = ViewCompat.requireViewById<LinearLayout>(binding.root, R.id.ph_rate_dialog_stars)
        val button = ViewCompat.requireViewById<TextView>(binding.root, R.id.ph_rate_dialog_button)

        button.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                RateButtonStyleHelper.createDisabledDrawable(context, style)
            )
            addState(intArrayOf(), RateButtonStyleHelper.createRippleDrawable(context, style, DEFAULT_STYLE))
        }
        button.isEnabled = false

        val items = (1..5).map { ItemViewRateUsRatingBinding.inflate(inflater, stars, true) }
        items.forEachIndexed { index, item ->
            item.root.background = RateButtonStyleHelper.createRateItemBackgroundDrawable(context, style)
            item.root.setOnClickListener {
                rating = index + 1
                items.forEachIndexed { i, other -> other.root.isSelected = i <= index }
                button.isEnabled = true
            }
        }

        binding.rateDialogDismissButton.setOnClickListener { dismiss() }
        button.setOnClickListener { onRate() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onRate() {
        val helper = PremiumHelper.getInstance()
        val config = helper.configuration.appConfig.rateDialogConfiguration
        val activity = requireActivity()
        helper.preferences.setRateDone()
        negativeIntent = rating < 4
        if (negativeIntent) {
            ContactSupport.sendEmail(activity, config.supportEmail, config.supportEmailVip)
        } else {
            val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            if (store.resolveActivity(activity.packageManager) != null) activity.startActivity(store)
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onRateFlowComplete(RateHelper.RateUi.DIALOG, negativeIntent)
        listener = null
    }

    companion object {
        const val TAG = "RATE_DIALOG"

        val DEFAULT_STYLE = RateDialogConfiguration.RateBarDialogStyle(
            R.color.ph_main_color,
            R.color.ph_dark_color,
            R.color.rate_us_cta_btn_disabled
        )
    }
}
