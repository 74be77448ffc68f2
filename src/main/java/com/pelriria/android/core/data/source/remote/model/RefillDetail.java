/*
 * An empty subclass of AbsDetail that adds no fields or behavior.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RefillDetail extends AbsDetail {

	public RefillDetail() { }
}
