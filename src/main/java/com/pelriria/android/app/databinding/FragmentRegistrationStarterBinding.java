/*
 * Gives typed access to the five child views of the fragment_registration_starter layout, whose
 * root must be a ConstraintLayout. Both inflate methods end in bind, which looks up each child by
 * id and builds the binding only when all five are found. Otherwise it throws, naming the resource
 * of the first id that was missing.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentRegistrationStarterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The declared field types fix what each view must be. findChildViewById is generic, so a view
     * of an incompatible class fails with ClassCastException when it is assigned in bind.
     */
    @NonNull
    public final Button laterButton;

    @NonNull
    public final AppCompatButton nowButton;

    /**
     * Bound to the id foreground_content_frame, not to a name matching the field.
     */
    @NonNull
    public final CardView contentFrame;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private FragmentRegistrationStarterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button laterButton,
            @NonNull AppCompatButton nowButton,
            @NonNull CardView contentFrame,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootView;
        this.laterButton = laterButton;
        this.nowButton = nowButton;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRegistrationStarterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root receives layout params only once a caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationStarterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, because the inflater would
        // return the parent instead of the layout root when attaching.
        View root = inflater.inflate(R.layout.fragment_registration_starter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationStarterBinding bind(@NonNull View rootView) {
        // Stays in scope after the labeled block, so on a break it holds the id whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.btnLater;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.btnNow;
            AppCompatButton nowButton = ViewBindings.findChildViewById(rootView, id);
            if (nowButton == null) {
                break missingId;
            }

            id = R.id.foreground_content_frame;
            CardView contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Every lookup succeeded by this point. The cast assumes the root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentRegistrationStarterBinding((ConstraintLayout) rootView, laterButton,
                    nowButton, contentFrame, subtitleText, titleText);
        }
        // Converts the failing id into its full resource name for the message. For example, a
        // missing btnNow yields a name ending in id/btnNow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
