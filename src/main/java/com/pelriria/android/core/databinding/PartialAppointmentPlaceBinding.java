/*
 * Binds the views of partial_appointment_place, which are inflated into a caller-supplied parent.
 * inflateInto adds the layout to parent and then binds that parent, so the parent becomes the
 * binding's root. The agency and place PrettyLine fields are found under it by id, and a missing
 * one ends binding with a NullPointerException that names its id.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.PrettyLine;
import com.pelriria.android.core.R;

public final class PartialAppointmentPlaceBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final PrettyLine lineAgency;

    @NonNull
    public final PrettyLine linePlace;

    private PartialAppointmentPlaceBinding(
            @NonNull View rootView,
            @NonNull PrettyLine lineAgency,
            @NonNull PrettyLine linePlace
    ) {
        this.rootView = rootView;
        this.lineAgency = lineAgency;
        this.linePlace = linePlace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAppointmentPlaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id before searching, so an early break reports the right child.
        // If line_agency is found but line_place is not, the message names R.id.line_place.
        int id;
        missingId:
        {
            id = R.id.line_agency;
            PrettyLine lineAgency = (PrettyLine) ViewBindings.findChildViewById(rootView, id);
            if (lineAgency == null) {
                break missingId;
            }

            id = R.id.line_place;
            PrettyLine linePlace = (PrettyLine) ViewBindings.findChildViewById(rootView, id);
            if (linePlace == null) {
                break missingId;
            }

            return new PartialAppointmentPlaceBinding(rootView, lineAgency, linePlace);
        }
        // The local reuses the label's name, which compiles because labels and variables occupy
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialAppointmentPlaceBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Null is rejected explicitly because the annotation is not enforced at runtime, and the
        // parent is needed both as the inflation target and as the search root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent, this inflate overload attaches the content to it, which is why
        // bind searches parent rather than a returned view.
        inflater.inflate(R.layout.partial_appointment_place, parent);
        return bind(parent);
    }

}
