/*
 * A singleton holding one fixed sample city, built once as a static field. getCity returns it.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreviewMocks {
    public static final int version = 0;

    @NotNull
    public static final PreviewMocks instance = new PreviewMocks();

    private PreviewMocks() {
    }

    /**
     * The sample city has the id "0", a remote image URL, the name "Paris", the string "paris.B2C"
     * and a null final field. Every getCity call returns this same object.
     */
    @NotNull
    private static final CityUiModel city = new CityUiModel(
            "0",
            "https://upload.wikimedia.org/wikipedia/commons/thumb/4/4b/La_Tour_Eiffel_vue_de_la_Tour_Saint-Jacques%2C_Paris_ao%C3%BBt_2014_%282%29.jpg/1920px-La_Tour_Eiffel_vue_de_la_Tour_Saint-Jacques%2C_Paris_ao%C3%BBt_2014_%282%29.jpg",
            "Paris",
            "paris.B2C",
            null
    );

    @NotNull
    public final CityUiModel getCity() {
        return city;
    }
}
