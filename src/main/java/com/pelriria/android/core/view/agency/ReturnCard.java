/*
 * Shows a reservation's return instructions, taken from its to-location and possibly containing
 * HTML, as styled text on the arrival card layout. canAccept admits a reservation only when those
 * instructions are non-empty. loadWithState parses them into a Spanned, sets it on the text view
 * and then passes the same arguments to the base load. initView finds the text view after the base
 * setup has run.
 */
package com.pelriria.android.core.view.agency;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.view.ResourceCard;

public class ReturnCard extends ResourceCard<Reservation> {
    /**
     * Null until initView has run; loadWithState depends on it.
     */
    private TextView instructionsView;

    public ReturnCard(final Context pContext) {
        super(pContext);
    }

    public ReturnCard(final Context pContext,
                      final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public ReturnCard(final Context pContext,
                      final AttributeSet pAttrs,
                      final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    protected boolean canAccept(@NonNull final Provider<Reservation> pProvider) {
        // Reads getTo(), the arrival side, unlike DepartureCard's getFrom(). Null or ""
        // instructions both reject the card.
        return !TextUtils.isEmpty(ObjectUtils.requireNonNull(pProvider.get()).getTo().getInstructions());
    }

    @Override
    public void loadWithState(@NonNull final FetchPolicy pPolicy,
                              @Nullable final Bundle pState,
                              @Nullable final Runnable pCallback) {
        final String instructions = ObjectUtils.requireNonNull(provider.get()).getTo().getInstructions();
        final Spanned spanned;

        // An empty string yields a null text, which TextView displays as blank, so nothing is
        // passed to the HTML parser.
        if (TextUtils.isEmpty(instructions)) {
            spanned = null;
        } else {
            // The flagged overload needs API 24 (N). Compact mode puts single line breaks between
            // block elements, and older devices use the one-argument parser.
            spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(instructions, Html.FROM_HTML_MODE_COMPACT)
                    : Html.fromHtml(instructions)
            ;
        }

        instructionsView.setText(spanned);
        super.loadWithState(pPolicy, pState, pCallback);
    }

    @Override
    @LayoutRes
    protected int getChildLayout() {
        return R.layout.view_agency_arrival;
    }

    @Override
    @CallSuper
    protected void initView(@NonNull final Context pContext,
                            @Nullable final AttributeSet pAttrs) {
        super.initView(pContext, pAttrs);
        setShowDividers(false);

        instructionsView = findViewById(R.id.text_instructions);
    }
}
