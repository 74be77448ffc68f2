/*
 * Binds the baby-seat disclaimer layout to typed references for its image, two text views, close
 * button and three guidelines. Both inflate overloads inflate the layout and pass the root to
 * bind. bind is the only caller of the private constructor, so every instance comes out of bind's
 * seven lookups with all fields non-null; otherwise bind throws and no binding is created.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CarsharingFragmentBabySeatDisclaimerBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView babySeatImageView;

    @NonNull
    public final AppCompatTextView babySeatSubTitleTextView;

    @NonNull
    public final AppCompatTextView babySeatTitleTextView;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Filled from the view with ID fab_close; the field name differs from both that ID and the
     * constructor parameter fabClose.
     */
    @NonNull
    public final FloatingActionButton closeButton;

    @NonNull
    public final Guideline horizontalGuideline;

    @NonNull
    public final Guideline startGuideline;

    private CarsharingFragmentBabySeatDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView babySeatImageView,
            @NonNull AppCompatTextView babySeatSubTitleTextView,
            @NonNull AppCompatTextView babySeatTitleTextView, @NonNull Guideline endGuideline,
            @NonNull FloatingActionButton fabClose, @NonNull Guideline horizontalGuideline,
            @NonNull Guideline startGuideline) {
        this.root = rootView;
        this.babySeatImageView = babySeatImageView;
        this.babySeatSubTitleTextView = babySeatSubTitleTextView;
        this.babySeatTitleTextView = babySeatTitleTextView;
        this.endGuideline = endGuideline;
        this.closeButton = fabClose;
        this.horizontalGuideline = horizontalGuideline;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CarsharingFragmentBabySeatDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarsharingFragmentBabySeatDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, but
        // attachToRoot is false, so the inflated root rather than the parent is what reaches bind.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.carsharing_fragment_baby_seat_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarsharingFragmentBabySeatDisclaimerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed check breaks out of this labelled block and skips the return, so control falls
        // to the throw below with id still holding the ID that failed.
        missingId: {
            id = R.id.babySeatImageView;
            AppCompatImageView babySeatImageView = ViewBindings.findChildViewById(rootView, id);
            if (babySeatImageView == null) {
                break missingId;
            }

            id = R.id.babySeatSubTitleTextView;
            AppCompatTextView babySeatSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (babySeatSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.babySeatTitleTextView;
            AppCompatTextView babySeatTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (babySeatTitleTextView == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.fab_close;
            FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
            if (fabClose == null) {
                break missingId;
            }

            id = R.id.horizontalGuideline;
            Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            return new CarsharingFragmentBabySeatDisclaimerBinding((ConstraintLayout) rootView,
                    babySeatImageView, babySeatSubTitleTextView, babySeatTitleTextView, endGuideline,
                    fabClose, horizontalGuideline, startGuideline);
        }
        // For example, a layout without fab_close passes the first four checks, sets id to
        // R.id.fab_close and breaks; getResourceName then yields a name in package:type/entry
        // form, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
