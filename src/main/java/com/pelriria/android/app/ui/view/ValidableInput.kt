/*
 * Adds Validable listener fan-out to Input. Listeners are collected in a list. A non-null error
 * triggers onRequireValidation on each of them, and the onValidityChanged hook is passed on to
 * each as well.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import com.pelriria.android.core.view.Validable
import com.pelriria.android.view.input.Input

class ValidableInput : Input, Validable {

    /**
     * The field is nullable and rebuilt before use, because Input's constructor may call these
     * overrides before this initializer has run. Duplicates and null entries are kept, and null
     * entries are skipped when notifying.
     */
    private var listeners: MutableList<Validable.Listener?>? = ArrayList()

    override fun setValidationListener(pListener: Validable.Listener?) {
        if (listeners == null) {
            listeners = ArrayList()
        }
        listeners!!.add(pListener)
    }

    override fun setError(pError: CharSequence?) {
        super.setError(pError)
        // Only a non-null error asks listeners to validate, so clearing the error sends nothing.
        if (pError != null) {
            if (listeners == null) {
                listeners = ArrayList()
            }

            for (logic in listeners.orEmpty()) {
                logic?.onRequireValidation(this)
            }
        }
    }

    /**
     * Each listener receives this view rather than pValid.
     */
    override fun onValidityChanged(pValid: Boolean) {
        if (listeners == null) {
            listeners = ArrayList()
        }

        for (logic in listeners.orEmpty()) {
            logic?.onValidityChanged(this)
        }
    }

    constructor(pContext: Context) : super(pContext)

    constructor(pContext: Context, pAttrs: AttributeSet?) : super(pContext, pAttrs)

    constructor(pContext: Context, pAttrs: AttributeSet?, pDefStyleAttr: Int) : super(
        pContext,
        pAttrs,
        pDefStyleAttr
    )
}
