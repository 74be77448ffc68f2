/*
 * Wraps libphonenumber to convert numbers to E.164 and to validate them for a region. It also
 * attaches Android's as-you-type phone formatter to an EditText, replacing any previous one.
 */
package com.pelriria.android.core;

import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pelriria.android.core.data.model.Country;

public final class Phones {

    private Phones() {}

    @Nullable
    public static String toE164(@Nullable final String phoneNumber, @Nullable final String country) {
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            final Phonenumber.PhoneNumber phone = phoneUtil.parse(phoneNumber, country);
            return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public static boolean isValidNumber(@Nullable final String phoneNumber, @Nullable final String country) {
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            final Phonenumber.PhoneNumber phone = phoneUtil.parse(phoneNumber, country);
            // Validates against the given region only, so a valid number from another country
            // returns false.
            return phoneUtil.isValidNumberForRegion(phone, country);
        } catch (NumberParseException e) {
            return false;
        }
    }

    public static TextWatcher attachPhoneFormatter(@NonNull final EditText editText, @Nullable final TextWatcher oldFormatter, @Nullable final Country country) {
        // Removing the previous watcher keeps formatters from stacking when the country changes;
        // pass the returned watcher back on the next call.
        if (oldFormatter != null) {
            editText.removeTextChangedListener(oldFormatter);
        }
        TextWatcher formatter = null;
        // The region-taking PhoneNumberFormattingTextWatcher constructor exists from Lollipop.
        // Below that, or with no country, no formatter is attached and null is returned.
        if (country != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Should we be setting a locale on this?
            formatter = new PhoneNumberFormattingTextWatcher(country.getCca2());
            editText.addTextChangedListener(formatter);
            String value = editText.getText().toString();
            // Setting the same text again runs it through the new formatter. The error is then
            // cleared for empty or valid input and set otherwise.
            editText.setText(value);
            if (TextUtils.isEmpty(value) || isValidNumber(value, country.getCca2())) {
                editText.setError(null);
            } else {
                editText.setError(editText.getContext().getString(R.string.msg_phone_invalid));
            }
        }
        return formatter;
    }
}
