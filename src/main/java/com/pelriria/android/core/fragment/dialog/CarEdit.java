/*
 * Edits the fixed car attributes of a CarUnique through five spinners: transmission, driver seat
 * side, seats, fuel and doors. Each spinner pairs a label array with a values list in the same
 * order, so a spinner position maps to the stored value at that index. createDialog builds the
 * spinners and lists, bindElement turns the element's current values into positions, and
 * prepareElement writes the chosen values back into the element. The element moves between
 * Builder, saved state and readElement under the single key "element".
 */
package com.pelriria.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.model.CarUnique;
import com.pelriria.android.core.view.PrettySpinner;

import java.util.Arrays;
import java.util.List;

public class CarEdit extends EditDialog<CarUnique, CarEdit.Callback> {

    /**
     * Assigned in createDialog; restoreArguments, bindElement and prepareElement dereference them,
     * so those must run after it.
     */
    private PrettySpinner transmissionSpinner;
    private PrettySpinner driverSeatPositionSpinner;
    private PrettySpinner seatsSpinner;
    private PrettySpinner fuelSpinner;
    private PrettySpinner doorsSpinner;

    /**
     * Stored values for each spinner, index-aligned with the label arrays in createDialog;
     * reordering or adding an entry means changing both together.
     */
    private List<String>  transmissionValues;
    private List<String>  driverSeatPositionValues;
    private List<Integer> seatsValues;
    private List<String>  fuelValues;
    private List<Integer> doorsValues;

    /**
     * Linear search using equals on each entry, so a null pValue or a value not in the list yields
     * pDefault. Example: doors 4 against [3, 5, 7] finds no match and returns pDefault, which
     * bindElement passes as 1, selecting "5".
     */
    private <T> int indexOfValue(@NonNull final List<T> pValues,
                                 @Nullable final T pValue,
                                 final int pDefault) {
        for (int i = 0; i < pValues.size(); i++) {
            if (pValues.get(i).equals(pValue)) {
                return i;
            }
        }
        return pDefault;
    }

    /**
     * Takes the spinner's selected position and returns the value at that index. This relies on
     * the adapter labels and the list having the same order and length, and expects a selected
     * position within the list.
     */
    private <T> T selectedValue(@NonNull final List<T> pValues,
                                @NonNull final PrettySpinner pSpinner) {
        return pValues.get(pSpinner.getSpinner().getSelectedItemPosition());
    }

    /**
     * Create a dialog builder with the appropriate callback
     *
     * @param pCallback The callback to use for communication between dialog and concerned activity
     * @return The dialog builder
     */
    public static Builder createBuilder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected AlertDialog createDialog(@NonNull final View pView) {
        // All five adapters share this item layout.
        final int spinnerItemLayoutRes = R.layout.partial_prettyspinner_item;

        transmissionSpinner = pView.findViewById(R.id.spinner_transmission);
        // The list holds the codes stored in the element, and the labels come from string
        // resources in the same order: position 0 is "manual" and position 1 is "automatic".
        transmissionValues = Arrays.asList("manual", "automatic");
        final String[] transmissionLabels = {
                getString(R.string.title_transmission_manual),
                getString(R.string.title_transmission_automatic)
        };
        transmissionSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                spinnerItemLayoutRes,
                transmissionLabels));

        driverSeatPositionSpinner = pView.findViewById(R.id.spinner_driverseatposition);
        driverSeatPositionValues = Arrays.asList("lhd", "rhd");
        final String[] driverSeatPositionLabels = {
                getString(R.string.title_left),
                getString(R.string.title_right)
        };
        driverSeatPositionSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                spinnerItemLayoutRes,
                driverSeatPositionLabels));

        seatsSpinner = pView.findViewById(R.id.spinner_numberofseats);
        // Seats and doors use Integer values with literal digit labels, so each label and value
        // must be kept matching by hand.
        seatsValues = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9);
        final String[] seatsLabels = {"2", "3", "4", "5", "6", "7", "8", "9"};
        seatsSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                spinnerItemLayoutRes,
                seatsLabels));

        fuelSpinner = pView.findViewById(R.id.spinner_fuel);
        fuelValues = Arrays.asList("diesel", "gasoline", "electric", "hybrid");
        final String[] fuelLabels = {
                getString(R.string.title_fuel_diesel),
                getString(R.string.title_fuel_gasoline),
                getString(R.string.title_fuel_electric),
                getString(R.string.title_fuel_hybrid)
        };
        fuelSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                spinnerItemLayoutRes,
                fuelLabels));

        doorsSpinner = pView.findViewById(R.id.spinner_numberofdoors);
        doorsValues = Arrays.asList(3, 5, 7);
        final String[] doorsLabels = {"3", "5", "7"};
        doorsSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                spinnerItemLayoutRes,
                doorsLabels));

        // The spinners and lists are set up first; the dialog itself comes from EditDialog's
        // createDialog with the same view.
        return super.createDialog(pView);
    }

    @Override
    protected void restoreArguments(@NonNull final AlertDialog pDialog,
                                    @Nullable final Bundle pArgs,
                                    @Nullable final Bundle pState) {
        super.restoreArguments(pDialog, pArgs, pState);

        // All five spinners share the inherited adapterListener, which is attached after the base
        // class has restored its state.
        transmissionSpinner.setListener(adapterListener);
        driverSeatPositionSpinner.setListener(adapterListener);
        seatsSpinner.setListener(adapterListener);
        fuelSpinner.setListener(adapterListener);
        doorsSpinner.setListener(adapterListener);
    }

    @Override
    protected boolean isEditedElement(@NonNull CarUnique pElement) {
        // An element counts as edited only while CarUnique.Companion.isComplete reports it
        // incomplete; a complete car returns false.
        return !CarUnique.Companion.isComplete(pElement);
    }

    @Override
    CarUnique readElement(final Bundle pArgs, @Nullable final Bundle pState) {
        // Saved state wins when present; otherwise the arguments are read, and pArgs must then be
        // non-null. The key matches saveElement and Builder.putElement.
        return pState == null
                ? pArgs.getParcelable("element")
                : pState.getParcelable("element");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_edit_car;
    }

    @Override
    void saveElement(final Bundle pBundle, final CarUnique pElement) {
        pBundle.putParcelable("element", pElement);
    }

    @Override
    protected void bindElement(@NonNull final CarUnique pElement) {
        // Defaults apply when the stored value is missing or not in the list: index 0 for
        // transmission, seat position and fuel, index 3 for seats (value 5) and index 1 for doors
        // (value 5).
        transmissionSpinner.setSelection(indexOfValue(transmissionValues,
                pElement.getTransmission(), 0));
        driverSeatPositionSpinner.setSelection(indexOfValue(driverSeatPositionValues,
                pElement.getDriverSeatingPosition(), 0));
        seatsSpinner.setSelection(indexOfValue(seatsValues, pElement.getSeats(), 3));
        fuelSpinner.setSelection(indexOfValue(fuelValues, pElement.getFuel(), 0));
        doorsSpinner.setSelection(indexOfValue(doorsValues, pElement.getDoors(), 1));

        // Spinner positions are set before the base class binds the rest of the element.
        super.bindElement(pElement);
    }

    @Override
    protected CarUnique prepareElement(@NonNull final CarUnique pElement) {
        // Mutates and returns the same instance it receives, overwriting all five fields with the
        // current selections. A default chosen in bindElement is therefore written back even if
        // the user changed nothing.
        pElement.setTransmission(selectedValue(transmissionValues, transmissionSpinner));
        pElement.setDriverSeatingPosition(selectedValue(driverSeatPositionValues,
                driverSeatPositionSpinner));
        pElement.setSeats(selectedValue(seatsValues, seatsSpinner));
        pElement.setFuel(selectedValue(fuelValues, fuelSpinner));
        pElement.setDoors(selectedValue(doorsValues, doorsSpinner));

        return pElement;
    }

    public static class Builder
            extends EditDialog.Builder<CarUnique, CarEdit, Builder> {

        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, CarEdit.class);
        }

        @Override
        protected void putElement(Bundle bundle, CarUnique pElement) {
            // Writes under the same "element" key that readElement and saveElement use.
            bundle.putParcelable("element", pElement);
        }

        @Override
        @NonNull
        protected CarUnique createDefaultElement() {
            return new CarUnique("default");
        }
    }

    /**
     * Adds no methods; it only forwards the owner to EditDialog.Callback typed for CarUnique.
     */
    public abstract static class Callback
            extends EditDialog.Callback<CarUnique> {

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
}
