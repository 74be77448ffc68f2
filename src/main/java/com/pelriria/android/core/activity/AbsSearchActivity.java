/*
 * Search screen base that turns typing in a SearchView into delayed model fetches. Each text
 * change cancels the running request and any pending search, then posts a new one that runs after
 * a 300 ms pause. Empty text clears the list and shows the subclass's empty message, and non-empty
 * text forces a fresh fetch with a "no results" message. onStop drops the pending search and the
 * request, and hides the keyboard.
 */
package com.pelriria.android.core.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;

import com.pelriria.android.core.Views;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.model.Model;

import java.util.Collections;

public abstract class AbsSearchActivity<E extends Model> extends ModelsActivity<E> {
    private static final String STATE_HINT = "hint";
    
    private static final String STATE_TEXT = "text";
    
    /**
     * Bound to the main looper, so the delayed applyQuery runs on the UI thread.
     */
    private final Handler handler2 = new Handler(Looper.getMainLooper());
    
    /**
     * The most recently posted search, kept so that a later keystroke or onStop can remove it
     * before it fires.
     */
    private Runnable pendingSearch;
    
    
    @Nullable
    protected final String getQueryText() {
        // Null when there is no search view; an empty box gives an empty string instead.
        return getSearchView2() != null ? getSearchView2().getQuery().toString() : null;
    }
    
    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }
    
    @StringRes
    protected abstract int getHintRes();
    
    @StringRes
    protected abstract int getEmptyTextRes();
    
    private void addTransitionListeners() {
        Views.showKeyboardDelayed(getSearchView2());
    }
    
    private void applyQuery(final String pText) {
        // Empty text fetches nothing: the list is emptied locally and the empty message switches
        // back to the subclass's hint-style text.
        if (TextUtils.isEmpty(pText)) {
            recycler.setEmptyText(getEmptyTextRes());
            setModels(Collections.<E>emptyList());
        } else {
            recycler.setEmptyText(com.pelriria.android.core.R.string.msg_results_none);
            fetchModels(FetchPolicy.FORCE);
        }
    }
    
    private void scheduleSearch(final @NonNull String pQuery) {
        // On stoppe une éventuelle recherche en cours...
        cancelRequest();
        
        // On gère l'affichage de la complétion
        handler2.removeCallbacks(pendingSearch);
        // Debounce: typing "a" then "b" within 300 ms removes the "a" task, so only
        // applyQuery("ab") runs, 300 ms after the last key.
        handler2.postDelayed(pendingSearch = () -> applyQuery(pQuery), 300);
    }
    
    @Override
    protected void onCreate(final @Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        
        if (D0() != null) {
            D0().d0(false);
        }
        final SearchView view = getSearchView2();
        view.setIconifiedByDefault(false);
        view.setImeOptions(EditorInfo.IME_ACTION_DONE);
        view.setQueryHint(getString(getHintRes()));
        view.setFocusable(true);
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final @NonNull String pQuery) {
                // Returning false lets the SearchView do its default submit handling; the search
                // itself is already driven by text changes.
                return false;
            }
            
            @Override
            public boolean onQueryTextChange(final @NonNull String pQuery) {
                AbsSearchActivity.this.scheduleSearch(pQuery);
                // Returning true marks the change as handled by this listener.
                return true;
            }
        });
        
        recycler.setEmptyText(getEmptyTextRes());
        runWhenLoaded(this::addTransitionListeners);
    }
    
    @Override
    public void onSaveInstanceState(final @NonNull Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        
        // The hint is saved only when one is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && getSearchView2().getQueryHint() != null) {
            pOutState.putString(STATE_HINT, (String) getSearchView2().getQueryHint());
        }
        pOutState.putString(STATE_TEXT, getQueryText());
    }
    
    @Override
    public void onStop() {
        // On stoppe temporairement l'écoute de la recherche
        handler2.removeCallbacks(pendingSearch);
        cancelRequest();
        
        Views.hideKeyboard(getSearchView2());
        
        super.onStop();
    }
}
