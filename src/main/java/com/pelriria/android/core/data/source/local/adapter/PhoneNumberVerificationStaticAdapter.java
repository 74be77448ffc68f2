/*
 * Orma static type adapter that stores a PhoneNumberVerification as "status,master,code". Null
 * fields are written as the text "null", and deserialize skips that text so those fields keep
 * their defaults.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.PhoneNumberVerification;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = PhoneNumberVerification.class
)
public class PhoneNumberVerificationStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final PhoneNumberVerification value) {
        // StringBuilder appends a null value as "null". For example, status "verified", master
        // null and code "1234" give "verified,null,1234".
        final StringBuilder builder = new StringBuilder();
        builder
                .append(value.getStatus())
                .append(",")
                .append(value.getMaster())
                .append(",")
                .append(value.getCode());
        return builder.toString();
    }

    @NonNull
    public static PhoneNumberVerification deserialize(@NonNull final String serialized) {
        try {
            final String[] raw = serialized.split(",");
            int i = 0;
            final PhoneNumberVerification phoneNumberVerification = new PhoneNumberVerification();
            // The text "null" is skipped in any letter case, so in that example master stays
            // unset.
            if (raw[i] != null && !raw[i].equalsIgnoreCase("null")) {
                phoneNumberVerification.setStatus(raw[i]);
            }
            // The index advances whether or not the field was set, which keeps every field at its
            // fixed position.
            i++;
            if (raw[i] != null && !raw[i].equalsIgnoreCase("null")) {
                phoneNumberVerification.setMaster(raw[i]);
            }
            i++;
            // An empty code such as "a,b," leaves no third element after split, because trailing
            // empties are dropped. Reading it throws, and the fallback discards status and master
            // too.
            if (raw[i] != null && !raw[i].equalsIgnoreCase("null")) {
                phoneNumberVerification.setCode(raw[i]);
            }
            return phoneNumberVerification;
        } catch (final Exception e) {
            // A parse failure returns a brand-new object, not the partly filled one.
            return new PhoneNumberVerification();
        }
    }
}
