/*
 * Checks the design system validators that GetInTouchInputs carries. Each field is copied with a
 * new value, and validate returns Valid or a specific error state. Phone and birth date take an
 * extra argument: a region code, or a "month-first:majority" string. validatePassword is tested on
 * its own, with inputs chosen so that each rule is hit in turn. The form is a plain instance, so
 * these tests need no Android runtime.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model

import com.garrelor.android.designsystem.utils.BirthDayErrorState
import com.garrelor.android.designsystem.utils.GenericErrorState
import com.garrelor.android.designsystem.utils.PasswordErrorState
import com.garrelor.android.designsystem.utils.ValidableState
import com.garrelor.android.designsystem.utils.validate
import com.garrelor.android.designsystem.utils.validatePassword
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The car-on-demand "get in touch" form checks its fields with the design system's validators
 * (sign-up uses the same e-mail, name and password rules).
 */
class GetInTouchInputsTest {
    /**
     * Shared by the tests but never changed, because each check works on a copy.
     */
    private val form = GetInTouchInputs()

    @Test
    fun contactFields() {
        assertEquals(ValidableState.Valid, form.email.copy(value = "carol@pelriria.example").validate())
        assertEquals(GenericErrorState.Syntax, form.email.copy(value = "carol@").validate())
        // The form's own email, never set, is reported as Empty rather than as a syntax error.
        assertEquals(GenericErrorState.Empty, form.email.validate())
        assertEquals(ValidableState.Valid, form.firstName.copy(value = "Jean-Luc").validate())
        // A digit inside a name is a syntax error, while the hyphen in Jean-Luc passes.
        assertEquals(GenericErrorState.Syntax, form.lastName.copy(value = "R2D2").validate())

        // The phone is checked against the region picked beside it.
        assertEquals(ValidableState.Valid, form.phone.copy(value = "06 12 34 56 78").validate("FR"))
        assertEquals(GenericErrorState.Syntax, form.phone.copy(value = "06 12 34").validate("FR"))
        // The same number that is valid for FR fails for US, so the region argument decides which
        // numbers are accepted.
        assertEquals(GenericErrorState.Syntax, form.phone.copy(value = "06 12 34 56 78").validate("US"))
    }

    @Test
    fun birthDateFollowsTheRegionAndMajority() {
        // "<month first>:<majority years>"; day first elsewhere.
        assertEquals(ValidableState.Valid, form.birthDay.copy(value = "12311990").validate("true:18"))
        // Read day first, 12311990 has month 31, so it is a syntax error.
        assertEquals(GenericErrorState.Syntax, form.birthDay.copy(value = "12311990").validate("false:18"))
        assertEquals(ValidableState.Valid, form.birthDay.copy(value = "31121990").validate("false:18"))
        // Read day first, 01/01/2020 gives an age under 18 years, so a well-formed date still
        // fails as TooYoung.
        assertEquals(BirthDayErrorState.TooYoung, form.birthDay.copy(value = "01012020").validate("false:18"))
        // Four digits cannot form a full date, so this fails on syntax before any age check.
        assertEquals(GenericErrorState.Syntax, form.birthDay.copy(value = "1990").validate("false:18"))
    }

    @Test
    fun passwordRulesInOrder() {
        assertEquals(GenericErrorState.Empty, validatePassword(""))
        assertEquals(PasswordErrorState.TooShort, validatePassword("ab"))
        // The rules apply in order: empty, then length, then strength. abcdefgh1 passes the length
        // rule but is too weak, and Abcdefg1, which adds an upper-case letter, passes all three.
        assertEquals(PasswordErrorState.TooWeak, validatePassword("abcdefgh1"))
        assertEquals(ValidableState.Valid, validatePassword("Abcdefg1"))
    }
}
