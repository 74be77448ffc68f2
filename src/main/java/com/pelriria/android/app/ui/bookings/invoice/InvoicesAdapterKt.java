/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.pelriria.android.app.ui.bookings.invoice;

public final class InvoicesAdapterKt {
}
