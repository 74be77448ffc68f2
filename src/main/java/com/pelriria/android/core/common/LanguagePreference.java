/*
 * A preference row drawn with the pref_language layout that carries a language string, loaded from
 * AppPreferences when the row is built. Each of the four constructors calls its matching
 * superclass constructor and then setup. setLanguage refreshes the row only on a real change.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.config.AppPreferences;

public class LanguagePreference extends Preference {
    /**
     * Starts null; setup fills it through setLanguage.
     */
    private String language;

    /**
     * Limited to API 21 and above because it calls the four-argument Preference constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LanguagePreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        this.setup(pContext);
    }

    /**
     * Runs after super in every constructor. It routes the stored language through setLanguage, so
     * notifyChanged fires only if that value differs from the starting null.
     */
    protected void setup(@NonNull final Context pContext) {
        this.setLayoutResource(R.layout.pref_language);
        this.setLanguage(AppPreferences.getInstance(pContext).getLanguage());
    }

    public void setLanguage(@Nullable final String pLanguage) {
        // notifyChanged runs only when ObjectUtils.equals fails, so setting the same value again causes no
        // refresh. A null language is accepted.
        if (!ObjectUtils.equals(this.language, pLanguage)) {
            this.language = pLanguage;
            this.notifyChanged();
        }
    }

    @Override
    protected void onBindView(@NonNull final View pView) {
        super.onBindView(pView);
    }

    public LanguagePreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        this.setup(pContext);
    }

    public LanguagePreference(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        this.setup(pContext);
    }

    public LanguagePreference(@NonNull final Context pContext) {
        super(pContext);
        this.setup(pContext);
    }
}
