/*
 * Three sort orders for search results: price, distance or recommended.
 */
package com.pelriria.android.rent.ui.rent;

public enum SearchSorting {
	BY_PRICE,
	BY_DISTANCE,
	BY_RECOMMENDED;
}
