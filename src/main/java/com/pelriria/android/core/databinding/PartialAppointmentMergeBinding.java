/*
 * Binds the views of partial_appointment_merge, which are inflated straight into a caller-supplied
 * parent rather than returned as a separate root. inflateInto adds the layout to parent and then
 * calls bind on that same parent, so the binding's root is the parent. The two PrettyLine fields
 * are found among the parent's descendants by id, and a missing one fails with a
 * NullPointerException naming its id.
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

public final class PartialAppointmentMergeBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final PrettyLine lineDeparture;

    @NonNull
    public final PrettyLine lineReturn;

    private PartialAppointmentMergeBinding(
            @NonNull View rootView,
            @NonNull PrettyLine lineDeparture,
            @NonNull PrettyLine lineReturn
    ) {
        this.rootView = rootView;
        this.lineDeparture = lineDeparture;
        this.lineReturn = lineReturn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAppointmentMergeBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on an early exit. If line_departure is
        // found but line_return is not, the message names R.id.line_return.
        int id;
        missingId:
        {
            id = R.id.line_departure;
            PrettyLine lineDeparture = (PrettyLine) ViewBindings.findChildViewById(rootView, id);
            if (lineDeparture == null) {
                break missingId;
            }

            id = R.id.line_return;
            PrettyLine lineReturn = (PrettyLine) ViewBindings.findChildViewById(rootView, id);
            if (lineReturn == null) {
                break missingId;
            }

            return new PartialAppointmentMergeBinding(rootView, lineDeparture, lineReturn);
        }
        // This local shares its name with the block label, which Java allows because labels have
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialAppointmentMergeBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked at runtime because @NonNull is not enforced, and bind needs a real parent to
        // search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated content to parent because parent is
        // non-null. Binding the parent afterwards is what lets the lines be found under it.
        inflater.inflate(R.layout.partial_appointment_merge, parent);
        return bind(parent);
    }

}
