/*
 * Lets a model expose two Appointment values, one from getFrom and one from getTo.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.Appointment;

public interface IAppointment {
    Appointment getFrom();
    Appointment getTo();
}
