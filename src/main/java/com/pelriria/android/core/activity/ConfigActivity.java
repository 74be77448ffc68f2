/*
 * Walks the user through up to three setup steps in a fixed order: choosing a country, reloading
 * the app config, and signing in. Each step runs only when its flag is set, and the flags come
 * from intent extras or saved state. The `state` counter records the current step. `advanceState`
 * increments it and `goToState` runs that step or skips past it, and each step calls
 * `advanceState` again when it completes. Countries come from a LiveData repository, keeping only
 * enabled ones and sorting them. The inner adapter shows them as a single-choice list whose next
 * button stores the chosen country. Failures or a cancelled sign-in finish the activity with
 * RESULT_CANCELED.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.Apps;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.InitializationException;
import com.pelriria.android.core.common.comparator.ToStringComparator;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.local.room.PelririaDb;
import com.pelriria.android.core.data.api.local.room.entity.Country;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.repository.AppConfigRepository;
import com.pelriria.android.core.data.model.AppConfig;
import com.pelriria.android.core.data.repository.CountriesRepository;
import com.pelriria.android.core.fragment.dialog.Alert;
import com.garrelor.designsystem.view.recyclerview.PrettyRecycler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Runs when the user has to select the country
 */
public final class ConfigActivity extends InitializedActivity {
    /**
     * The key for saving the sign in state.
     */
    private static final String signingKey = "signing";
    /**
     * The request code for the sign in process.
     */
    private static final int signInRequestCode = Uniques.nextId();
    private static final String positionKey = "position";
    private static final String setConfigKey = "set_config";
    /**
     * Holds the same string as `setConfigExtraKey`, so the flag saved under one key is read back
     * under the other.
     */
    private static final String setConfigBundleKey = "set_config";
    private static final String setAuthKey = "set_auth";
    private static final String disallowAuthKey = "disallow_auth_as";
    /**
     * Used both as the intent extra name and as the saved-state key.
     */
    public static final String setCountryKey = "set_country";
    private static final String stateKey = "state";
    public static final String setConfigExtraKey = setConfigKey;
    private static final String countriesKey = "countries";
    public static final String setAuthExtraKey = setAuthKey;
    public static final String disallowAuthAsExtraKey = disallowAuthKey;
    private final Alert.Callback locationErrorCallback = new Alert.Callback(this) {
        @Override
        public void onNegativeClick() {
            finish();
        }

        @Override
        public void onPositiveClick() {
            loadCountries();
        }
    };
    /**
     * Retry forces a new config fetch and stays on step 2. Exit finishes with the RESULT_CANCELED
     * set in onCreate.
     */
    private final Alert.Callback configErrorCallback = new Alert.Callback(this) {
        @Override
        public void onNegativeClick() {
            finish();
        }

        @Override
        public void onPositiveClick() {
            fetchConfig(FetchPolicy.FORCE);
        }
    };
    /**
     * Built in onCreate from the Room country DAO, so it must exist before `loadCountries` runs.
     */
    public CountriesRepository countriesRepository;
    /**
     * Whether to check for country selection or not.
     */
    private boolean countrySetRequired;
    /**
     * Whether to reload the config or not.
     */
    private boolean configRequired;
    /**
     * Whether to check the auth or not.
     */
    private boolean authRequired;
    /**
     * Not used by this activity; it is only passed on to the sign-in intent and kept across
     * recreation.
     */
    private boolean disallowAuthAs;
    /**
     * The current state of the process.
     */
    private int state;
    /**
     * Whether the sign process has been started or not.
     */
    private boolean signing;
    /**
     * The list of countries to display.
     */
    private List<Country> countries;
    private PrettyRecycler recycler;
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private Button nextButton;

    /**
     * Step 1 is country, 2 is config and 3 is auth, and any other value finishes with RESULT_OK.
     * Skipped steps recurse through `advanceState`. For example, with only auth required the state
     * goes 0→1 (skipped)→2 (skipped)→3, which starts sign-in, and a successful result moves it to
     * 4, which finishes.
     */
    private void goToState(final int pState) {
        if (pState == 1) {
            if (countrySetRequired) {
                checkLocation();
            } else {
                advanceState();
            }
        } else if (pState == 2) {
            if (configRequired) {
                reloadConfig();
            } else {
                advanceState();
            }
        } else if (pState == 3) {
            if (authRequired) {
                startSignIn();
            } else {
                advanceState();
            }
        } else {
            this.setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The match ignores case, so a SIM code "de" finds a country with code "DE". Returns -1 when
     * no country matches.
     */
    private int findCountryIndex(@Nullable final String pCountryCode) {
        for (int i = 0; i < this.countries.size(); i++) {
            if (this.countries.get(i).getCode().equalsIgnoreCase(pCountryCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null emission is ignored. Otherwise the list is copied so that `setCountries` can remove
     * entries without changing the list the repository emitted.
     */
    private void onCountriesLoaded(final List pResponse) {
        if (pResponse != null) {
            this.setCountries(new ArrayList<Country>(pResponse));
        }
    }

    private void fetchConfig(@NonNull final FetchPolicy pFetchPolicy) {
        // On success this moves on to the next step.
        Data.loadAndRefresh(
                new AppConfigRepository(this), new DataCallback<AppConfig>(this) {
                    @Override
                    public void onFailure(@NonNull final DataError pError) {
                        showConfigError();
                    }

                    @Override
                    public void onSuccess(@NonNull final AppConfig pResponse) {
                        ConfigActivity.this.advanceState();
                    }
                }, pFetchPolicy);
    }

    private void loadCountries() {
        final ConfigActivity activity = this;
        // The observer is bound to this activity's lifecycle, and each new emission re-runs the
        // filter, sort and display.
        countriesRepository.getCountries().observe(this, list -> activity.onCountriesLoaded(list));
    }

    private void advanceState() {
        // The state is incremented before dispatch, so `state` already holds the step in progress
        // when it is saved.
        this.goToState(++state);
    }

    /**
     * A selection restored from saved state takes priority. Otherwise the SIM country is
     * preselected and scrolled to. When nothing matches, the position is -1, `selectPosition`
     * ignores it, and no scroll happens.
     */
    private void showCountryList() {
        adapter.notifyDataSetChanged();
        recycler.setVisibility(View.VISIBLE);
        this.progress().hide();
        Integer position = adapter.selectedPosition;
        if (position == null) {
            position = this.findCountryIndex(Apps.getSimCountryCode(this));
        }
        adapter.selectPosition(position);
        if (position >= 0) {
            layoutManager.R1(position);
        }
    }

    /**
     * Removes every country whose enabled flag is not exactly TRUE, so null counts as disabled. It
     * then fills the shared `countries` list the adapter reads, keeping the same list instance,
     * and sorts it.
     */
    private void setCountries(@NonNull final ArrayList<Country> pResponse) {
        final Iterator<Country> iterator = pResponse.iterator();
        while (iterator.hasNext()) {
            if (!Boolean.TRUE.equals(iterator.next().getEnabled())) {
                iterator.remove();
            }
        }
        Lists.replaceContents(countries, pResponse);
        // Sorting happens before display, so adapter positions and saved selections refer to the
        // sorted order.
        Collections.sort(countries, new ToStringComparator());
        showCountryList();
    }

    private void showConfigError() {
        Alert.createBuilder(configErrorCallback)
                .setTitle(R.string.title_error)
                .setMessage(R.string.msg_internet_fail)
                .setPositiveButton(R.string.action_retry).setNegativeButton(R.string.action_exit)
                .setCancelable(false).show();
    }

    private void showLocationError() {
        Alert.createBuilder(locationErrorCallback)
                .setTitle(R.string.title_error)
                .setMessage(R.string.msg_internet_fail)
                .setPositiveButton(R.string.action_retry)
                .setNegativeButton(R.string.action_exit)
                .setCancelable(false).show();
    }

    /**
     * Step 2 shows a wait screen and fetches with FORCE. `fetchConfig` then advances the state or
     * shows the retry dialog.
     */
    private void reloadConfig() {
        setTitle(R.string.title_activity_config_wait);
        this.load().show();
        fetchConfig(FetchPolicy.FORCE);
    }

    /**
     * The `signing` guard, which is restored from saved state, stops a second sign-in activity
     * from starting when `goToState(3)` re-runs after the activity is recreated.
     */
    private void startSignIn() {
        if (signing) {
            return;
        }
        setTitle(R.string.title_activity_config_wait);
        load().show();
        // Start the sign in activity
        signing = true;
        // The sign-in screen is resolved by an action string from resources rather than by an
        // explicit class.
        Intent intent = new Intent(getString(R.string.action_activity_sign_in));
        intent.putExtra(disallowAuthAsExtraKey, disallowAuthAs);
        this.startActivityForResult(intent, signInRequestCode);
    }

    /**
     * A list restored from saved state is shown directly. Only an empty list triggers a repository
     * load.
     */
    private void checkLocation() {
        if (countries.isEmpty()) {
            setTitle(R.string.title_activity_config_location);
            this.load().show();
            loadCountries();
        } else {
            this.showCountryList();
        }
    }

    /**
     * Stores the country in preferences and on `Remote`, then moves to step 2. onCreate always
     * sets that step when country selection is required.
     */
    protected final void selectCountry(@NonNull final Country pCountry) {
        AppPreferences.get(this).setCountry(pCountry);
        Remote.instance.setCountry(pCountry);
        advanceState();
    }

    /**
     * Only the sign-in request is handled. RESULT_OK moves the state from 3 to 4, which finishes
     * with RESULT_OK. Any other result finishes with the RESULT_CANCELED set in onCreate.
     */
    @Override
    protected void onActivityResult(final int pRequestCode, final int pResultCode,
                                    @Nullable final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        if (pRequestCode == signInRequestCode) {
            signing = false;
            if (pResultCode == RESULT_OK) {
                this.advanceState();
            } else {
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        if (!this.checkInitialized()) {
            throw new IllegalStateException();
        }
        countriesRepository = new CountriesRepository(
                PelririaDb.Companion.getInstance(this).getCountryDao());
        // Setup the layout
        this.setContentView(R.layout.activity_config);
        setupLayouts(false);
        // Get views
        nextButton = (Button) this.findViewById(R.id.button_next);
        layoutManager = new LinearLayoutManager(this);
        recycler = this.findViewById(R.id.recycler_countries);
        recycler.setLayoutManager(layoutManager);
        recycler.setHandleSwipeRefresh(isRefreshEnabled());
        recycler.setHasFixedSize(true);
        // The adapter must exist before the saved-state branch writes its `selectedPosition`.
        recycler.setAdapter(adapter = new Adapter());
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Prepare list items
        countries = new ArrayList<>();
        // Manage saved state
        if (pSavedInstanceState == null) {
            Intent intent = this.getIntent();
            countrySetRequired = intent.getBooleanExtra(setCountryKey, false);
            configRequired = intent.getBooleanExtra(setConfigExtraKey, false);
            authRequired = intent.getBooleanExtra(setAuthExtraKey, false);
            disallowAuthAs = intent.getBooleanExtra(disallowAuthAsExtraKey, false);
        } else {
            configRequired = pSavedInstanceState.getBoolean(setConfigBundleKey);
            countrySetRequired = pSavedInstanceState.getBoolean(setCountryKey);
            authRequired = pSavedInstanceState.getBoolean(setAuthKey);
            disallowAuthAs = pSavedInstanceState.getBoolean(disallowAuthAsExtraKey);
            signing = pSavedInstanceState.getBoolean(signingKey);
            state = pSavedInstanceState.getInt(stateKey);
            // Read back as a Serializable so that "no selection" survives as null.
            adapter.selectedPosition = (Integer) pSavedInstanceState.getSerializable(positionKey);
            countries = pSavedInstanceState.getParcelableArrayList(countriesKey);
        }
        // Choosing a country always causes a config reload at step 2 afterwards.
        if (countrySetRequired) {
            configRequired = true;
        }
        // The default result is cancelled, so every finish except the final branch of `goToState`
        // reports cancellation.
        this.setResult(RESULT_CANCELED);
        // Check what still needs to be done
        if (state != 0) {
            this.goToState(state);
        } else {
            advanceState();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Save data for restoration
        pOutState.putSerializable(positionKey, adapter.selectedPosition);
        pOutState.putBoolean(setConfigExtraKey, configRequired);
        pOutState.putBoolean(setCountryKey, countrySetRequired);
        pOutState.putBoolean(setAuthExtraKey, authRequired);
        pOutState.putBoolean(disallowAuthAsExtraKey, disallowAuthAs);
        pOutState.putBoolean(signingKey, signing);
        pOutState.putInt(stateKey, state);
        // The list is saved as a copy, and as an empty list if it was null, so restoring always
        // gets a list.
        ArrayList<Country> copy = new ArrayList<>();
        if (countries != null) {
            copy.addAll(countries);
        }
        pOutState.putParcelableArrayList(countriesKey, copy);
    }

    @Override
    protected void showConfigError(@NonNull final InitializationException pException) {
        Logs.recordException(pException);
        this.finish();
    }

    @Override
    protected boolean allowsConfigSkip() {
        return false;
    }

    @Override
    protected boolean requiresCountry() {
        return false;
    }

    @Override
    protected boolean requiresAuth() {
        return false;
    }

    /**
     * A single-choice country list. `checkedViews` maps each bound position to its row's checkable
     * view, so a new selection can update visible rows without rebinding them.
     */
    private final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private final SparseArray<Checkable> checkedViews = new SparseArray<>();
        private Integer selectedPosition;

        /**
         * Unchecks every tracked view, then checks the one at `pPosition` if that row is currently
         * tracked.
         */
        private void updateChecked(final int pPosition) {
            for (int i = 0; i < checkedViews.size(); ++i) {
                Checkable checkable = checkedViews.get(checkedViews.keyAt(i));
                if (checkable != null) {
                    checkable.setChecked(false);
                }
            }
            Checkable checkable = checkedViews.get(pPosition);
            if (checkable != null) {
                checkable.setChecked(true);
            }
        }

        private void onItemClicked(final int pPosition, final View pView) {
            selectPosition(pPosition);
        }

        private void onNextClicked(final Country pItem, final View pView) {
            selectCountry(pItem);
        }

        @Override
        public int getItemCount() {
            return Lists.sizeOf(countries);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder pHolder, final int pPosition) {
            final Country country = countries.get(pPosition);
            // Fetch flag
            String url = country.getFlagUrl();
            Glide.with(ConfigActivity.this)
                    .load(url)
                    .transition(new DrawableTransitionOptions().i())
                    .apply(new RequestOptions().l())
                    .into(pHolder.flagImage);
            // Setup stuff
            checkedViews.put(pPosition, pHolder.countryText);
            pHolder.countryText.setText(country.getLocalizedCountry());
            // The checked state is recomputed on every bind, so recycled rows do not keep a stale
            // check mark.
            pHolder.countryText.setChecked(ObjectUtils.equals(selectedPosition, pPosition));
            // The listener captures the bind-time position.
            pHolder.countryText.setOnClickListener(pView -> onItemClicked(pPosition, pView));
            pHolder.countryText.setContentDescription(country.getCode());
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType) {
            return new ViewHolder(LayoutInflater.from(pParent.getContext()).inflate(
                    R.layout.item_country_config, pParent, false));
        }

        /**
         * Out-of-range positions are ignored. These include -1 from `findCountryIndex` and a saved
         * position past the end of a shorter list. A valid position enables the next button, with
         * the tapped country bound to it, and updates the check marks.
         */
        public void selectPosition(final int pPosition) {
            if (pPosition < 0 || Lists.sizeOf(countries) <= pPosition) {
                return;
            }
            final Country country = countries.get(pPosition);
            // Setup next
            nextButton.setOnClickListener(pView -> onNextClicked(country, pView));
            nextButton.setEnabled(true);
            // Setup state
            selectedPosition = pPosition;
            updateChecked(pPosition);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final CheckedTextView countryText;
            private final ImageView flagImage;

            public ViewHolder(final View pItemView) {
                super(pItemView);
                this.flagImage = pItemView.findViewById(R.id.image_flag);
                this.countryText = pItemView.findViewById(R.id.text_country);
            }
        }
    }
}
