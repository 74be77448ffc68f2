/*
 * Declares invoice fetches, each wrapped in Result: every invoice, those for one reservation, or a
 * page. DefaultImpls gives getAll its default-argument path, in which any omitted page or page
 * size becomes null.
 */
package com.pelriria.android.core.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Invoice;
import com.pelriria.android.core.data.model.Reservation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InvoiceRepository {

    @NotNull
    public Result<List<Invoice>> getInvoices();

    @NotNull
    public Result<List<Invoice>> getInvoicesByReservation(@NotNull Reservation reservation);

    @NotNull
    public Result<List<Invoice>> getAll(@Nullable final Integer page,
                                        @Nullable final Integer pageSize);

    final class DefaultImpls {
        /**
         * Mask bit 1 sets page to null and bit 2 sets pageSize to null, so mask 3 calls
         * getAll(null, null). A non-null marker throws before any call is made.
         */
        public static Result getAll$default(InvoiceRepository invoiceRepository, Integer page, Integer pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            if ((mask & 1) != 0) {
                page = null;
            }
            if ((mask & 2) != 0) {
                pageSize = null;
            }
            return invoiceRepository.getAll(page, pageSize);
        }
    }
}
