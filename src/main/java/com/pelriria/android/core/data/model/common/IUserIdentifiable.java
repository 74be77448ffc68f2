package com.pelriria.android.core.data.model.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IUserIdentifiable {

    /**
     * Printers forward to UserIdentifiable.COMPANION. A null holder and a holder with a null
     * identity reach it the same way, as null.
     */
    final class Companion {
        static final IUserIdentifiable.Companion INSTANCE = new IUserIdentifiable.Companion();
        private Companion() {}

        @NotNull
        public final String printShortName(@Nullable IUserIdentifiable holder) {
            return UserIdentifiable.COMPANION.printShortName(
                    holder != null ? holder.getUserIdentifiable() : null
            );
        }

        @NotNull
        public final String printFullName(@Nullable IUserIdentifiable holder) {
            return UserIdentifiable.COMPANION.printFullName(
                    holder != null ? holder.getUserIdentifiable() : null
            );
        }

        @NotNull
        public final String printFirstName(@Nullable IUserIdentifiable holder) {
            return UserIdentifiable.COMPANION.printFirstName(
                    holder != null ? holder.getUserIdentifiable() : null
            );
        }

        @NotNull
        public final String printLastName(@Nullable IUserIdentifiable holder) {
            return UserIdentifiable.COMPANION.printLastName(
                    holder != null ? holder.getUserIdentifiable() : null
            );
        }
    }

    @NotNull IUserIdentifiable.Companion COMPANION = IUserIdentifiable.Companion.INSTANCE;

    /**
     * Nullable, and the printers above forward it unchecked.
     */
    @Nullable UserIdentifiable getUserIdentifiable();

}
