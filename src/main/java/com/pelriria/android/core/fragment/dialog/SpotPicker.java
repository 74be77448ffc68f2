/*
 * Shows a searchable list of Spot results fetched from the server, starting from an empty list
 * because load delivers nothing up front. Each non-empty query is run on a worker thread through
 * SpotsRepository, and matchesQuery lets every returned spot through, so the list holds exactly
 * what the repository gave back. A tap on a row goes from the row's click listener to onRowClicked
 * and then to bindItem, which the adapter built in createAdapter turns into completeSelection for
 * that spot. The element list is stored under the "element" key, both in the Builder's arguments
 * and in saved state.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.repository.SpotsRepository;
import com.pelriria.android.core.data.model.Spot;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpotPicker extends SearchDialog<Spot> {

    /**
     * Starts a Builder tied to the callback that will receive the chosen spot.
     */
    public static Builder newBuilder(@NonNull final SearchDialog.Callback pCallback) {
        return new Builder(pCallback);
    }

    @CallSuper
    @Override
    protected void cancelSearch() {
        super.cancelSearch();
    }

    @Override
    protected SearchAdapter<Spot, ?> createAdapter() {
        // The anonymous subclass overrides bindItem so that the row-click path (onBindViewHolder,
        // then onRowClicked, then bindItem) passes the tapped spot to completeSelection.
        return new SpotAdapter(getLifecycleActivity()) {
            @Override
            public void bindItem(@NonNull final ViewHolder pHolder, @NonNull final Spot pSpot) {
                completeSelection(pSpot);
            }
        };
    }

    @WorkerThread
    @NonNull
    @Override
    protected List<Spot> searchElements(@NonNull final String pQuery) {
        // An empty or null query skips the repository and returns a fresh empty list, so clearing
        // the search box empties the results without a fetch.
        if (TextUtils.isEmpty(pQuery)) {
            return new ArrayList<>();
        }

        try {
            // Only the query is given to the repository, and the other four constructor arguments
            // are null; a new repository is built for each search.
            final SpotsRepository repository = new SpotsRepository(getContext(), pQuery, null, null, null, null);
            // FetchPolicy.FORCE is passed on every search rather than the policy that load
            // receives.
            return repository.fetch(FetchPolicy.FORCE);
        }
        catch (DataError pError) {
            // The error is logged and execution falls through to the empty list below, so the
            // dialog shows a failed search the same way as a search with no matches.
            Logs.recordException(pError);
        }
        return new ArrayList<>();
    }

    // ------------------------------------------------------------------------------------------
    // region Data persistence
    // ------------------------------------------------------------------------------------------

    @Override
    protected ArrayList<Spot> readElement(final Bundle arguments, @Nullable final Bundle pState) {
        // A null state means the fragment is being created for the first time, so the list comes
        // from the Builder's arguments; after recreation it comes from the state that saveElement
        // wrote.
        if (pState == null) {
            // Read from arguments
            return arguments.getParcelableArrayList("element");
        }
        // Read from state
        return pState.getParcelableArrayList("element");
    }

    @Override
    protected void saveElement(final Bundle outState, final ArrayList<Spot> drivers) {
        // The list is passed through Spot.Companion.makeParcel before storing, while
        // Builder.putElement stores the list as it is; both use the "element" key that readElement
        // reads.
        outState.putParcelableArrayList("element", Spot.Companion.makeParcel(drivers));
    }

    // endregion

    @Override
    public void load(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState) {
        // On n'a pas un load complet au départ.
        onElementLoaded(new ArrayList<Spot>());
    }

    @Override
    protected boolean matchesQuery(@NonNull Spot pSpot, @NonNull String pFormattedQuery) {
        // Accepts every spot, because the server has already filtered by the query; any local
        // filtering by SearchDialog therefore keeps all results.
        return true;
    }

    private static class SpotAdapter extends SearchAdapter<Spot, SpotAdapter.ViewHolder> {

        protected final int iconSize;

        public SpotAdapter(@NonNull final Context pContext) {
            super(pContext);
            // Converts 24 dp to pixels for the given context's screen density.
            iconSize = Views.dpToPx(pContext, 24);
        }

        private void onRowClicked(
                final ViewHolder pHolder,
                final Spot pSpot,
                @SuppressWarnings("unused") final View pView) {
            bindItem(pHolder, pSpot);
        }

        // ------------------------------------------------------------------------------------------
        // region RecyclerView.Adapter
        // ------------------------------------------------------------------------------------------

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder pHolder, final int pPosition) {
            final Spot item = items.get(pPosition);

            // The listener is replaced on every bind, so a recycled row always reports the item at
            // its current position and not one it showed earlier.
            pHolder.itemView.setOnClickListener(view -> onRowClicked(pHolder, item, view));
            // The row label is whatever Spot.toString returns.
            pHolder.textView.setText(item.toString());
            // The start icon comes from Spot.Companion.getIcon for this item.
            Views.setStartDrawableResource(pHolder.textView, Spot.Companion.getIcon(item));
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
            // parent is still passed so the layout parameters of item_spot apply.
            return new ViewHolder(
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.item_spot, pParent, false)
            );
        }

        // endregion

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;

            public ViewHolder(final View pItemView) {
                super(pItemView);

                textView = pItemView.findViewById(R.id.text_spot);
            }
        }
    }

    public static abstract class Callback extends SearchDialog.Callback<Spot> {

        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

    }


    public static class Builder
            extends SearchDialog.Builder<Spot, SpotPicker, Builder> {

        protected Builder(@NonNull final SearchDialog.Callback pCallback) {
            super(pCallback, SpotPicker.class);
        }

        protected <F extends SpotPicker> Builder(
                @NonNull final SearchDialog.Callback pCallback,
                @NonNull final Class<F> pClass) {
            // The cast through the raw Class lets a SpotPicker subclass be passed where the parent
            // Builder expects Class<SpotPicker>; it is unchecked.
            super(pCallback, (Class<SpotPicker>) (Class) pClass);
        }

        @Override
        public Builder setHintRes(final int pHint) {
            // The resource is turned into text right away and stored under the same "hint" key as
            // setHint, so whichever setter is called last wins.
            arguments.putString("hint", getString(pHint));
            return this;
        }

        @Override
        public Builder setHint(final String pHint) {
            arguments.putString("hint", pHint);
            return this;
        }

        @Override
        protected @NonNull Type elementType(@NonNull ArrayList<Spot> pElement) {
            // The anonymous TypeToken subclass captures the full generic type ArrayList<Spot>; the
            // argument does not affect the result.
            return new TypeToken<ArrayList<Spot>>(){}.getType();
        }

        @Override
        protected void putElement(final Bundle bundle, final ArrayList<Spot> pElement) {
            // Writes under "element", the key that readElement reads from the arguments when there
            // is no saved state.
            bundle.putParcelableArrayList("element", pElement);
        }
    }
}
