/*
 * String keys for loyalty events: the signup and former-user events, the driver-info steps
 * (validated, license, id, address, fiscal code) and an added bank card. Keeping them as constants
 * gives every user of these keys one spelling.
 */
package com.garrelor.android.core.ui.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoyaltyEventConstants {

    @NotNull
    public static final String USER_FORMER_EVENT = "user-former";
    @NotNull
    public static final String USER_SIGNUP_EVENT = "user-signup";
    @NotNull
    public static final String USER_DRIVERINFO_VALIDATED_EVENT = "user-driverinfo-validated";
    @NotNull
    public static final String USER_DRIVERINFO_LICENSE_EVENT = "user-driverinfo-license";
    @NotNull
    public static final String USER_DRIVERINFO_ID_EVENT = "user-driverinfo-id";
    @NotNull
    public static final String USER_DRIVERINFO_ADDRESS_EVENT = "user-driverinfo-address";
    @NotNull
    public static final String USER_DRIVERINFO_FISCALCODE_EVENT = "user-driverinfo-fiscalcode";
    @NotNull
    public static final String USER_BANK_CARD_ADDED_EVENT = "user-bank-card-added";
    public static final int $stable = 0;
    /**
     * This is the single instance, because the private constructor below stops any other code from
     * creating one.
     */
    @NotNull
    public static final LoyaltyEventConstants INSTANCE = new LoyaltyEventConstants();

    private LoyaltyEventConstants() {
    }
}
