/*
 * Folds each form field's own validity state into one answer for the form.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model

/**
 * Phone region is not checked, and the chain stops at the first invalid field.
 */
fun GetInTouchInputs.areInputsValid(): Boolean {
    return this.email.state.isValid() &&
        this.firstName.state.isValid() &&
        this.lastName.state.isValid() &&
        this.phone.state.isValid() &&
        this.terms.state.isValid() &&
        this.birthDay.state.isValid() &&
        this.gender.state.isValid()
}
