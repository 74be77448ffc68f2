/*
 * Settings preference row that shows a country's flag. It reads the country from AppPreferences
 * when built and loads the flag image with Glide each time the row is bound. Every constructor
 * calls init after the superclass setup. setCountry triggers a rebind through notifyChanged, and
 * onBindView then reads the stored country.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelriria.android.core.R;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.source.local.room.entity.Country;

public class LocationPreference extends Preference {

    @Nullable
    private Country country;

    /**
     * Needs API 21, the level that added the four-argument Preference constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LocationPreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        init(pContext);
    }

    public LocationPreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext);
    }

    public LocationPreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext);
    }

    public LocationPreference(@NonNull final Context pContext) {
        super(pContext);
        init(pContext);
    }

    /**
     * Replaces the default row layout with one holding the flag view, then seeds the country from
     * stored preferences.
     */
    protected void init(@NonNull final Context pContext) {
        setLayoutResource(R.layout.pref_country);
        setCountry(AppPreferences.getInstance(pContext).getCountry());
    }

    public void setCountry(@Nullable final Country pCountry) {
        // Compared by reference, so a distinct but equal Country instance still causes a rebind,
        // while passing the same instance again does not.
        if (country != pCountry) {
            country = pCountry;
            notifyChanged();
        }
    }

    @Override
    protected void onBindView(@NonNull final View pView) {
        super.onBindView(pView);

        final ImageView flag = pView.findViewById(R.id.flag);
        // A layout without the flag view is left as the superclass bound it.
        if (flag == null) {
            return;
        }
        // With no country, any Glide request on the view is cleared, so an earlier flag does not
        // stay visible.
        if (country == null) {
            Glide.with(getContext()).clear(flag);
        } else {
            final String url = country.getFlagUrl();
            // A country without a flag URL leaves the view as it is.
            if (url != null) {
                Glide.with(getContext())
                        .load(url)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(new RequestOptions().circleCrop())
                        .into(flag);
            }
        }
    }
}
