package com.pelriria.android.core.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AbsPayment extends Model {

    /**
     * Key names for name and params. Keep them equal to the copies in Companion.
     */
    @NotNull
    String MEMBER_NAME = "name";

    @NotNull
    String MEMBER_PARAMS = "params";

    @Nullable
    String getName();

    void setName(@Nullable String name);

    @Nullable
    PaymentParams getParams();

    void setParams(@Nullable PaymentParams paymentParams);


    @NotNull
    AbsPayment.Companion COMPANION = AbsPayment.Companion.INSTANCE;

    /**
     * Repeats the interface constants, and INSTANCE is its only instance.
     */
    final class Companion {
        @NotNull
        public static final String MEMBER_NAME = "name";
        @NotNull
        public static final String MEMBER_PARAMS = "params";

        static final AbsPayment.Companion INSTANCE = new AbsPayment.Companion();

        private Companion() {

        }
    }
}
