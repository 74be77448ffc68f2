/*
 * Declares four callbacks: a Rent with its key bytes, a cancel, a card-state request, and an
 * updated Rent.
 */
package com.pelriria.android.app.ui.home;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.model.Rent;

public interface KeyServiceFragmentListener {
    void onKeyReceived(@NonNull final Rent rent, @NonNull final byte[] key);
    void onCancel();
    void onRequestCardState();
    void onRentUpdated(@NonNull final Rent rent);
}
