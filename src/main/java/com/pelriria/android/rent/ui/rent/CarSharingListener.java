/*
 * Callback with one no-argument method, called on a car-sharing click.
 */
package com.pelriria.android.rent.ui.rent;

public interface CarSharingListener {
	void	onCarSharingClicked();
}
