/*
 * Adds Validable listener fan-out to the generic DataInput. Every registered listener is appended
 * to a list. Setting a non-null error sends onRequireValidation to each listener, and the base
 * class's onValidityChanged hook is relayed to each listener with this view.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import com.pelriria.android.core.view.Validable
import com.pelriria.android.view.input.DataInput
import java.io.Serializable

class DataValidableInput<T : Serializable> : DataInput<T>, Validable {
    /**
     * Registrations pile up, so the same listener or null can be added more than once. Null
     * entries are skipped when notifying.
     */
    private var listeners: MutableList<Validable.Listener?>? = ArrayList()

    override fun setValidationListener(pListener: Validable.Listener?) {
        // The null checks matter because DataInput's constructor runs before this field's
        // initializer. Any override it calls during construction sees listeners as null.
        if (listeners == null) {
            listeners = ArrayList()
        }
        listeners!!.add(pListener)
    }

    override fun setError(pError: CharSequence?) {
        super.setError(pError)
        // Clearing the error with null notifies no one.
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
     * pValid is not forwarded, so each listener receives only this view.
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
