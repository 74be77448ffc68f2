/*
 * A singleton holding one fully populated sample vehicle offer, returned by getVehicleOffer. The
 * static initializer assigns instance first, then builds and stores the offer. Unlike a mostly
 * empty sample, this offer fills most fields: a placeholder image URL, brand, model and
 * description text, a price, several string and drawable resource ids, numeric values, and
 * distance and duration strings. count is a public constant of 8.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.garrelor.android.features.cod.R;
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreviewMock {
    @NotNull
    public static final PreviewMock instance;

    @NotNull
    private static final VehicleOfferUiModel vehicleOffer;
    public static final int count = 8;

    private PreviewMock() {
    }

    @NotNull
    public final VehicleOfferUiModel getVehicleOffer() {
        return vehicleOffer;
    }

    static {
        PreviewMock mock = new PreviewMock();
        instance = mock;
        // Nullable slots take boxed Integers, so resource ids and numbers such as 2021, 100, 10, 2
        // and 0 are wrapped with Integer.valueOf, while slots left empty stay null.
        VehicleOfferUiModel model = new VehicleOfferUiModel(
                "0",
                null,
                "http://fake",
                null,
                "Peugeot",
                "508",
                "description description description description description",
                "100 €",
                null,
                null,
                Integer.valueOf(R.string.compact),
                null,
                Integer.valueOf(2021),
                Integer.valueOf(R.string.automatic),
                Integer.valueOf(R.string.gasoline),
                Integer.valueOf(R.drawable.ic_option_essence),
                Integer.valueOf(100),
                "Cv",
                null,
                null,
                null,
                Integer.valueOf(10),
                Integer.valueOf(2),
                null,
                null,
                Integer.valueOf(0),
                "850 km",
                "12 months",
                null
        );
        vehicleOffer = model;
    }
}
