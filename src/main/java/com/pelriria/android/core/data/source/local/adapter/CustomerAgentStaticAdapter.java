/*
 * Orma static type adapter that stores an Appointment.CustomerAgent in a String column as only its
 * phone number.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Appointment;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Appointment.CustomerAgent.class
)
public class CustomerAgentStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Appointment.CustomerAgent value) {
        // The phone number comes through NullSafe.getOrDefault with "" as the default.
        return NullSafe.getOrDefault(value::getPhoneNumber, "");
    }

    @NonNull
    public static Appointment.CustomerAgent deserialize(@NonNull String serialized) {
        Appointment.CustomerAgent customerAgent = new Appointment.CustomerAgent();
        // A null column value becomes an empty phone number. The @NonNull annotation is not
        // enforced at runtime, so this check still matters.
        customerAgent.setPhoneNumber(serialized == null ? "" : serialized);
        return customerAgent;
    }
}
