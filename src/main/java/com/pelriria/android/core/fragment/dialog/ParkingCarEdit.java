/*
 * Edits a parked car's plate number and make and model through the shared EditDialog flow.
 * createDialog finds the two inputs and sets up the model field with CarPicker's builder and this
 * fragment. readArguments adds a pick listener to the model field and the base class's text
 * listener to both fields. bindElement fills the inputs from the ParkingCar, and collectElement
 * writes the trimmed plate and the model field's make and model back onto it.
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
import com.pelriria.android.core.data.model.ListedCar;
import com.pelriria.android.core.data.model.ParkingCar;
import com.pelriria.android.core.view.autotext.CarModelEditText;

public class ParkingCarEdit extends EditDialog<ParkingCar, ParkingCarEdit.Callback> {
    private CarModelEditText carModelInput;
    private EditText plateInput;

    public static Builder builder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    private void onModelPicked(final ListedCar pCar) {
        this.onElementEdited();
    }

    @Override
    protected AlertDialog createDialog(@NonNull final View pView) {
        this.carModelInput = pView.findViewById(R.id.edit_model);
        this.plateInput = pView.findViewById(R.id.edit_plate);

        // The model field is set up here, before readArguments attaches its pick listener.
        this.carModelInput.setup(CarPicker::createBuilder, "car", this);

        return super.createDialog(pView);
    }

    @Override
    protected void readArguments(@NonNull final AlertDialog pDialog,
                                 @Nullable final Bundle pArgs,
                                 @Nullable final Bundle pState) {
        super.readArguments(pDialog, pArgs, pState);

        // A picked model only marks the element as edited; make and model are read from the field
        // later, in collectElement.
        this.carModelInput.setOnPickListener(car -> this.onModelPicked(car));
        this.carModelInput.addTextChangedListener(this.textListener);
        this.plateInput.addTextChangedListener(this.textListener);
    }

    @Nullable
    @Override
    ParkingCar readElement(Bundle arguments, @Nullable Bundle pState) {
        // Saved state, when present, takes precedence over the arguments, under the same "element"
        // key that writeElement and putElement use.
        return pState == null ? arguments.getParcelable("element") : pState.getParcelable("element");
    }

    @Override
    void writeElement(Bundle outState, ParkingCar element) {
        outState.putParcelable("element", element);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_edit_car_parking;
    }

    @Override
    protected void bindElement(@NonNull final ParkingCar pElement) {
        this.plateInput.setText(pElement.getPlateNumber());
        // The model field holds one ListedCar, so the element's make and model are joined into one
        // for display.
        this.carModelInput.setElement(new ListedCar(pElement.getMake(), pElement.getCarModel()));

        super.bindElement(pElement);
    }

    @Nullable
    @Override
    protected ParkingCar collectElement(@NonNull final ParkingCar pElement) {
        // Leading and trailing spaces are dropped, so " AB-123 " is stored as "AB-123".
        pElement.setPlateNumber(Texts.textOf(plateInput).trim());

        // The result of getElement is used directly, so the field must hold an element here;
        // bindElement always gives it one.
        final ListedCar listedCar = this.carModelInput.getElement();
        pElement.setMake(listedCar.getMake());
        pElement.setCarModel(listedCar.getCarModel());

        return pElement;
    }

    // Nested static abstract class -- Callback

    public abstract static class Callback extends EditDialog.Callback<ParkingCar> {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    // Nested static class -- Builder

    public static class Builder extends EditDialog.Builder<ParkingCar, ParkingCarEdit, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, ParkingCarEdit.class);
        }

        @Override
        @NonNull
        protected ParkingCar createDefaultElement() {
            return new ParkingCar();
        }

        @Override
        protected void putElement(Bundle bundle, ParkingCar pElement) {
            // Must use the "element" key that readElement looks up.
            bundle.putParcelable("element", pElement);
        }
    }
}
