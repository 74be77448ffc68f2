/*
 * Edits a Ticket's company, reference and city in a dialog. createDialog looks up the three
 * fields, and applyArguments reads the ticket type and return-trip flag from the arguments or
 * saved state, picks hints to match them and attaches one shared text watcher. fillFields copies a
 * ticket into the fields, and readFields writes the trimmed text back into the ticket it is given.
 * The ticket itself is saved under "element", and the type and flag are saved again in
 * onSaveInstanceState so that a recreated dialog shows the same hints.
 */
package com.pelriria.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.TextChangedListener;
import com.pelriria.android.core.data.model.Ticket;

public class TicketEdit
        extends EditDialog<Ticket, TicketEdit.Callback> {

    /* Constantes */

    private static final String TICKET_TYPE_ARG = "ticket_type";
    /**
     * Each KEY constant equals its ARG constant, so a value the Builder stores under a KEY is the
     * same entry applyArguments reads as an ARG.
     */
    private static final String RETURN_TRIP_ARG = "return_trip";

    /* Variables */

    protected static final String TICKET_TYPE_KEY = TICKET_TYPE_ARG;
    protected static final String RETURN_TRIP_KEY = RETURN_TRIP_ARG;

    private String ticketType;
    /**
     * Chooses between the "city to" and "city from" hints; false unless the Builder or saved state
     * sets it.
     */
    private boolean returnTrip;

    /* Views */

    private EditText companyField;
    private EditText referenceField;
    private EditText cityField;

    /* Listener */

    private final TextChangedListener textWatcher = new TextChangedListener() {
        // One watcher is shared by all three fields, and the isEdited check makes onEdited run
        // only on the first change among them.
        @Override
        public void onTextEdited(@NonNull String pText) {
            // On ne le fait qu'une seule fois
            if (!isEdited()) {
                onEdited();
            }
        }
    };


    /* Lifecycle */

    public static Builder newBuilder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected AlertDialog createDialog(@NonNull View pView) {
        // The fields are assigned before super.createDialog, so they are set by the time it
        // returns and are ready for applyArguments and fillFields.
        companyField = pView.findViewById(R.id.edit_company);
        referenceField = pView.findViewById(R.id.edit_reference);
        cityField = pView.findViewById(R.id.edit_city);
        return super.createDialog(pView);
    }

    @Override
    protected void applyArguments(@NonNull AlertDialog pDialog, @Nullable Bundle pArgs, @Nullable Bundle pState) {
        // Récupération des arguments sauvegardées
        super.applyArguments(pDialog, pArgs, pState);

        // Types de tickets
        ticketType = Bundles.getString(pArgs, TICKET_TYPE_ARG, pState, TICKET_TYPE_KEY);
        // Falls back to false when neither bundle has the flag.
        returnTrip = Bundles.getBooleanOrDefault(pArgs, RETURN_TRIP_ARG, pState, RETURN_TRIP_KEY, false);

        // Libellés
        if ("airport".equals(ticketType)) {
            // Each known type string ("airport", "seaport", "train-station") sets its own company
            // and number hints.
            Views.setHintRes(companyField, R.string.title_flight_company);
            Views.setHintRes(referenceField, R.string.title_flight_number);
        } else if ("seaport".equals(ticketType)) {
            Views.setHintRes(companyField, R.string.title_boat_company);
            Views.setHintRes(referenceField, R.string.title_boat_number);
        } else if ("train-station".equals(ticketType)) {
            Views.setHintRes(companyField, R.string.title_train_company);
            Views.setHintRes(referenceField, R.string.title_train_number);
        } else {
            // A null or unrecognised type clears both hints rather than keeping stale ones from a
            // previous type.
            Views.setHintText(companyField, null);
            Views.setHintText(referenceField, null);
        }
        if (returnTrip) {
            // For example, with setReturnTrip(true) the city field asks for the destination city,
            // and otherwise for the departure city.
            Views.setHintRes(cityField, R.string.title_ticket_city_to);
        } else {
            Views.setHintRes(cityField, R.string.title_ticket_city_from);
        }

        // Listeners
        companyField.addTextChangedListener(textWatcher);
        referenceField.addTextChangedListener(textWatcher);
        cityField.addTextChangedListener(textWatcher);

    }

    // ------------------------------------------------------------------------------------------
    // region Data persistence
    // ------------------------------------------------------------------------------------------

    @Override
    Ticket readElement(Bundle arguments, @Nullable Bundle pState) {
        if (pState == null) {
            // Read from arguments
            return arguments.getParcelable("element");
        }
        // Read from state
        return pState.getParcelable("element");
    }

    @Override
    void saveElement(Bundle outState, Ticket ticket) {
        // Save state
        outState.putParcelable("element", ticket);
    }

    @Override
    protected void fillFields(@NonNull Ticket pElement) {
        companyField.setText(pElement.getCompany());
        referenceField.setText(pElement.getReference());
        cityField.setText(pElement.getCity());
        // Places the cursor at the end of the company text, so typing appends to the existing
        // value.
        companyField.setSelection(companyField.length());
        super.fillFields(pElement);
    }

    @Override
    protected Ticket readFields(@NonNull Ticket pTicket) {
        // Trimming means text made only of spaces is saved as an empty string.
        pTicket.setCompany(Texts.textOf(companyField).trim());
        pTicket.setReference(Texts.textOf(referenceField).trim());
        pTicket.setCity(Texts.textOf(cityField).trim());

        return pTicket;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_edit_ticket;
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The String and the boolean (autoboxed to Boolean) are stored under the same names the
        // Builder used, so applyArguments reads them back from the state through the same Bundles
        // helpers.
        pOutState.putSerializable(TICKET_TYPE_KEY, ticketType);
        pOutState.putSerializable(RETURN_TRIP_KEY, returnTrip);
    }


    /* Define */

    public static abstract class Callback
            extends EditDialog.Callback<Ticket> {

        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

    }

    public static class Builder extends EditDialog.Builder<Ticket, TicketEdit, Builder> {

        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, TicketEdit.class);
        }

        @NonNull
        @Override
        protected Ticket createDefaultElement() {
            // A blank Ticket is the starting element when the caller does not supply one.
            return new Ticket();
        }

        @Override
        protected void putElement(final Bundle bundle, final Ticket pElement) {
            bundle.putParcelable("element", pElement);
        }

        public Builder setReturnTrip(final boolean pReturn) {
            // Stored under RETURN_TRIP_KEY, which has the same value as RETURN_TRIP_ARG, the name
            // applyArguments reads.
            arguments.putBoolean(RETURN_TRIP_KEY, pReturn);
            return this;
        }

        public Builder setTicketType(@Nullable final String pType) {
            // A null type is accepted and leads to cleared company and reference hints.
            arguments.putString(TICKET_TYPE_KEY, pType);
            return this;
        }
    }
}
