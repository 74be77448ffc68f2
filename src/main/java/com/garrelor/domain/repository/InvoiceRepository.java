package com.garrelor.domain.repository;

import com.garrelor.domain.model.IReservation;
import com.garrelor.domain.model.Invoice;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InvoiceRepository {
    /**
     * page and size are nullable and become null when omitted, leaving paging to the
     * implementation.
     */
    @Nullable
    Object getAll(@Nullable Integer page, @Nullable Integer size, @NotNull Continuation<? super Result<? extends List<Invoice>>> continuation);

    @Nullable
    Object getInvoicesByReservation(@NotNull IReservation iReservation, @NotNull Continuation<? super Result<? extends List<Invoice>>> continuation);

    // Applies the Kotlin default arguments of the interface methods
    public static final class DefaultImpls {
        public static Object getAll$default(InvoiceRepository invoiceRepository, Integer page, Integer size, Continuation continuation, int mask, Object obj) {
            // Super calls are rejected before any default is applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            // Bit 1 is page and bit 2 is size. For example, mask 3 calls getAll(null, null), while
            // mask 2 keeps the given page.
            if ((mask & 1) != 0) {
                page = null;
            }
            if ((mask & 2) != 0) {
                size = null;
            }
            return invoiceRepository.getAll(page, size, continuation);
        }
    }
}
