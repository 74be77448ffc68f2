/*
 * Lets the user search a list of countries by name or dialing code and returns the country they
 * choose. A CountriesRepository supplies the list, which is saved and restored as a parcelable
 * list under "element". An adapter binds each row's name, phone code and flag image. matchesQuery
 * decides which countries fit the typed query. A row click reaches completeSelection through the
 * adapter's onItemSelected override in createAdapter. The Builder stores the hint and reports the
 * list's generic type to the base class.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.api.repository.CountriesRepository;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.model.Country;
import com.pelriria.android.core.data.model.CountryPhone;
import com.pelriria.android.core.data.model.Media;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PhonePrefixPicker extends SearchDialog<Country> {
    /**
     * Binds countries to rows; for a null country both labels get null text.
     */
    private static class PhonePrefixAdapter extends SearchDialog.SearchAdapter<Country, PhonePrefixAdapter.ViewHolder> {
        public PhonePrefixAdapter(final Context pContext) {
            super(pContext);
        }

        /**
         * Forwards a row click to onItemSelected, which createAdapter overrides to finish the
         * selection.
         */
        private void onItemClick(final ViewHolder pHolder,
                                 final Country pCarType,
                                 final View pView) {
            this.onItemSelected(pHolder, pCarType);
        }

        @Override
        public void onBindViewHolder(final ViewHolder pHolder, final int pPosition) {
            final Context context = pHolder.itemView.getContext();
            final Country country = this.items.get(pPosition);
            final CountryPhone phone = country != null ? country.getPhone() : null;

            pHolder.nameView.setText(country == null ? null : country.getName());
            pHolder.phoneView.setText(phone == null ? null : phone.getCode());

            // The listener is replaced on every bind, so a recycled holder reports the country
            // bound at this position, not one from an earlier bind.
            pHolder.itemView.setOnClickListener(v -> this.onItemClick(pHolder, country, v));

            // When getFlag gives no media, Glide.clear below removes any image that a previous
            // bind left in this recycled holder.
            final Media media = Country.Companion.getFlag(country, 1.0f, "png");

            if (media != null) {
                // The same value, 24dp converted to pixels by Views.dpToPx, is used for the image
                // URI's width and height.
                final int size = Views.dpToPx(context, 24);

                Glide.with(context)
                        .load(media.getUri(size, size))
                        .transition(new DrawableTransitionOptions().i())
                        .apply(new RequestOptions()
                                .l())
                        .into(pHolder.flagView);
            } else {
                Glide.with(context).clear(pHolder.flagView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup pParent, final int pViewType) {
            return new ViewHolder(LayoutInflater.from(pParent.getContext())
                    .inflate(R.layout.item_country_phone, pParent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView flagView;
            private final TextView nameView;
            private final TextView phoneView;

            public ViewHolder(final View pItemView) {
                super(pItemView);
                this.flagView = pItemView.findViewById(R.id.image_flag);
                this.nameView = pItemView.findViewById(R.id.text_country_name);
                this.phoneView = pItemView.findViewById(R.id.text_phone_prefix);
            }
        }
    }

    public static Builder builder(@NonNull final SearchDialog.Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected boolean matchesQuery(@NonNull final Country pCountry,
                                   @NonNull final String pFormattedQuery) {
        // The name and the code go through the same normalizeQuery as the query. The "+" is
        // removed from the code first, so the query "44" can match "+44". A null name is tested as
        // an empty string, and a missing phone or code skips only the code test.
        return this.normalizeQuery(Texts.nullToEmptyString(pCountry.getName())).contains(pFormattedQuery) ||
                pCountry.getPhone() != null &&
                        pCountry.getPhone().getCode() != null &&
                        this.normalizeQuery(pCountry.getPhone().getCode().replace("+", "")).contains(pFormattedQuery);
    }

    @Override
    protected SearchAdapter<Country, ?> createAdapter() {
        // An anonymous subclass lets the adapter reach this dialog, so a row click ends in
        // completeSelection with that row's country.
        return new PhonePrefixAdapter(this.getLifecycleActivity()) {
            @Override
            public void onItemSelected(@NonNull final PhonePrefixAdapter.ViewHolder pHolder,
                                       @NonNull final Country pCountry) {
                PhonePrefixPicker.this.completeSelection(pCountry);
            }
        };
    }

    @Override
    protected ArrayList<Country> readElement(Bundle arguments, @Nullable Bundle pState) {
        // Saved state takes precedence over the arguments. The key "element" matches writeElement
        // and putElement; writeElement passes the list through Country.Companion.makeParcel first.
        return pState == null ? arguments.getParcelableArrayList("element") : pState.getParcelableArrayList("element");
    }

    @Override
    protected void writeElement(Bundle outState, ArrayList<Country> element) {
        outState.putParcelableArrayList("element", Country.Companion.makeParcel(element));
    }

    @Nullable
    @Override
    protected DataRepository<ArrayList<Country>> createRepository() {
        return new CountriesRepository(this.getContext());
    }

    // Nested static abstract class -- Callback

    public abstract static class Callback extends SearchDialog.Callback<Country> {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    // Nested static class -- Builder

    public static class Builder extends SearchDialog.Builder<Country, PhonePrefixPicker, Builder> {
        protected Builder(@NonNull final SearchDialog.Callback pCallback) {
            super(pCallback, PhonePrefixPicker.class);
        }

        /**
         * Both hint setters store the text under the plain key "hint".
         */
        @Override
        public Builder setHintRes(final int pHint) {
            this.arguments.putString("hint", this.getString(pHint));
            return this;
        }

        @Override
        public Builder setHint(final String pHint) {
            this.arguments.putString("hint", pHint);
            return this;
        }

        @Override
        @NonNull
        protected Type elementType(@NonNull final ArrayList<Country> pElement) {
            // The anonymous TypeToken subclass keeps the full generic type ArrayList<Country>,
            // which erasure would otherwise lose; the element argument is not read.
            return new TypeToken<ArrayList<Country>>() {
            }.getType();
        }

        @Override
        protected void putElement(Bundle bundle, ArrayList<Country> pElement) {
            // Must use the "element" key that readElement looks up.
            bundle.putParcelableArrayList("element", pElement);
        }
    }
}
