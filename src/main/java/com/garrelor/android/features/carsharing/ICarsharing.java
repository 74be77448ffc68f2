/*
 * Declares a payment check whose carsharing and card arguments may both be null, plus calls to
 * show progress and to dismiss.
 */
package com.garrelor.android.features.carsharing;

import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.model.CreditCard;

import org.jetbrains.annotations.Nullable;

public interface ICarsharing {
    boolean isPaymentAllowed(@Nullable Carsharing carsharing, @Nullable CreditCard creditCard);

    void showProgress();

    void dismiss();
}
