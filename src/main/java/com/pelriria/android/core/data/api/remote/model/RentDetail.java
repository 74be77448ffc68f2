/*
 * Concrete AbsDetail subtype with no members of its own beyond a constructor.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class RentDetail extends AbsDetail {
    public RentDetail() {
        super();
    }
}
