/*
 * Pass whose getType returns "carsharing-pass", its URI_AUTHORITY value.
 */
package com.pelriria.android.core.data.source.remote.model;

public class CarsharingPass extends Pass {

    public static final String URI_AUTHORITY = "carsharing-pass";

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

}
