/*
 * A RadioGroup that offers NOW and LATER as options. Each Action's generated id doubles as its
 * RadioButton's id, so checked-change events map back to an Action through fromId and reach a
 * single ActionSwitchListener. The group registers its own internal listener through super, and
 * the public setOnCheckedChangeListener throws so that it cannot be replaced.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.pelriria.android.app.R

@StabilityInferred(parameters = 0)
class SwitchBarView(context: Context, attr: AttributeSet?) : RadioGroup(context, attr) {

    enum class Action(val id: Int) {
        /**
         * The ids are generated once, when the enum is initialized, so each one stays unique and
         * fixed for the life of the process. UNKNOWN uses -1, the id RadioGroup reports when
         * nothing is checked.
         */
        NOW(View.generateViewId()), LATER(View.generateViewId()), UNKNOWN(-1);

        fun getIcon(): Int? {
            return when (this) {
                NOW -> R.drawable.core_switch_bar_icon_bolt
                LATER -> R.drawable.core_switch_bar_icon_clock
                else -> null
            }
        }

        fun getLabel(): Int? {
            return when (this) {
                NOW -> R.string.transfer_booking_now
                LATER -> R.string.transfer_booking_later
                else -> null
            }
        }

        companion object {
            /**
             * Ids without a match, including -1, return null, and the callers map null to UNKNOWN.
             */
            fun fromId(id: Int): Action? {
                return when (id) {
                    NOW.id -> NOW
                    LATER.id -> LATER
                    else -> null
                }
            }
        }
    }

    interface ActionSwitchListener {
        fun onActionSwitched(action: Action)
    }

    private var actionSwitchListener: ActionSwitchListener? = null

    private fun onActionChecked(radioGroup: RadioGroup, id: Int) {
        actionSwitchListener?.onActionSwitched(Action.fromId(id) ?: Action.UNKNOWN)
    }

    init {
        inflate(context, R.layout.core_switch_bar, this)
        // The layout editor preview gets two sample buttons with NOW checked.
        if (isInEditMode) {
            addActionButton(Action.NOW, true)
            addActionButton(Action.LATER)
        }
        // The call has to go to super, because the override below throws.
        super.setOnCheckedChangeListener(this::onActionChecked)
    }

    fun addActionButton(action: Action, checked: Boolean = false) {
        if (action == Action.UNKNOWN) {
            // UNKNOWN is rejected because it has no label, no icon and no real view id.
            throw IllegalArgumentException()
        }

        // The item is inflated with attachToRoot false so that its id and state can be set before
        // addView.
        val itemView = LayoutInflater.from(context).inflate(R.layout.core_switch_bar_item, this, false) as RadioButton

        itemView.id = action.id

        action.getLabel()?.let { labelRes ->
            itemView.setText(labelRes)
        }

        action.getIcon()?.let { iconRes ->
            itemView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }

        // Because the button is checked before addView, RadioGroup treats it as the group's
        // checked button once it is added.
        itemView.isChecked = checked

        addView(itemView)
    }

    fun setOnActionSwitchedListener(listener: ActionSwitchListener) {
        actionSwitchListener = listener
    }

    @Deprecated(message = "SwitchBarView uses setOnActionSwitchedListener() instead", replaceWith = ReplaceWith("setOnActionSwitchedListener(listener: ActionSwitchListener)"))
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        throw IllegalAccessException("SwitchBarView uses setOnActionSwitchedListener instead.")
    }

    override fun check(id: Int) {
        super.check(id)
        // The listener is called here directly, so it fires even when super.check makes no change,
        // for example when id is already checked.
        actionSwitchListener?.onActionSwitched(Action.fromId(id) ?: Action.UNKNOWN)
    }
}
