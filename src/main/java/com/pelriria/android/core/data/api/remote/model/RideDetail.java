package com.pelriria.android.core.data.api.remote.model;

/**
 * Class that defines a ride detail.
 */
public final class RideDetail extends AbsDetail
{
    /**
     * Constructor by default.
     */
    public RideDetail()
    {
        // Adds no state of its own; every field and behaviour comes from AbsDetail.
        super();
    }
}
