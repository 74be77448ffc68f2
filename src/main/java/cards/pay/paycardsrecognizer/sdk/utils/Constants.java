/*
 * Library-internal constants: a disabled debug flag, a recognizer folder name, a model path built
 * under it, a model version and a base web address.
 */
package cards.pay.paycardsrecognizer.sdk.utils;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Constants {
    public final static boolean DEBUG = false;

    public final static String NAME = "cardrecognizer";
    /**
     * Resolves to the folder name followed by "/model".
     */
    public final static String MODEL_PATH = NAME + "/model";
    public final static int MODEL_VERSION = 9;
    public final static String BASE_URL = "https://pay.cards";

    private Constants() {}
}
