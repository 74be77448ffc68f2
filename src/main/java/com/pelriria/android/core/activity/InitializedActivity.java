package com.pelriria.android.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.InitializationException;

/**
 * Basic activity class with context initialization.
 */
public abstract class InitializedActivity extends DialogActivity {

    private static final int REQUEST_CODE_CONFIG = Uniques.nextId();
    private static final String STATE_CONFIGURING = "configuring";

    public static final String KEY_DISALLOW_AUTH_AS = "disallow_auth_as";

    private boolean               configuring;
    private final InitContextDelegate initDelegate;

    public InitializedActivity() {
        super();

        // This runs inside the constructor, before any subclass fields are set. An override of
        // createInitDelegate must not depend on them. The requires/allows flags are read through
        // the delegate only when it asks for them.
        this.initDelegate = createInitDelegate();
    }

    @Override
    protected void onActivityResult(final int pRequestCode,
                                    final int pResultCode,
                                    @Nullable final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        if (pRequestCode == REQUEST_CODE_CONFIG) {
            this.configuring = false;
            if (pResultCode == RESULT_OK) {
                // The activity is recreated so onCreate runs initialize again. If the context is
                // already initialized after configuration, the current instance is kept as is.
                if (!checkInitialized()) {
                    recreate();
                }
            } else {
                // Any result other than OK, including a cancel, closes this activity because it
                // cannot run uninitialized.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // The configuring flag survives recreation. Without it, a rotation while ConfigActivity is
        // open would start a second configuration screen.
        if (pSavedInstanceState != null) {
            this.configuring = pSavedInstanceState.getBoolean(STATE_CONFIGURING);
        }
        if (!this.configuring) {
            try {
                this.initDelegate.initialize(this);
            } catch (final InitializationException pE) {
                // Show the configuration
                showConfigError(pE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putBoolean(STATE_CONFIGURING, this.configuring);
    }

    /**
     * Creates an InitContextDelegate for this activity.
     * The delegate flags follow the overrides of allowsAuthAsGuest, allowsConfigSkip,
     * requiresCountry, requiresConfig and requiresAuth.
     *
     * @return the init context delegate.
     */
    protected InitContextDelegate createInitDelegate() {
        return new InitContextDelegate() {

            @Override
            public boolean requiresCountry() {
                return InitializedActivity.this.requiresCountry();
            }

            @Override
            public boolean requiresConfig() {
                return InitializedActivity.this.requiresConfig();
            }

            @Override
            public boolean requiresAuth() {
                return InitializedActivity.this.requiresAuth();
            }

            @Override
            public boolean allowsAuthAsGuest() {
                return InitializedActivity.this.allowsAuthAsGuest();
            }

            @Override
            public boolean allowsConfigSkip() {
                return InitializedActivity.this.allowsConfigSkip();
            }
        };
    }

    /**
     * Checks whether or not the context is initialized.
     *
     * @return whether the context is initialized
     */
    protected final boolean checkInitialized() {
        return this.initDelegate.isInitialized();
    }

    /**
     * Shows an error caused by the initialization flow.
     *
     * @param pError the exception at the origin of the initialization error flow.
     */
    protected void showConfigError(@NonNull final InitializationException pError) {
        // The flag is set before starting ConfigActivity, so a state save in between records that
        // configuration is in progress.
        this.configuring = true;

        final Intent  intent = new Intent(this, ConfigActivity.class);
        intent.putExtra("set_country",
                        pError.shouldSetCountry());
        intent.putExtra("set_config",
                        pError.shouldSetConfig());
        intent.putExtra("set_auth",
                        pError.shouldSetAuth());
        // Forwards this activity's own disallow flag, which defaults to false when absent.
        intent.putExtra(KEY_DISALLOW_AUTH_AS,
                        getIntent().getBooleanExtra(KEY_DISALLOW_AUTH_AS, false));
        this.startActivityForResult(intent, REQUEST_CODE_CONFIG);
    }

    /**
     * Whether or not the authentication as guest is allowed.
     * Override this function to disable it.
     *
     * @return true by default.
     */
    protected boolean allowsAuthAsGuest() {
        return true;
    }

    /**
     * Whether or not the skip config is allowed.
     * Override this function to disable it.
     * @return true by default.
     */
    protected boolean allowsConfigSkip() {
        return true;
    }

    /**
     * Whether or not a country option is required.
     * Override this function to disable it.
     *
     * @return true by default.
     */
    protected boolean requiresCountry() {
        return true;
    }

    /**
     * Whether or not the config data are required.
     * Override this function to disable it.
     *
     * @return true by default.
     */
    protected boolean requiresConfig() {
        return true;
    }

    /**
     * Whether or not the authentication data are required.
     * Override this function to disable it.
     *
     * @return true by default.
     */
    protected boolean requiresAuth() {
        return true;
    }
}
