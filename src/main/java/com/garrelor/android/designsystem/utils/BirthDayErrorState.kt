/*
 * Birth-date error that adds TooYoung to the generic Empty and Syntax errors.
 */
package com.garrelor.android.designsystem.utils

sealed class BirthDayErrorState : GenericErrorState() {
    object TooYoung : BirthDayErrorState()
}
