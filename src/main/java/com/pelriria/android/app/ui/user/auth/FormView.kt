/*
 * Gives form views two helpers for Validable listeners: one that turns an optional listener into a
 * non-null forwarder, and a base class with empty callbacks.
 */
package com.pelriria.android.app.ui.user.auth

import com.garrelor.designsystem.view.text.validable.Validable

interface FormView {
    // Returns a listener forwarding every event to the given one, if any.
    fun wrapListener(listener: Validable.Listener?): Validable.Listener {
        // Each call builds a new forwarder; when listener is null, all three callbacks do nothing,
        // so callers always have a non-null listener to register.
        return object : Validable.Listener {
            override fun onChanged(pValidable: Validable) {
                listener?.onChanged(pValidable)
            }

            override fun onValidityChanged(pValidable: Validable) {
                listener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }
        }
    }

    /**
     * Empty defaults let a subclass override only the callbacks it needs.
     */
    abstract class AbsListener : Validable.Listener {
        override fun onChanged(pValidable: Validable) {}
        override fun onValidityChanged(pValidable: Validable) {}
        override fun onInput(pValidable: Validable) {}
    }
}
