package com.pelriria.android.core.data.source.remote.model;

/**
 * A payment
 */
public class Payment extends AbsPayment {
    /**
     * Default constructor
     */
    public Payment() {
    }
}
