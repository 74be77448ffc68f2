package com.pelriria.android.core.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The general model describing a rental detail.
 */
public interface AbsDetail extends Model {

    /**
     * Key names for the Price members below. Each value must match the same-named constant in
     * Companion.
     */
    @NotNull
    String MEMBER_DAYS = "days";

    @NotNull
    String MEMBER_OPTIONS = "options";

    @NotNull
    String MEMBER_TAXES = "taxes";

    @NotNull
    String MEMBER_TOTALONSITE = "totalOnSite";

    @NotNull
    String MEMBER_TOTALONLINE = "totalOnline";

    @NotNull
    String MEMBER_GRANDTOTAL = "grandTotal";

    @NotNull
    String MEMBER_TOTALTAXEXCL = "totalTaxExcl";

    @NotNull
    String MEMBER_PAID = "paid";

    @NotNull
    String MEMBER_GESTURE = "gesture";

    @NotNull
    String MEMBER_DISCOUNT = "discount";

    @NotNull
    String MEMBER_BALANCE = "balance";

    /**
     * All amounts are optional: every getter may return null and every setter accepts null.
     */
    @Nullable
    Price getDays();

    void setDays(@Nullable Price days);

    @Nullable
    Price getOptions();

    void setOptions(@Nullable Price options);

    @Nullable
    Price getTaxes();

    void setTaxes(@Nullable Price taxes);

    @Nullable
    Price getTotalOnSite();

    void setTotalOnSite(@Nullable Price totalOnSite);

    @Nullable
    Price getTotalOnline();

    void setTotalOnline(@Nullable Price totalOnline);

    @Nullable
    Price getGrandTotal();

    void setGrandTotal(@Nullable Price total);

    @Nullable
    Price getTotalTaxExcl();

    void setTotalTaxExcl(@Nullable Price total);

    @Nullable
    Price getPaid();

    void setPaid(@Nullable Price paid);

    @Nullable
    Price getGesture();

    void setGesture(@Nullable Price gesture);

    @Nullable
    Price getDiscount();

    void setDiscount(@Nullable Price discount);

    @Nullable
    Price getBalance();

    void setBalance(@Nullable Price balance);

    /**
     * Singleton holder that mirrors the interface constants and adds no behaviour.
     */
    @NotNull
    AbsDetail.Companion COMPANION = AbsDetail.Companion.INSTANCE;

    /**
     * Duplicates every MEMBER_ constant of the interface. Changing a key means changing it in both
     * places, or the two copies will disagree.
     */
    final class Companion {
        @NotNull
        public static final String MEMBER_BALANCE = "balance";
        @NotNull
        public static final String MEMBER_DAYS = "days";
        @NotNull
        public static final String MEMBER_DISCOUNT = "discount";
        @NotNull
        public static final String MEMBER_GESTURE = "gesture";
        @NotNull
        public static final String MEMBER_GRANDTOTAL = "grandTotal";
        @NotNull
        public static final String MEMBER_OPTIONS = "options";
        @NotNull
        public static final String MEMBER_PAID = "paid";
        @NotNull
        public static final String MEMBER_TAXES = "taxes";
        @NotNull
        public static final String MEMBER_TOTALONLINE = "totalOnline";
        @NotNull
        public static final String MEMBER_TOTALONSITE = "totalOnSite";
        @NotNull
        public static final String MEMBER_TOTALTAXEXCL = "totalTaxExcl";

        static final AbsDetail.Companion INSTANCE = new AbsDetail.Companion();

        /**
         * Private so INSTANCE stays the only instance.
         */
        private Companion() {

        }
    }
}
