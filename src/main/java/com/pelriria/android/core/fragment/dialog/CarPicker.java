/*
 * Lets the user search a list of ListedCar entries and pick one. Entries come from a
 * ListedCarsRepository and are sorted by toString before display, and matches tests the query
 * against that same toString text. Each row shows make and model. A row click goes through the
 * adapter's bindItem, which the adapter built in createAdapter overrides to finish the selection
 * with that single car. The list is kept in the arguments or saved state under the key "element".
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.comparator.ToStringComparator;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.api.repository.ListedCarsRepository;
import com.pelriria.android.core.data.model.ListedCar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarPicker extends SearchDialog<ListedCar> {

    /**
     * Create a dialog builder with the appropriate callback
     *
     * @param pCallback The callback to use for communication between dialog and concerned activity
     * @return The dialog builder
     */
    public static Builder createBuilder(@NonNull final SearchDialog.Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected SearchAdapter<ListedCar, ?> createAdapter() {
        // Overriding bindItem turns a row click into the dialog result: completeSelection receives
        // a one-element array holding the clicked car.
        return new ListedCarAdapter(getLifecycleActivity()) {

            @Override
            public void bindItem(@NonNull final ViewHolder pHolder,
                                 @NonNull final ListedCar pListedCar) {
                completeSelection(new ListedCar[]{pListedCar});
            }
        };
    }

    @Override
    protected void showResults(@NonNull final List<ListedCar> pElements) {
        // Collections.sort reorders pElements in place before the base class shows it, so the
        // caller's list is left sorted too.
        Collections.sort(pElements, new ToStringComparator());
        super.showResults(pElements);
    }

    @Override
    protected boolean matches(@NonNull final ListedCar pListedCar,
                              @Nullable final String pFormattedQuery) {

        // The car's toString is passed through normalizeQuery and checked for containing
        // pFormattedQuery as a substring, so the query is expected to be normalized the same way
        // already.
        return normalizeQuery(pListedCar.toString()).contains(pFormattedQuery);
    }

    @Override
    ArrayList<ListedCar> readElement(final Bundle pArgs, @Nullable final Bundle pState) {
        // Saved state takes precedence over the arguments; both use "element", the key written by
        // saveElement and Builder.putElement.
        return pState == null
                ? pArgs.getParcelableArrayList("element")
                : pState.getParcelableArrayList("element");
    }

    @Override
    void saveElement(final Bundle pBundle, final ArrayList<ListedCar> pElement) {
        pBundle.putParcelableArrayList("element", pElement);
    }

    @Override
    @Nullable
    protected DataRepository<ArrayList<ListedCar>> createRepository() {
        // Supplies the repository the cars are loaded from, built on the fragment's context.
        return new ListedCarsRepository(getContext());
    }

    public static class Builder
            extends SearchDialog.Builder<ListedCar, CarPicker, Builder> {

        protected Builder(@NonNull final SearchDialog.Callback pCallback) {
            super(pCallback, CarPicker.class);
        }

        @Override
        protected void putElement(final Bundle pOut, final ArrayList<ListedCar> pElement) {
            pOut.putParcelableArrayList("element", pElement);
        }

        @Override
        @NonNull
        protected Type getElementType(@NonNull final ArrayList<ListedCar> pElement) {
            // The anonymous TypeToken subclass keeps the generic type ArrayList<ListedCar>, which
            // a plain class literal loses to erasure; pElement itself is not inspected.
            return new TypeToken<ArrayList<ListedCar>>() {
            }.getType();
        }
    }

    public abstract static class Callback
            extends SearchDialog.Callback<ListedCar> {

        /**
         * Class constructor.
         *
         * @param pActivity The activity to communicate with
         */
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        /**
         * Class constructor.
         *
         * @param pFragment The fragment to communicate with
         */
        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    /**
     * Binds each ListedCar to a row and routes row clicks to bindItem, which the instance made in
     * createAdapter overrides.
     */
    private static class ListedCarAdapter
            extends SearchAdapter<ListedCar, ListedCarAdapter.ViewHolder> {

        public ListedCarAdapter(final Context pContext) {
            super(pContext);
        }

        private void onCarClicked(final ViewHolder pHolder,
                                  final ListedCar pTranslation,
                                  final View pView) {
            bindItem(pHolder, pTranslation);
        }

        @Override
        public void onBindViewHolder(final ViewHolder pHolder, final int pPosition) {
            // A new listener is set on every bind and captures the car at this position, so a
            // recycled row reports the car it currently shows.
            final ListedCar listedCar = items.get(pPosition);

            pHolder.makeText.setText(listedCar.getMake());
            pHolder.modelText.setText(listedCar.getCarModel());
            pHolder.itemView.setOnClickListener(
                    (View v) -> onCarClicked(pHolder, listedCar, v));
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType) {
            // attachToRoot is false because RecyclerView adds the view itself; pParent only
            // supplies layout parameters.
            return new ViewHolder(
                    LayoutInflater.from(context)
                            .inflate(R.layout.item_car_listed, pParent, false));
        }

        public class ViewHolder
                extends RecyclerView.ViewHolder {

            private final TextView makeText;
            private final TextView modelText;

            /**
             * Both text views are looked up once per holder and reused on every later bind.
             */
            public ViewHolder(final View pItemView) {
                super(pItemView);
                makeText = pItemView.findViewById(R.id.text_make);
                modelText = pItemView.findViewById(R.id.text_model);
            }
        }
    }
}
