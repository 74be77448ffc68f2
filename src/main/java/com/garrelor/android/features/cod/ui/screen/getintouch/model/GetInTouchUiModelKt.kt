package com.garrelor.android.features.cod.ui.screen.getintouch.model

/**
 * phoneRegion is left out, so it never blocks the form from counting as valid.
 */
fun GetInTouchInputs.areInputsValid(): Boolean {
    return this.email.validableState.isValid &&
        this.firstName.validableState.isValid &&
        this.lastName.validableState.isValid &&
        this.phone.validableState.isValid &&
        this.terms.validableState.isValid &&
        this.birthDay.validableState.isValid &&
        this.gender.validableState.isValid
}
