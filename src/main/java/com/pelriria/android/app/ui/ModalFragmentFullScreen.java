/*
 * Shows a full-screen modal with a title, a subtitle and an optional button. The texts and a slug
 * come from the fragment arguments that newInstance writes. The close button forwards to a
 * Listener, which the fragment takes from the host context when the host implements it. The button
 * appears only when the slug is non-empty, and it opens that slug through MediaHelper. Attaching
 * clears the light status bar flag, and detaching sets it again.
 */
package com.pelriria.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.garrelor.designsystem.view.utils.ViewUtils;
import com.pelriria.android.app.R;
import com.pelriria.android.core.ui.MediaHelper;

public class ModalFragmentFullScreen extends Fragment {
    private TextView titleView;
    private TextView subtitleView;
    private Button insuranceButton;
    private View closeButton;
    /**
     * Public and also set in onAttach. It is cleared in onDetach, so close clicks after detach are
     * ignored.
     */
    public Listener listener;

    /**
     * Argument keys shared by newInstance and onCreateView. A mismatch would leave the views
     * empty.
     */
    protected static final String titleIdKey = "title_id";
    protected static final String subtitleIdKey = "subtitle_id";
    protected static final String slugKey = "slug";

    public interface Listener {
        void onClose();
    }

    public ModalFragmentFullScreen() {}

    @NonNull
    public static ModalFragmentFullScreen newInstance(final String titleResId,
                                           final String subtitletResId, final String slug) {
        final ModalFragmentFullScreen fragment = new ModalFragmentFullScreen();
        final Bundle args = new Bundle();
        args.putString(titleIdKey, titleResId);
        args.putString(subtitleIdKey, subtitletResId);
        args.putString(slugKey, slug);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClicked(final View v) {
        if (this.listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Removes the light status bar appearance while this modal is attached. onDetach restores
        // it.
        ViewUtils.clearLightStatusBar(getActivity().getWindow().getDecorView());
        // The listener is set only when the host context implements Listener. Otherwise it keeps
        // any value already assigned to the public field.
        if (context instanceof Listener) {
            this.listener = (Listener)context;
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final ConstraintLayout rootView = (ConstraintLayout)inflater.inflate(
            R.layout.fragment_modal_fullscreen, container, false);

        this.closeButton = rootView.findViewById(R.id.button_close);
        this.insuranceButton = rootView.findViewById(R.id.insuranceBtn);
        this.closeButton.setOnClickListener(this::onCloseClicked);

        this.titleView = rootView.findViewById(R.id.title);
        // getString returns null for a missing key, and setText then shows nothing.
        this.titleView.setText(getArguments().getString(titleIdKey));
        this.subtitleView = rootView.findViewById(R.id.subtitle);
        this.subtitleView.setText(getArguments().getString(subtitleIdKey));
        // A missing or empty slug hides the button and attaches no click handler.
        if (!TextUtils.isEmpty(getArguments().getString(slugKey))) {
            this.insuranceButton.setVisibility(View.VISIBLE);
            this.insuranceButton.setOnClickListener(this::onInsuranceClicked);
        } else {
            this.insuranceButton.setVisibility(View.GONE);
        }

        // 242 out of 255 leaves the background almost fully opaque. This changes the background
        // drawable itself.
        rootView.getBackground().setAlpha(242);

        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared before the status bar is restored and before the superclass detach.
        this.listener = null;
        ViewUtils.setLightStatusBar(getActivity().getWindow().getDecorView());
        super.onDetach();
    }

    private void onInsuranceClicked(final View v) {
        // Reads the slug again from the arguments at click time, so it uses the value stored by
        // newInstance.
        MediaHelper.openMediaPath(getActivity(),
                getArguments().getString(slugKey));
    }
}
