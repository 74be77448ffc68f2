/*
 * Runs the wrapper's own validator on its value plus optional extra data, returning the state
 * without updating the wrapper.
 */
@file:JvmName("ValidableWrapperKt")

package com.garrelor.android.designsystem.utils

fun InputWrapper.validate(extra: String? = null): ValidableState =
    validator.invoke(value, extra)
