/*
 * A payment type adding no members to AbsPayment; unlike its sibling types here, it is not final.
 */
package com.pelriria.android.core.data.api.remote.model;

public class Payment
    extends AbsPayment {
}
