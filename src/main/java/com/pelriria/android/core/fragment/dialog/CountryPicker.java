/*
 * Shows a searchable list of countries, each row with a localized name and a flag, and finishes
 * with the tapped country. The list travels in the arguments under "element" and is saved back
 * under the same key. onCreate builds a repository over the Room country DAO, and fetchData feeds
 * that repository's observed list into onElementLoaded. matches filters by name or phone code.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.local.room.PelririaDb;
import com.pelriria.android.core.data.api.local.room.entity.Country;
import com.pelriria.android.core.data.repository.CountriesRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryPicker extends SearchDialog<Country> {

    /**
     * Binds Country rows from the inherited items list but leaves bindItem to the anonymous
     * subclass in createAdapter. A tap therefore runs onItemClicked, then bindItem, then
     * completeSelection.
     */
    private static class PhonePrefixAdapter extends SearchAdapter<Country, PhonePrefixAdapter.ViewHolder> {

        public PhonePrefixAdapter(@NonNull final Context pContext) {
            super(pContext);
        }

        private void onItemClicked(ViewHolder holder, Country country, View view) {
            bindItem(holder, country);
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup pParent, final int pViewType) {
            return new ViewHolder(LayoutInflater.from(pParent.getContext())
                    .inflate(R.layout.item_country, pParent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder pHolder, final int pPosition) {
            final Context context = pHolder.itemView.getContext();
            final Country country = items.get(pPosition);

            pHolder.nameView.setText(country.getLocalizedCountry());
            // The listener is set again on every bind because holders are recycled and must report
            // the country now at this position.
            pHolder.itemView.setOnClickListener((view) -> onItemClicked(pHolder, country, view));

            final String url = country.getFlagUrl();
            if (url != null) {
                Glide.with(context)
                        .load(url)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .priority(Priority.IMMEDIATE))
                        .into(pHolder.flagView);
            } else {
                // Without a URL the pending load and image are cleared, so a recycled row doesn't
                // keep the flag of the country it showed before.
                Glide.with(this.context).clear(pHolder.flagView);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView flagView;
            private final TextView  nameView;

            public ViewHolder(final View pItemView) {
                super(pItemView);

                this.flagView = pItemView.findViewById(R.id.image_flag);
                this.nameView = pItemView.findViewById(R.id.text_country_name);
            }
        }
    }


    public static abstract class Callback extends SearchDialog.Callback<Country> {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }


    /**
     * Fills the arguments bundle that readElement reads back: the list goes under "element" as
     * parcelables and the hint under "hint".
     */
    public static class Builder extends SearchDialog.Builder<Country, CountryPicker, Builder> {
        protected Builder(@NonNull final SearchDialog.Callback pCallback) {
            super(pCallback, CountryPicker.class);
        }

        @NonNull
        @Override
        protected Type getElementType(@NonNull final ArrayList<Country> pElement) {
            return new TypeToken<ArrayList<Country>>() {}.getType();
        }

        @Override
        protected void putElement(final Bundle pBundle, final ArrayList<Country> pElements) {
            pBundle.putParcelableArrayList("element", pElements);
        }

        @Override
        public Builder setHintRes(final int pResId) {
            // The resource is resolved to text right away, so only the string is stored in the
            // arguments.
            arguments.putString("hint", getString(pResId));
            return this;
        }

        @Override
        public Builder setHint(final String pText) {
            arguments.putString("hint", pText);
            return this;
        }
    }

    public CountriesRepository countriesRepository;

    public static Builder createBuilder(@NonNull final SearchDialog.Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected SearchAdapter<Country, ?> createAdapter() {
        // The anonymous subclass supplies bindItem, which ends the dialog with the tapped country
        // instead of rebinding the row.
        return new PhonePrefixAdapter(getLifecycleActivity()) {
            @Override
            public void bindItem(@NonNull final ViewHolder pHolder, @NonNull final Country pCountry) {
                completeSelection(pCountry);
            }
        };
    }

    @Override
    protected boolean matches(@NonNull final Country pCountry, @NonNull final String pFormattedQuery) {
        // A country matches when its normalized localized name contains the query, or when it has
        // a phone code that still contains the query after every plus sign is dropped. For code
        // +44 the text 44 is normalized and compared, so a query typed without the plus can still
        // match.
        return normalizeQuery(pCountry.getLocalizedCountry()).contains(pFormattedQuery)
                || (pCountry.getPhone() != null
                && pCountry.getPhone().getCode() != null
                && normalizeQuery(pCountry.getPhone().getCode()
                .replace("+", ""))
                .contains(pFormattedQuery));
    }

    @Override
    ArrayList<Country> readElement(final Bundle pArguments, @Nullable final Bundle pSavedInstanceState) {
        // Saved state takes precedence, so a recreated dialog keeps the list last written by
        // saveElement rather than the original arguments.
        return pSavedInstanceState == null ? pArguments.getParcelableArrayList("element")
                : pSavedInstanceState.getParcelableArrayList("element");
    }

    @Override
    void saveElement(final Bundle pBundle, final ArrayList<Country> pElement) {
        pBundle.putParcelableArrayList("element", pElement);
    }

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // fetchData dereferences this field, so it relies on onCreate having run first.
        countriesRepository = new CountriesRepository(
                PelririaDb.Companion.getInstance(requireContext()).getCountryDao()
        );
    }

    @Override
    protected void fetchData(@NonNull final FetchPolicy pFetchPolicy) {
        // The fetch policy is not consulted: the repository's countries are observed with this
        // fragment as lifecycle owner.
        countriesRepository.getCountries().observe(this, this::updateCountries);
    }

    private void updateCountries(final List<Country> countries) {
        // Each emission is copied into a new ArrayList, the type that onElementLoaded takes and
        // that saveElement stores.
        onElementLoaded(new ArrayList<>(countries));
    }
}
