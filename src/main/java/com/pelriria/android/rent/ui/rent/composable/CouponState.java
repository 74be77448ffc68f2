/*
 * Four coupon states with no data of their own: valid, error, empty or loading.
 */
package com.pelriria.android.rent.ui.rent.composable;

public enum CouponState {
	VALID,
	ERROR,
	EMPTY,
	LOADING
}
