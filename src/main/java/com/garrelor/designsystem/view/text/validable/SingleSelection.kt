/*
 * Keeps one chosen button among its Button children and reports the group as valid once a button
 * is chosen. Each Button added as a child gets the hollow style and a click listener that calls
 * toggleButton. toggleButton flips the clicked button, restyles the previously chosen one as
 * hollow, and stores the new choice in selection. A registered Validable.Listener gets onInput on
 * every toggle and onValidityChanged when validity flips.
 */
package com.garrelor.designsystem.view.text.validable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.garrelor.android.designsystem.R

class SingleSelection @JvmOverloads constructor(
    pContext: Context,
    pAttrs: AttributeSet? = null,
    pDefStyleAttr: Int = 0
): ConstraintLayout(
    pContext,
    pAttrs,
    pDefStyleAttr
), Validable {

    /**
     * Holds the id of the chosen button, or 0 when no button is chosen, and isValid reads only
     * this value.
     */
    var selection = 0
    private var listener: Validable.Listener? = null

    init {
        LayoutInflater.from(pContext).inflate(R.layout.view_single_selection, this)
        if (pAttrs != null) {
            // Index 0 is the first attribute of R.styleable.SingleSelection and becomes the title
            // text. The array is recycled once that value has been read.
            val array = pContext.obtainStyledAttributes(pAttrs, R.styleable.SingleSelection, 0, 0)
            findViewById<TextView>(R.id.title).text = array.getString(0)
            array.recycle()
        }
    }

    /**
     * Can be called from outside as well as from the click listener. It assumes selection, when
     * nonzero, is the id of a Button child that getViewById can find.
     */
    fun toggleButton(button: Button) {
        button.isSelected = !button.isSelected
        // Validity is taken before the change so onValidityChanged fires only on a transition,
        // while onInput fires on every toggle.
        val valid = isValid()
        if (button.isSelected) {
            // A different button was already chosen, so that button is turned back to the hollow
            // look before the new id replaces it.
            if (selection != 0) {
                val previous = getViewById(selection) as Button
                previous.isSelected = !previous.isSelected
                previous.setBackgroundResource(R.drawable.bg_large_pink_hollow)
                TextViewCompat.setTextAppearance(previous, R.style.AppThemeV2_ButtonStyle_Hollow_Normal)
                previous.setTypeface(previous.typeface, Typeface.NORMAL)
                previous.text = previous.text
            }
            selection = button.id
            button.setBackgroundResource(R.drawable.bg_large_pink)
            TextViewCompat.setTextAppearance(button, R.style.AppThemeV2_ButtonStyle)
        } else {
            // selection is cleared only when the button being deselected is the chosen one.
            // Deselecting any other button leaves the choice in place.
            if (button.id == selection) {
                selection = 0
            }
            button.setBackgroundResource(R.drawable.bg_large_pink_hollow)
            TextViewCompat.setTextAppearance(button, R.style.AppThemeV2_ButtonStyle_Hollow_Normal)
            button.setTypeface(button.typeface, Typeface.NORMAL)
            button.text = button.text
        }
        listener?.onInput(this)
        if (valid != isValid()) {
            listener?.onValidityChanged(this)
        }
    }

    @CallSuper
    override fun addView(pChild: View, pIndex: Int, pParams: ViewGroup.LayoutParams) {
        super.addView(pChild, pIndex, pParams)
        // Only Button children join the group. Other views, such as the title inflated in init,
        // are added unchanged.
        if (pChild is Button) {
            pChild.setBackgroundResource(R.drawable.bg_large_pink_hollow)
            TextViewCompat.setTextAppearance(pChild, R.style.AppThemeV2_ButtonStyle_Hollow_Normal)
            pChild.setOnClickListener { view: View ->
                toggleButton(view as Button)
            }
        }
    }

    /**
     * For example, tapping a button with id 7 sets selection to 7 and this returns true. Tapping
     * that button again resets selection to 0 and this returns false.
     */
    override fun isValid(): Boolean {
        return selection != 0
    }

    override fun setValidationListener(pListener: Validable.Listener?) {
        listener = pListener
    }
}
