/*
 * A stepper row that shows an AppointmentShuttle's people count between minus and plus buttons.
 * The buttons do not change the count themselves. Each tap passes the current shuttle to the
 * Listener, and the display changes only when shuttle is assigned again, because the setter
 * redraws the text, the color and the enabled states.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.android.common.Numbers
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ViewShuttleNumberBinding
import com.pelriria.android.core.data.model.AppointmentShuttle

@StabilityInferred(parameters = 0)
class ShuttleNumber @JvmOverloads constructor(
        pContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(pContext, attrs, defStyleAttr) {

    interface Listener {
        fun onIncrease(shuttle: AppointmentShuttle)
        fun onDecrease(shuttle: AppointmentShuttle)
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewShuttleNumberBinding.inflate(LayoutInflater.from(context), this)
    private var listener: Listener? = null

    init {
        setPadding(0, Views.dpToPx(context, 10), 0, Views.dpToPx(context, 10))

        // The click lambdas read shuttle when tapped, so they always report the most recently
        // assigned value.
        binding.minusButton.setOnClickListener { view ->
            listener?.onDecrease(shuttle)
        }
        binding.plusButton.setOnClickListener { view ->
            listener?.onIncrease(shuttle)
        }
    }

    /**
     * The initializer writes the field directly and bypasses the setter, so the text and buttons
     * keep their layout defaults until shuttle is first assigned.
     */
    var shuttle = AppointmentShuttle()
        set (value) {
            field = value
            // people is turned into an int with 0 as the default value.
            val quantity = Numbers.intOrDefault(value.people, 0)
            binding.quantityText.setText(quantity.toString())

            if (quantity > 0) {
                binding.quantityText.setTextColor(binding.quantityText.resources.getColor(R.color.color_primary, null))
            } else {
                binding.quantityText.setTextColor(binding.quantityText.resources.getColor(R.color.text_primary, null))
            }

            binding.plusButton.isEnabled = true
            // For example, quantity 0 gives the text_primary color with minus disabled, and
            // quantity 2 gives color_primary with both buttons enabled.
            binding.minusButton.isEnabled = quantity > 0
        }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
