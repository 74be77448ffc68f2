/*
 * Singleton holder of fixed payment configuration: a version number, five card brand names and two
 * authentication method names. All values are set once in the static initializer and returned by
 * plain getters.
 */
package com.pelriria.android.app.ui.payment.google;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class Constants {

    @NotNull
    public static final Constants INSTANCE;
    private static final int VERSION;
    @NotNull
    private static final List<String> CARD_BRANDS;
    @NotNull
    private static final List<String> AUTH_METHODS;

    public static final int STABILITY_VERSION;

    private Constants() {
    }

    public final int getVersion() {
        return VERSION;
    }

    @NotNull
    public final List<String> getAuthMethods() {
        return AUTH_METHODS;
    }

    @NotNull
    public final List<String> getCardBrands() {
        return CARD_BRANDS;
    }

    static {
        INSTANCE = new Constants();
        VERSION = 1;
        // Each getter call returns this same list instance rather than building a new one, so all
        // callers share it.
        CARD_BRANDS = CollectionsKt.listOf(new String[]{"AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"});
        AUTH_METHODS = CollectionsKt.listOf(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
        STABILITY_VERSION = 8;
    }
}
