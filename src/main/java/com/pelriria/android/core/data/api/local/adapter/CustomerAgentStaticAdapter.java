/*
 * Orma static type adapter that stores an Appointment.CustomerAgent as its phone number alone.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.data.api.local.model.Appointment;

@StaticTypeAdapter(serializedType = String.class, targetType = Appointment.CustomerAgent.class)
public class CustomerAgentStaticAdapter {
  @NonNull
  public static Appointment.CustomerAgent deserialize(@NonNull final String pObject) {
    final Appointment.CustomerAgent customerAgent = new Appointment.CustomerAgent();
    // A null stored value becomes an empty phone number instead of a null one, even though the
    // parameter is annotated NonNull.
    customerAgent.setPhoneNumber(
        pObject != null
          ? pObject
          : ""
    );
    return customerAgent;
  }

  @NonNull
  public static String serialize(@NonNull final Appointment.CustomerAgent pObject) {
    // The phone number getter is passed as a lambda, with "" as the fallback value for
    // getOrDefault.
    return ObjectUtils.getOrDefault(() -> pObject.getPhoneNumber(), "");
  }
}
