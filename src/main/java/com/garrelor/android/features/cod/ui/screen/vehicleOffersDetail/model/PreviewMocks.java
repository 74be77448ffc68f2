/*
 * A singleton holding one fixed sample detail entry. The entry has a title, a filler paragraph
 * that ends in a newline, and a placeholder URL, and getOtherDetail returns it unchanged.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.garrelor.android.features.cod.ui.screen.discover.model.OtherDetailUiModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PreviewMocks {
    public static final int version = 0;

    @NotNull
    public static final PreviewMocks instance = new PreviewMocks();

    private PreviewMocks() {
    }

    /**
     * Built once during class initialization. Every getOtherDetail call returns this same object,
     * so all callers share one instance rather than receiving copies.
     */
    @NotNull
    private static final OtherDetailUiModel otherDetail = new OtherDetailUiModel(
            "A Title",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc velit dolor, consequat a auctor ac, ultricies quis turpis. Mauris nunc tellus, consequat id rhoncus malesuada, porttitor in justo. \n",
            "http://fake"
    );

    @NotNull
    public final OtherDetailUiModel getOtherDetail() {
        return otherDetail;
    }
}
