package com.pelriria.android.core.data.model.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISimpleCarIdentifiable {
    /**
     * Each printer unwraps the holder and delegates to SimpleCarIdentifiable.COMPANION. A null
     * holder and a holder whose identity is null both reach the delegate as null.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {}

        @NotNull
        public final String printName(@Nullable ISimpleCarIdentifiable holder) {
            return SimpleCarIdentifiable.COMPANION.printName(
                    holder != null ? holder.getSimpleCarIdentifiable() : null
            );
        }

        @NotNull
        public final String printMake(@Nullable ISimpleCarIdentifiable holder) {
            return SimpleCarIdentifiable.COMPANION.printMake(
                    holder != null ? holder.getSimpleCarIdentifiable() : null
            );
        }

        @NotNull
        public final String printModel(@Nullable ISimpleCarIdentifiable holder) {
            return SimpleCarIdentifiable.COMPANION.printModel(
                    holder != null ? holder.getSimpleCarIdentifiable() : null
            );
        }

        @NotNull
        public final String printPlate(@Nullable ISimpleCarIdentifiable holder) {
            return SimpleCarIdentifiable.COMPANION.printPlate(
                    holder != null ? holder.getSimpleCarIdentifiable() : null
            );
        }

        @NotNull
        public final String printNameWithPlate(@Nullable ISimpleCarIdentifiable holder) {
            return SimpleCarIdentifiable.COMPANION.printNameWithPlate(
                    holder != null ? holder.getSimpleCarIdentifiable() : null
            );
        }
    }

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Nullable. Every printer above passes this value on without a check.
     */
    @Nullable SimpleCarIdentifiable getSimpleCarIdentifiable();

}
