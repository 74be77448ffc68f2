/*
 * Binds the view of partial_appointment_split, which is inflated into a caller-supplied parent
 * that then serves as the binding's root. inflateInto adds the layout to parent and calls bind on
 * it, and bind finds the single PrettyLine date line by id or throws a NullPointerException naming
 * the missing id.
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

public final class PartialAppointmentSplitBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final PrettyLine lineDate;

    private PartialAppointmentSplitBinding(
            @NonNull View rootView,
            @NonNull PrettyLine lineDate
    ) {
        this.rootView = rootView;
        this.lineDate = lineDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAppointmentSplitBinding bind(@NonNull View rootView) {
        // With only one child to find, id can only end as R.id.line_date when the block exits
        // early.
        int id;
        missingId:
        {
            id = R.id.line_date;
            PrettyLine lineDate = (PrettyLine) ViewBindings.findChildViewById(rootView, id);
            if (lineDate == null) {
                break missingId;
            }

            return new PartialAppointmentSplitBinding(rootView, lineDate);
        }
        // Naming this local after the block label is legal because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialAppointmentSplitBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked explicitly because @NonNull is only an annotation. A null parent would leave
        // nothing to inflate into or search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent when parent is non-null, so the date line
        // ends up among the parent's descendants, where bind looks for it.
        inflater.inflate(R.layout.partial_appointment_split, parent);
        return bind(parent);
    }

}
