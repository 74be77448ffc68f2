/*
 * Shows one reservation, referred to here as an agency, in an auto-collapsible layout and puts its
 * origin name in the app bar. onCreate inflates the subclass layout, finds agencyLayout and starts
 * a fetch that allows cached data. When loading starts, the app bar is refreshed from the current
 * model, and the layout gets the first chance to load before the base loading continues. Activity
 * results and permission results go to the base class first and then to agencyLayout.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.common.AppBarUpdater;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.view.AutoCollapsibleLayout;

public abstract class AbsAgencyActivity extends UniqueModelActivity<Reservation> {
    
    @LayoutRes
    protected abstract int getLayoutRes();
    
    /**
     * Looked up in onCreate under the id layout_auto; the load, activity-result and permission
     * overrides all dereference it without a null check.
     */
    protected AutoCollapsibleLayout<Reservation> agencyLayout;
    
    
    @Override
    protected Class<Reservation> getModelClass() {
        return Reservation.class;
    }
    
    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }
    
    
    @Override
    protected boolean requiresAuth() {
        return false;
    }
    
    /**
     * Throws NullPointerException when the reservation or its origin is null, which is why
     * updateAppBar calls it through a supplier with an empty-string default.
     */
    private static String getAgencyName(final Reservation pAgency) throws NullPointerException {
        return pAgency.getFrom().getName();
    }
    
    /**
     * Splits the origin name at the first " - " into title and subtitle, e.g. "Lyon Part-Dieu -
     * Centre" gives title "Lyon Part-Dieu" and subtitle "Centre", while "A - B - C" gives "A" and
     * "B - C" because of the split limit of 2.
     */
    @NonNull
    public static AppBarUpdater updateAppBar(final @NonNull AppBarUpdater pUpdater,
                                             final @Nullable Reservation pAgency) {
        final String text = ObjectUtils.getOrDefault(() -> getAgencyName(pAgency), "");
        final String[] texts = text.split(" - ", 2);
        // Both halves must be non-empty, so " - Centre" or a name with no separator falls to the
        // else branch, where the whole untrimmed text becomes the title and any old subtitle is
        // cleared.
        if (texts.length == 2 && !TextUtils.isEmpty(texts[0]) && !TextUtils.isEmpty(texts[1])) {
            pUpdater
                    .setTitle(texts[0].trim())
                    .setSubtitle(texts[1].trim());
        } else {
            pUpdater
                    .setTitle(text)
                    .setSubtitle(null);
        }
        return pUpdater;
    }
    
    @Override
    public void onLoadStarted(final @NonNull FetchPolicy pPolicy, final @Nullable Bundle pState, final @Nullable Runnable pCallback) {
        // The app bar is refreshed from the currently held model before any loading, so it shows
        // whatever was already available.
        updateAppBar(getAppBarUpdater(), get()).apply();
        
        // When agencyLayout accepts this activity as provider, the base loading is deferred until
        // the layout's own load completes; otherwise it continues at once.
        if (agencyLayout.bindProvider(this)) {
            agencyLayout.load(pPolicy, pState, () -> {
                super.onLoadStarted(pPolicy, pState, pCallback);
            });
        } else {
            super.onLoadStarted(pPolicy, pState, pCallback);
        }
    }
    
    @Override
    public void onActivityResult(final int pRequestCode,
                                 final int pResultCode,
                                 final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        agencyLayout.onActivityResult(pRequestCode, pResultCode, pData);
    }
    
    @Override
    public void onCreate(final @Nullable Bundle pState) {
        super.onCreate(pState);
        
        setContentView(getLayoutRes());
        setTitle(null); // On supprime le titre de l'activité.
        setupLayouts(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        // Must be assigned before fetchWithPolicy and before any override that uses agencyLayout
        // can run.
        agencyLayout = findViewById(com.pelriria.android.core.R.id.layout_auto);
        
        fetchWithPolicy(FetchPolicy.ALLOW, pState);
    }
    
    @CallSuper
    @Override
    public void onRequestPermissionsResult(final int pRequestCode,
                                           final @NonNull String[] pPermissions,
                                           final @NonNull int[] pGrantResults) {
        super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
        agencyLayout.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
    }
}
