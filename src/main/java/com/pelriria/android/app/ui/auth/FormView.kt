/*
 * Validable.Listener helpers for form screens. AbsListener is a no-op base, so subclasses override
 * only the callbacks they need. wrapListener returns a listener that forwards each callback to an
 * optional target and drops it when the target is null.
 */
package com.pelriria.android.app.ui.auth

import com.pelriria.android.core.view.Validable

interface FormView {

    abstract class AbsListener: Validable.Listener {
        override fun onValidityChanged(pValidable: Validable) {}
        override fun onRequireValidation(pValidable: Validable) {}
        override fun onValidated(pValidable: Validable) {}
    }

    /**
     * Being an interface default, this is available to any implementing fragment, as
     * CompanyFragment uses it.
     */
    fun wrapListener(pListener: Validable.Listener?) = object : Validable.Listener {
        override fun onValidityChanged(pValidable: Validable) {
            pListener?.onValidityChanged(pValidable)
        }

        override fun onRequireValidation(pValidable: Validable) {
            pListener?.onRequireValidation(pValidable)
        }

        override fun onValidated(pValidable: Validable) {
            pListener?.onValidated(pValidable)
        }
    }
}
