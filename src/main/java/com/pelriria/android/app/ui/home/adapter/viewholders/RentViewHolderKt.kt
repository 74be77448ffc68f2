/*
 * File-private constant: 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three hours.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

private const val RENT_DURATION_MILLIS = 3 * 60 * 60 * 1000
