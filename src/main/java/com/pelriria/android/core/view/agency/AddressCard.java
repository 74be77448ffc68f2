/*
 * Shows the departure-side address of a Reservation on a card and lets the user open that address
 * in a maps app. canAccept admits a reservation only when its from-location has an address.
 * loadWithState writes the printed address into the line before passing the same arguments to the
 * base load. initView wires the line's action button to openMap, and both openMap and
 * loadWithState read the reservation through the inherited provider.
 */
package com.pelriria.android.core.view.agency;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.ui.Intents;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.common.IAddress;
import com.pelriria.android.core.view.PrettyLine;
import com.pelriria.android.core.view.ResourceCard;

public class AddressCard extends ResourceCard<Reservation> {
    /**
     * Null until initView has run; loadWithState and the click handler both depend on it being
     * set.
     */
    private PrettyLine addressLine;

    public AddressCard(final Context pContext) {
        super(pContext);
    }

    public AddressCard(final Context pContext,
                       final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public AddressCard(final Context pContext,
                       final AttributeSet pAttrs,
                       final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    private void openMap(final Context pContext,
                         final View pButton) {
        // The address is printed again at click time from the provider's current reservation, not
        // copied from the shown text, so the map query follows whatever the provider holds then.
        // The button argument is not used.
        Intents.openAddressInMaps(pContext, IAddress.print(provider.get().getFrom()));
    }

    @Override
    protected boolean canAccept(@NonNull final Provider<Reservation> pProvider) {
        // Only the reservation and its address are tested for null; getFrom() itself is assumed to
        // return a location.
        return pProvider.get() != null && pProvider.get().getFrom().getAddress() != null;
    }

    @Override
    public void loadWithState(@NonNull final FetchPolicy pPolicy,
                              @Nullable final Bundle pState,
                              @Nullable final Runnable pCallback) {
        addressLine.setText(IAddress.print(provider.get().getFrom()));
        super.loadWithState(pPolicy, pState, pCallback);
    }

    @Override
    @LayoutRes
    protected int getChildLayout() {
        return R.layout.view_agency_address;
    }

    @Override
    @CallSuper
    protected void initView(@NonNull final Context pContext,
                            @Nullable final AttributeSet pAttrs) {
        super.initView(pContext, pAttrs);
        setShowDividers(false);

        // The cast and the listener call fail if R.id.line_address is not in the view hierarchy at
        // this point.
        addressLine = (PrettyLine) findViewById(R.id.line_address);
        addressLine.setOnActionButtonClicked(v -> openMap(pContext, v));
    }
}
