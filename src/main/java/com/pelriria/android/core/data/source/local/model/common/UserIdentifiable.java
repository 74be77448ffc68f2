/*
 * Describes a user's contact and naming fields and turns names into display text. The name
 * printers read a field through NullSafe with an empty-string default and format it with
 * Printer.formatName. The full and short forms build on the first-name printer, and isAbleToPAy
 * checks the required fields for presence.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.garrelor.designsystem.view.utils.Texts;
import com.pelriria.android.core.data.source.local.model.Address;
import com.pelriria.android.core.data.source.local.model.Company;

public interface UserIdentifiable {
    String getEmail();

    String getFirstName();

    String getLastName();

    String getPhoneNumber();

    Address getAddress();

    Company getCompany();

    @NonNull
    static String printFirstName(@Nullable UserIdentifiable value) {
        return Printer.formatName(NullSafe.getOrDefault(() -> value.getFirstName(), ""));
    }

    @NonNull
    static String printLastName(@Nullable UserIdentifiable value) {
        return Printer.formatName(NullSafe.getOrDefault(() -> value.getLastName(), ""));
    }

    static String printFullName(@Nullable UserIdentifiable value) {
        return NullSafe.getOrDefault(() -> {
            final StringBuilder builder = new StringBuilder();

            builder.append(printFirstName(value));
            // The space is added only when the formatted first name is not empty, so a lone last
            // name gets no leading space.
            builder.append(builder.length() > 0 ? " " : "");
            builder.append(printLastName(value));

            return builder.toString();
        }, "");
    }

    @NonNull
    static String printShortName(@Nullable UserIdentifiable value) {
        return NullSafe.getOrDefault(() -> {
            final StringBuilder builder = new StringBuilder();

            builder.append(printFirstName(value));
            builder.append(builder.length() > 0 ? " " : "");
            // Requires at least one character so substring(0, 1) cannot fail on an empty last
            // name; for example, last name "Lee" adds the formatted "L" and then ".".
            if (Texts.lengthOrZero(NullSafe.getOrNull(() -> value.getLastName())) >= 1) {
                builder.append(Printer.formatName(value.getLastName().substring(0, 1)));
                builder.append(".");
            }

            return builder.toString();
        }, "");
    }

    static boolean isAbleToPAy(@Nullable UserIdentifiable value) {
        // Only presence is checked: empty strings pass, and address and company are not required.
        return value != null
                && value.getEmail() != null
                && value.getPhoneNumber() != null
                && value.getFirstName() != null
                && value.getLastName() != null;
    }
}
