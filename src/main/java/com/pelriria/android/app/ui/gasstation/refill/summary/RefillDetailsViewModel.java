/*
 * Sends the user from the refill details screen to invoice selection when at least one invoice is
 * available. navigateToInvoices wraps the list in an InvoicesChoice direction and hands it to
 * navigateTo, which works on the navigationCommands LiveData returned by getNavigationCommands.
 * The remaining overrides forward to NavigableViewModel's default implementations, passing this
 * view model along.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrelor.android.features.cmc.ui.navigation.ChargeDetailsDirections;
import com.garrelor.android.navigation.NavigableViewModel;
import com.garrelor.android.navigation.direction.NavDirection;
import com.garrelor.android.navigation.model.NavigationCommand;
import com.pelriria.android.app.ui.gasstation.refill.summary.navigation.RefillDetailsDirections;
import com.pelriria.android.basic.lifecycle.Event;
import com.pelriria.android.core.data.model.Invoice;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RefillDetailsViewModel extends ViewModel implements NavigableViewModel<ChargeDetailsDirections> {
    public static final int $stable = 8;
    /**
     * The one stream of navigation commands, each wrapped in an Event; every navigation call in
     * this class goes through it via getNavigationCommands.
     */
    @NotNull
    private final MutableLiveData<Event<NavigationCommand>> navigationCommands = new MutableLiveData<>();

    public RefillDetailsViewModel() {
        super();
    }

    /**
     * A null list and an empty list both return without navigating, so invoice selection opens
     * only with something to pick: one invoice leads to navigation, zero does not.
     */
    public final void navigateToInvoices(@Nullable List<Invoice> invoices) {
        if (invoices == null) {
            return;
        }
        if (!invoices.isEmpty()) {
            navigateTo(getNavigationCommands(), new RefillDetailsDirections.InvoicesChoice(invoices));
        }
    }

    @Override
    @NotNull
    public MutableLiveData<Event<NavigationCommand>> getNavigationCommands() {
        return navigationCommands;
    }

    // The navigation methods below delegate to the interface's default implementations.
    @Override
    public void navigateBack(@NotNull MutableLiveData<Event<NavigationCommand>> data) {
        NavigableViewModel.DefaultImpls.navigateBack(this, data);
    }

    @Override
    public void navigateTo(@NotNull MutableLiveData<Event<NavigationCommand>> data, @NotNull NavDirection direction) {
        NavigableViewModel.DefaultImpls.navigateTo(this, data, direction);
    }

    @Override
    @NotNull
    public CoroutineScope getViewModelScope() {
        return NavigableViewModel.DefaultImpls.getViewModelScope(this);
    }
}
