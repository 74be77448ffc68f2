/*
 * Gives rent details their own type, adding nothing to AbsDetail.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RentDetail extends AbsDetail {
}
