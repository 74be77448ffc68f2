/*
 * Holds fixed sample data, built once in the static initializer. The data is one base vehicle
 * offer, a list of three offers, and a list of three "how does it work" elements. The singleton
 * instance exposes only the two lists through getters. The base offer has no getter and is reached
 * as the first list entry, which is the same object. The initializer assigns the fields in order:
 * instance first, then the base offer, then the offer list that reads it, then the element list.
 * count is a public constant of 8.
 */
package com.garrelor.android.features.cod.ui.screen.discover.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.garrelor.android.features.cod.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreviewMock {
    @NotNull
    public static final PreviewMock instance;

    @NotNull
    private static final VehicleOfferUiModel vehicleOffer;
    @NotNull
    private static final List<VehicleOfferUiModel> vehicleOffers;
    @NotNull
    private static final List<HowDoesItWorkElementUiModel> howDoesItWorkElements;
    public static final int count = 8;

    private PreviewMock() {
    }

    @NotNull
    public final List<HowDoesItWorkElementUiModel> getHowDoesItWorkElements() {
        return howDoesItWorkElements;
    }

    @NotNull
    public final List<VehicleOfferUiModel> getVehicleOffers() {
        return vehicleOffers;
    }

    static {
        PreviewMock mock = new PreviewMock();
        instance = mock;
        // The two variants below repeat this model's values except one field each.
        VehicleOfferUiModel model = new VehicleOfferUiModel(
                "0",
                null,
                null,
                null,
                "Peugeot",
                "modèle super super long",
                null,
                "100 €",
                null,
                null,
                Integer.valueOf(R.string.mini),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Integer.valueOf(20),
                null,
                null,
                null
        );
        // This must be assigned before the list below is built, because the list reads
        // vehicleOffer by its simple name. Reading a blank static final before it is definitely
        // assigned does not compile.
        vehicleOffer = model;
        // The base offer plus two variants of it: the fifth field (brand) changed to "Alfa", then
        // the fourth field (special photo URL) set to an image URL.
        vehicleOffers = CollectionsKt.listOf(new VehicleOfferUiModel[]{
                vehicleOffer,
                new VehicleOfferUiModel("0", null, null, null, "Alfa", "modèle super super long", null, "100 €", null, null, Integer.valueOf(R.string.mini), null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(20), null, null, null),
                new VehicleOfferUiModel("0", null, null, "https://upload.wikimedia.org/wikipedia/commons/thumb/3/37/2020_-_Peugeot_308_II_%28B%29_-_55.jpg/1280px-2020_-_Peugeot_308_II_%28B%29_-_55.jpg", "Peugeot", "modèle super super long", null, "100 €", null, null, Integer.valueOf(R.string.mini), null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(20), null, null, null)
        });
        // Each element pairs a drawable resource id with a title string and a description string.
        // The third element carries short French placeholder text.
        HowDoesItWorkElementUiModel[] elements = {
                new HowDoesItWorkElementUiModel(
                        R.drawable.ic_illustrations_car,
                        "Select your favorite vehicle",
                        "Choose from our many new and recent models aaaaaa a a a aa a  a a a a aa a  a a"
                ),
                new HowDoesItWorkElementUiModel(
                        R.drawable.ic_illustrations_checklist,
                        "Complete your file",
                        "Transmit the supporting information online to validate your eligibility for the service"
                ),
                new HowDoesItWorkElementUiModel(
                        R.drawable.ic_illustrations_month_ride,
                        "Un titre",
                        "Une description"
                )
        };
        // Wraps the three-element array as a list in the same order, so element 0 is the vehicle
        // illustration entry.
        howDoesItWorkElements = CollectionsKt.listOf(elements);
    }
}
