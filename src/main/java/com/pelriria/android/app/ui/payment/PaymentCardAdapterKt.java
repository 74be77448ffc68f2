/*
 * Declares an empty final holder class with no fields or methods.
 */
package com.pelriria.android.app.ui.payment;

public final class PaymentCardAdapterKt {
}
