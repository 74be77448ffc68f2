/*
 * The form is valid only when the email, password, first name, last name, phone and terms states
 * all pass isValid.
 */
package com.pelriria.android.app.ui.user.auth

val SignUpFormInputs.isValid: Boolean
    get() {
        return email.state.isValid() &&
                password.state.isValid() &&
                firstName.state.isValid() &&
                lastName.state.isValid() &&
                phone.state.isValid() &&
                terms.state.isValid()
    }
