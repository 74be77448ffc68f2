/*
 * Runs app initialization when an activity is created and, when it fails, sends the user to
 * ConfigActivity before continuing. onCreate asks an InitContextDelegate to initialize unless a
 * configuration round is already underway; an InitializationException launches configuration for
 * result with flags taken from the exception. The configuring flag survives recreation through the
 * saved state, so a recreated activity does not start a second configuration while one is open. A
 * successful result recreates the activity if it is still not initialized; any other result
 * finishes it. Subclasses shape initialization by overriding the requirement hooks, which all
 * default to true.
 */
package com.pelriria.android.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Uniques;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.InitializationException;

public abstract class InitializedActivity extends DialogActivity {

    public static final String DISALLOW_AUTH_AS_EXTRA = "disallow_auth_as";

    private static final int    CONFIG_REQUEST_CODE = Uniques.nextId();
    private static final String CONFIGURING_KEY     = "configuring";

    private final InitContextDelegate initDelegate;
    private       boolean             configuring;

    protected InitializedActivity() {
        super();
        // Called during construction, so an override of createInitDelegate runs before any
        // subclass field initializers.
        initDelegate = createInitDelegate();
    }

    protected void launchConfig(@NonNull final InitializationException exception) {
        configuring = true;
        final Intent config = new Intent(this, ConfigActivity.class);
        config.putExtra("set_country", exception.needsCountry());
        config.putExtra("set_config", exception.needsConfig());
        config.putExtra("set_auth", exception.needsAuth());
        // Forwards this activity's own flag, false when absent, so configuration receives the same
        // restriction as the launching intent.
        config.putExtra(DISALLOW_AUTH_AS_EXTRA,
                        getIntent().getBooleanExtra(DISALLOW_AUTH_AS_EXTRA, false));
        startActivityForResult(config, CONFIG_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIG_REQUEST_CODE) {
            // Cleared before deciding, so a recreated activity restores false from its saved state
            // and tries initialization again.
            configuring = false;
            if (resultCode == Activity.RESULT_OK) {
                if (!isInitialized()) {
                    recreate();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            configuring = bundle.getBoolean(CONFIGURING_KEY, false);
        }
        if (!configuring) {
            try {
                initDelegate.initialize(this);
            } catch (final InitializationException exception) {
                launchConfig(exception);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final @NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(CONFIGURING_KEY, configuring);
    }

    /**
     * Each delegate flag is answered by calling one requirement hook at the moment the delegate
     * asks, so subclass overrides decide it; the pairing is as written below, for example
     * isOrmEnabled follows requiresLogin.
     */
    protected InitContextDelegate createInitDelegate() {
        return new InitContextDelegate() {
            @Override
            public boolean isAccountsEnabled() {
                return requiresAuthToken();
            }

            @Override
            public boolean isRemoteEnabled() {
                return requiresConfig();
            }

            @Override
            public boolean isAppConfigEnabled() {
                return requiresAccount();
            }

            @Override
            public boolean isOrmEnabled() {
                return requiresLogin();
            }

            @Override
            public boolean isLocaleEnabled() {
                return allowsUnauthenticated();
            }
        };
    }

    protected final boolean isInitialized() {
        return initDelegate.isInitialized();
    }

    protected boolean requiresAuthToken() {
        return true;
    }

    protected boolean requiresConfig() {
        return true;
    }

    protected boolean requiresAccount() {
        return true;
    }

    protected boolean requiresLogin() {
        return true;
    }

    protected boolean allowsUnauthenticated() {
        return true;
    }

}
