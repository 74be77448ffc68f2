/*
 * Six driver-info statuses: none, sending, pending, refused, expired and validated.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription.model;

public enum DriverInfoStatusUi {
    None, SendingInProgress, Pending, Refused, Expired, Validated
}
