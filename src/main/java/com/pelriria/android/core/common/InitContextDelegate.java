/*
 * Runs app start-up steps in a fixed order: ORM setup, remote locale refresh, app config check,
 * locale fallback from the country repository, and account lookup. Each step is gated by an
 * overridable flag that defaults to true. The static init builds an anonymous subclass whose flags
 * come from its arguments and runs initialize once. The app config step demands the ORM flag and
 * the locale step the remote flag through NullSafe.requireTrue. Only a missing app config throws,
 * and only full success sets the initialized flag.
 */
package com.pelriria.android.core.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.data.repository.CountriesRepository;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.AppConfig;
import com.pelriria.android.core.data.source.local.room.entity.Country;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.ui.Apps;

import java.util.Locale;

import org.koin.java.KoinJavaComponent;

public class InitContextDelegate {
    public boolean initialized;
    /**
     * Resolved from Koin when the instance is created, so the repository must be registered before
     * any delegate is built.
     */
    private CountriesRepository countriesRepository = KoinJavaComponent.get(CountriesRepository.class);

    /**
     * Initializes the components enabled by the given flags
     * @param context context used for initialization
     * @param hasOrm Initialize orm components
     * @param hasRemote Initialize remote components
     * @param hasAppConfig Initialize app config components
     * @param hasLocale Initialize locale components
     * @param hasAccounts Initialize accounts components
     * @throws InitializationException when an initialization going wrong
     */
    public static void init(final @NonNull Context context,
                            final boolean hasOrm,
                            final boolean hasRemote,
                            final boolean hasAppConfig,
                            final boolean hasLocale,
                            final boolean hasAccounts) throws InitializationException {
        // Each override returns its captured argument, so only the requested steps run.
        new InitContextDelegate() {
            @Override
            public boolean isOrmEnabled() {
                return hasOrm;
            }

            @Override
            public boolean isRemoteEnabled() {
                return hasRemote;
            }

            @Override
            public boolean isAppConfigEnabled() {
                return hasAppConfig;
            }

            @Override
            public boolean isLocaleEnabled() {
                return hasLocale;
            }

            @Override
            public boolean isAccountsEnabled() {
                return hasAccounts;
            }
        }.initialize(context);
    }

    public void initialize(final @NonNull Context context) throws InitializationException {
        // Runs for the default locale's country before any flag is checked, so it happens even
        // when every flag is false.
        countriesRepository.observeCountryByName(Locale.getDefault().getCountry());
        // Init steps

        if (isOrmEnabled() && !Orm.isInitialized()) {
            // Skipped when the ORM is already initialized, so a second initialize does not set it
            // up twice.
            Orm.initialize(context);
        }

        // The refresh with a null country runs only when any of server country, currency or
        // language is missing.
        if (isRemoteEnabled()) {
            if (Remote.INSTANCE.getServerCountry() == null
                    || Remote.INSTANCE.getServerCurrency() == null
                    || Remote.INSTANCE.getServerLanguage() == null) {
                Remote.INSTANCE.updateLocaleInfos(null);
            }
        }

        // Errors
        final boolean appConfigInitFailed;

        // The outcome is recorded instead of thrown at once, so the locale and account steps still
        // run before the failure is reported.
        if (isAppConfigEnabled()) {
            // App config depends on the ORM flag being enabled.
            NullSafe.requireTrue(isOrmEnabled());
            appConfigInitFailed = AppConfig.get() == null;
        } else {
            appConfigInitFailed = false;
        }

        if (isLocaleEnabled()) {
            // The locale step depends on the remote flag being enabled.
            NullSafe.requireTrue(isRemoteEnabled());
            // This rechecks after the earlier refresh. If values are still missing, the country
            // for Apps.getCountry(context) is looked up and passed on, and a lookup that finds
            // nothing leaves them as they are.
            if (Remote.INSTANCE.getServerCountry() == null
                    || Remote.INSTANCE.getServerCurrency() == null
                    || Remote.INSTANCE.getServerLanguage() == null) {
                Country country = countriesRepository.getCountryByCode(Apps.getCountry(context));
                if (country != null) {
                    Remote.INSTANCE.updateLocaleInfos(country);
                }
            }
        }

        if (isAccountsEnabled()) {
            // Only the call matters here; nothing it returns is kept.
            Accounts.getAccount(context);
        }

        if (appConfigInitFailed) {
            // Only the middle flag of the exception is set, marking the app config failure, and
            // the initialized flag stays false.
            throw new InitializationException(
                    false,
                    appConfigInitFailed,
                    false
            );
        }
        // Reached only when no step failed, so an instance whose initialize threw stays
        // uninitialized.
        initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
    
    /**
     * Every step flag defaults to true; subclasses override them to turn steps off.
     */
    public boolean isAccountsEnabled() {
        return true;
    }

    public boolean isRemoteEnabled() {
        return true;
    }

    public boolean isAppConfigEnabled() {
        return true;
    }

    public boolean isOrmEnabled() {
        return true;
    }

    public boolean isLocaleEnabled() {
        return true;
    }
}
