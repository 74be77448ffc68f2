/*
 * Edit dialog for an Address built on EditDialog, with street, postal code, city, tax code and a
 * country picker. The element travels as a Parcelable under "element", first in the arguments and
 * then in saved state. refresh first resolves the address's country code to a Country from a
 * repository backed by the app database. It sets that Country on the picker and then runs the base
 * refresh. The tax code field is visible only when a tax code is required and the country is IT,
 * PT or ES, and picking a country re-evaluates this and counts as an edit.
 */
package com.pelriria.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.api.local.room.PelririaDb;
import com.pelriria.android.core.data.api.local.room.entity.Country;
import com.pelriria.android.core.data.model.Address;
import com.pelriria.android.core.data.repository.CountriesRepository;
import com.pelriria.android.core.view.autotext.CountryEditText;

public class AddressEdit extends EditDialog<Address, AddressEdit.Callback> {

    private EditText streetField;
    private EditText postalField;
    private EditText cityField;
    private EditText taxCodeField;
    private CountryEditText countryField;

    private boolean taxCodeRequired;
    public CountriesRepository countriesRepository;

    public static Builder builder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_edit_address;
    }

    @Override
    Address readElement(Bundle mArguments, @Nullable Bundle mSavedInstance) {
        // Once saved state exists, it takes precedence; the arguments are read only on first
        // creation.
        if (mSavedInstance == null) {
            // Same key as writeElement and Builder.putElement.
            return mArguments.getParcelable("element");
        } else {
            return mSavedInstance.getParcelable("element");
        }
    }

    @Override
    void writeElement(Bundle outState, com.pelriria.android.core.data.model.Address mElement) {
        outState.putParcelable("element", mElement);
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Built in onCreate because the database needs the fragment's context.
        countriesRepository = new CountriesRepository(
                PelririaDb.Companion.getInstance(requireContext()).getCountryDao());
    }

    @Override
    public void refresh() {
        // While the picker has no country, refresh loads it first, and applyCountry then runs the
        // base refresh. Once a country is set, later refreshes go straight to the base.
        if (countryField.getElement() == null) {
            loadCountry();
        } else {
            super.refresh();
        }
    }

    public void setTaxCodeRequired(boolean b) {
        this.taxCodeRequired = b;
    }

    @Override
    protected AlertDialog createDialog(@NonNull final View pView) {
        // These fields must be assigned before restoreArguments runs, since it registers listeners
        // on them.
        streetField = pView.findViewById(R.id.edit_street);
        postalField = pView.findViewById(R.id.edit_postal);
        cityField = pView.findViewById(R.id.edit_city);
        taxCodeField = pView.findViewById(R.id.edit_taxCode);
        countryField = pView.findViewById(R.id.edit_country);
        countryField.setup(
                CountryPicker::createBuilder,
                "country",
                this);

        return super.createDialog(pView);
    }

    @Override
    protected void restoreArguments(
            @NonNull final AlertDialog pDialog,
            @Nullable final Bundle pArgs,
            @Nullable final Bundle pState) {
        super.restoreArguments(pDialog, pArgs, pState);

        streetField.addTextChangedListener(this.textListener);
        postalField.addTextChangedListener(this.textListener);
        cityField.addTextChangedListener(this.textListener);
        taxCodeField.addTextChangedListener(this.textListener);
        // Picking a country updates tax-code visibility and marks the dialog edited.
        countryField.setOnPickListener(country -> this.updateTaxCodeVisibility(country));
    }

    @Override
    protected void fillFields(@NonNull final Address pElement) {
        streetField.setText(pElement.getStreet());
        postalField.setText(pElement.getPostalCode());
        cityField.setText(pElement.getCity());
        this.taxCodeField.setText(pElement.getTaxCode());
        // The element's flag overwrites any value given earlier through setTaxCodeRequired.
        this.taxCodeRequired = pElement.isTaxCodeRequired();
        // For example, required with country "PT" shows the field, required with "FR" hides it,
        // and not required hides it for any country.
        if (pElement.isTaxCodeRequired() && ("IT".equals(pElement.getCountry()) || "PT".equals(pElement.getCountry()) || "ES".equals(pElement.getCountry()))) {
            taxCodeField.setVisibility(View.VISIBLE);
        } else {
            taxCodeField.setVisibility(View.GONE);
        }
        // Puts the cursor at the end of the street text.
        streetField.setSelection(streetField.length());

        super.fillFields(pElement);
    }

    @Override
    protected Address readFields(@NonNull final Address pAddress) {
        pAddress.setStreet(Texts.textOf(streetField).trim());
        pAddress.setPostalCode(Texts.textOf(postalField).trim());
        pAddress.setCity(Texts.textOf(cityField).trim());
        pAddress.setTaxCode(Texts.textOf(taxCodeField).trim());
        // Stores a null country code when no country has been picked.
        pAddress.setCountry(countryField.getElement() != null ? countryField.getElement().getCode() : null);

        return pAddress;
    }

    private void updateTaxCodeVisibility(Country country) {
        if (("IT".equals(country.getCode()) || "PT".equals(country.getCode()) || "ES".equals(country.getCode())) && taxCodeRequired) {
            taxCodeField.setVisibility(View.VISIBLE);
        } else {
            taxCodeField.setVisibility(View.GONE);
        }

        // A country pick changes no text field, so the listeners never see it; this reports it as
        // an edit explicitly.
        this.onEdited();
    }

    private void applyCountry(Country country) {
        countryField.setElement(country);
        super.refresh();
    }

    private void loadCountry() {
        if (this.getElement().getCountry() != null) {
            // Looks the stored code up in the repository and passes the resulting Country to
            // applyCountry, which finishes the refresh.
            this.countriesRepository.getCountryByCode(this.getElement().getCountry()).j(this, this::applyCountry);
        } else {
            // With no country code there is nothing to resolve, so the base refresh runs directly.
            super.refresh();
        }
    }

    /**
     * The host is either a DialogActivity or another AbsDialog.
     */
    public static abstract class Callback extends EditDialog.Callback<Address> {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    public static class Builder extends EditDialog.Builder<Address, AddressEdit, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, AddressEdit.class);
        }

        @NonNull
        @Override
        protected com.pelriria.android.core.data.model.Address createDefaultElement() {
            return new com.pelriria.android.core.data.model.Address();
        }

        @Override
        protected void putElement(Bundle mArguments, com.pelriria.android.core.data.model.Address mElement) {
            // Uses the key that readElement reads back.
            mArguments.putParcelable("element", mElement);
        }

    }
}
