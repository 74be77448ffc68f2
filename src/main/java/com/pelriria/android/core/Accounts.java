/*
 * Wraps Android's AccountManager around one signed-in account. findAccount takes the first account
 * of the type named by the auth_account_type resource, and profile fields are kept as that
 * account's user data under the KEY_ constants. finishAuthentication turns an access token into a
 * User through JsonWebKeys, saves it through the Orm, adds or reuses the account, stores the token
 * and hands the outcome back to the authenticator activity. buildUser later rebuilds the User from
 * user data and takes permissions from the locally saved copy. Token reads wait on AccountManager,
 * and the wait moves onto an AsyncTask thread when the caller is on the main looper.
 */
package com.pelriria.android.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.User;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.mapper.UserMapperKt;
import com.pelriria.android.core.ui.activity.AccountAuthenticatorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Accounts {
    /**
     * Extra key under which finishAuthentication puts the parsed User into the result Intent on
     * success.
     */
    public static final String EXTRA_USER = "user";

    /**
     * Keys of the account's user data. finishAuthentication writes the first five together when
     * the account is added, and only setPostalCode writes KEY_POSTAL_CODE.
     */
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_FIRST_NAME = "firstname";
    private static final String KEY_LAST_NAME = "lastname";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_POSTAL_CODE = "postalcode";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_AGENT = "agent";

    private Accounts() {

    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNotEmpty(List<String> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Reads the id stored for the first account of the configured type. When there is no account,
     * or the id was never stored, onError runs and null is returned.
     */
    public static String getUserId(@NonNull Context context,
                                   @Nullable Runnable onError) {
        return getUserId(context, getAccount(context), onError);
    }

    public static String getUserId(@NonNull Context context,
                                   @Nullable Account account,
                                   @Nullable Runnable onError) {
        return getUserData(context, account, KEY_USER_ID, onError);
    }

    public static String getEmail(@NonNull Context context,
                                  @Nullable Runnable onError) {
        return getEmail(context, getAccount(context), onError);
    }

    public static String getEmail(@NonNull Context context) {
        // The cast picks the Runnable overload. A bare null would match both getEmail(Context,
        // Runnable) and getEmail(Context, Account) and would not compile.
        return getEmail(context, (Runnable) null);
    }

    public static String getEmail(@NonNull Context context, @Nullable Account account) {
        return getEmail(context, account, (Runnable) null);
    }

    public static String getEmail(@NonNull Context context,
                                  @Nullable Account account,
                                  @Nullable Runnable onError) {
        return getUserData(context, account, Accounts.KEY_EMAIL, onError);
    }

    public static String getFirstName(@NonNull Context context) {
        return getFirstName(context, getAccount(context));
    }

    public static String getFirstName(@NonNull Context context, @Nullable Account account) {
        return getUserData(context, account, Accounts.KEY_FIRST_NAME, null);
    }

    public static String getLastName(@NonNull Context context) {
        return getLastName(context, getAccount(context));
    }

    public static String getLastName(@NonNull Context context, @Nullable Account account) {
        return getUserData(context, account, Accounts.KEY_LAST_NAME, null);
    }

    /**
     * Returns the stored phone, which finishAuthentication wrote in the form given by
     * IPhone.printInternational. Returns null without an account.
     */
    public static String getPhone(@NonNull Context context, @Nullable Account account) {
        return getUserData(context, account, Accounts.KEY_PHONE, null);
    }

    /**
     * Unlike getPhone, this reads the raw phoneNumber claim from the current access token. It
     * first fetches a token, waiting on AccountManager, and returns null when there is no account,
     * no token or an unparsable payload.
     */
    public static String getPhoneNumber(@NonNull Context context) {
        final User user = JsonWebKeys.parseUser(getAuthToken(context, null));
        return user != null ? user.getPhoneNumber() : null;
    }

    /**
     * Constuit l'utilisateur à partir des infos de l'AccountManager.
     * @param context un Context
     * @param account l'utilisateur connecté qi vaut null pour un utilisateur anonyme
     * @return l'utilisateur
     */
    @NonNull
    public static User buildUser(@NonNull Context context, @Nullable Account account) {
        // With a null account every getter returns null, so an anonymous user gets a null id and
        // null profile fields.
        final User user = new User(getUserId(context, account, null));

        user.setFirstName(getFirstName(context, account));
        user.setLastName(getLastName(context, account));
        user.setEmail(getEmail(context, account));
        user.setPhoneNumber(getPhone(context, account));

        // The local store is searched by remote id, so without an id there is nothing to match and
        // the query is skipped.
        if (!TextUtils.isEmpty(user.getRemoteId())) {
            // Permissions come not from the access_token but from the locally stored User.
            final com.pelriria.android.core.data.source.local.model.User result = Orm.get()
                    .selectFromUser()
                    .mRemoteIdEq(user.getRemoteId())
                    .valueOrNull();
            // When no row matches, the permissions stay as the User constructor set them.
            if (result != null) {
                user.setPermissions(result.getPermissions());
            }
        }

        return user;
    }

    /**
     * Level 22 is needed for the removeAccount overload that takes an Activity, used below.
     */
    @TargetApi(22)
    public static void logout(@NonNull Context context, @Nullable final Runnable onRemoved) {
        final AccountManager manager = AccountManager.get(context);
        final Account account = Accounts.findAccount(context, manager);

        if (account == null) {
            // No account, so simply notify callback
            if (onRemoved != null) {
                onRemoved.run();
            }
        } else {
            // With a null handler, AccountManager delivers the callback on the main thread.
            // runRemoveCallback ignores the future, so onRemoved runs whether or not the removal
            // succeeded.
            manager.removeAccount(account, null,
                    future -> runRemoveCallback(onRemoved, future),
                    null);
        }
    }

    /**
     * Does nothing when there is no account or postalCode is null, so a null value never clears a
     * stored code.
     */
    public static void setPostalCode(@NonNull Context context, @Nullable String postalCode) {
        if (getAccount(context) != null && postalCode != null) {
            AccountManager.get(context).setUserData(
                    Accounts.getAccount(context),
                    Accounts.KEY_POSTAL_CODE,
                    postalCode);
        }
    }

    // ---------------------------------------------------------------------------------------------

    public static void finishAuth(@NonNull AccountAuthenticatorActivity activity,
                                  @Nullable String accessToken) {
        // Passes an empty array rather than null, so the parsed user's permissions become an empty
        // list. finishAuthWithPermissions supplies real permissions.
        finishAuthentication(
                activity,
                activity.getString(R.string.auth_account_type),
                activity.getString(R.string.auth_token_type),
                accessToken,
                new String[0],
                true
        );
    }

    /**
     * setAccountAuthenticatorResult is unboxed, so it must not be null. When it is false, the
     * activity is neither given a result nor finished, and the caller must do both.
     */
    public static void finishAuthentication(@NonNull AccountAuthenticatorActivity activity,
                                            @NonNull String accountType,
                                            @NonNull String tokenType,
                                            @Nullable String accessToken,
                                            @Nullable String[] permissions,
                                            Boolean setAccountAuthenticatorResult) {
        final Intent result = new Intent();
        // Stays RESULT_CANCELED, with an Intent that carries no extras, when the token cannot be
        // parsed or the account can neither be added nor found.
        int res = Activity.RESULT_CANCELED;
        final User user = JsonWebKeys.parseUser(accessToken);

        if (user != null) {
            // A null array keeps whatever permissions the parsed User already has, while an empty
            // array clears them.
            if (permissions != null) {
                user.setPermissions(new ArrayList<>(Arrays.asList(permissions)));
            }

            // Saved before the account step, so the local row that buildUser reads permissions
            // from exists even if the account step fails.
            Accounts.saveUser(user);

            final AccountManager manager = AccountManager.get(activity);
            // The token's email becomes the account name, so a second sign-in with the same email
            // reuses the same account. Account rejects an empty name with
            // IllegalArgumentException.
            final Account account = new Account(user.getEmail(), accountType);
            final Bundle userData = new Bundle();

            userData.putString(KEY_USER_ID, user.getRemoteId());
            userData.putString(KEY_FIRST_NAME, user.getFirstName());
            userData.putString(KEY_LAST_NAME, user.getLastName());
            userData.putString(KEY_EMAIL, user.getEmail());
            // getPhone later returns this formatted value, while getPhoneNumber reads the token's
            // raw claim.
            userData.putString(KEY_PHONE, IPhone.printInternational(user));

            // Returns false when an account with this name and type already exists. In that case
            // the existing account gets the new token, but its stored user data is not replaced.
            if (manager.addAccountExplicitly(account, null, userData)
                    || getAccountsByType(activity, accountType).contains(account)) {
                // Stores the token under tokenType, so a later AccountManager.getAuthToken for the
                // same type can return it without asking the authenticator.
                manager.setAuthToken(account, tokenType, accessToken);
                res = Activity.RESULT_OK;
                result.putExtra(AccountManager.KEY_AUTHTOKEN, accessToken);
                result.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                result.putExtra(EXTRA_USER, user);
            }
        }

        if (setAccountAuthenticatorResult) {
            // getExtras returns null when nothing was put, so on failure the activity receives a
            // null bundle.
            activity.setResultBundle(result.getExtras());
            activity.setResult(res, result);
            activity.finish();
        }
    }

    public static void finishAuthWithPermissions(@NonNull AccountAuthenticatorActivity activity,
                                                 @Nullable String accessToken,
                                                 @Nullable String[] permissions) {
        finishAuthentication(
                activity,
                activity.getString(R.string.auth_account_type),
                activity.getString(R.string.auth_token_type),
                accessToken,
                permissions,
                true
        );
    }

    /**
     * Ignores the future and runs onRemoved whatever the removal's outcome. A null callback is
     * allowed.
     */
    public static void notifyAccountRemoved(Runnable onRemoved, AccountManagerFuture<Bundle> future) {
        runCallback(onRemoved, future);
    }

    @Nullable
    public static Account findAccount(@NonNull Context context, @NonNull AccountManager manager) {
        // Récupération de l'account
        final Account[] accounts = manager.getAccountsByType(context.getString(R.string.auth_account_type));

        // Seul le premier compte du type est utilisé
        return accounts.length <= 0 ? null : accounts[0];
    }

    // ---------------------------------------------------------------------------------------------

    @Nullable
    private static String getUserData(@NonNull Context context,
                                      @Nullable Account account,
                                      @Nullable String key,
                                      @Nullable Runnable onError) {
        String value = null;

        if (account != null) {
            value = AccountManager.get(context).getUserData(account, key);
        }

        if (value == null && onError != null) {
            onError.run();
        }

        return value;
    }

    /**
     * onError runs when there is no account or when no token came back, including when fetching
     * failed.
     */
    public static String getAuthToken(@NonNull Context context,
                                      @Nullable Runnable onError) {
        return getAuthToken(context, getAccount(context), onError);
    }

    public static String getAuthToken(@NonNull Context context,
                                      @Nullable Account account,
                                      @Nullable Runnable onError) {
        String token = null;

        if (account != null) {
            token = getAuthTokenForAccount(AccountManager.get(context),
                                           account,
                                           context.getString(R.string.auth_token_type));
        }

        if (token == null && onError != null) {
            onError.run();
        }

        return token;
    }

    /**
     * Runs fetchAuthToken on an AsyncTask thread and waits with get(), because
     * AccountManagerFuture.getResult throws IllegalStateException on the main thread. An
     * interrupted or failed wait yields null.
     */
    @SuppressLint("StaticFieldLeak")
    private static String getAuthTokenAsync(@NonNull final AccountManager manager,
                                            @NonNull final Account account,
                                            @NonNull final String tokenType) {

        try {
            return new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(@NonNull Void... voids) {
                    return fetchAuthToken(manager, account, tokenType);
                }
            }.execute().get();
        } catch (Exception ignored) {
            // nothing to do
        }

        return null;
    }

    /**
     * Same fetch as getAuthToken, but for any token type and without an error callback. A null
     * account gives null without touching AccountManager.
     */
    @Nullable
    public static String getAuthTokenForType(@NonNull Context context,
                                             @Nullable Account account,
                                             @NonNull String tokenType) {
        return account == null ? null
                : getAuthTokenForAccount(AccountManager.get(context), account, tokenType);
    }

    private static String getAuthTokenForAccount(@NonNull final AccountManager manager,
                                                 @NonNull final Account account,
                                                 @NonNull final String tokenType) {
        final String token;
        final Looper currentLooper = Looper.myLooper();
        final Looper mainLooper = Looper.getMainLooper();

        // Looper.myLooper() is null on threads without a looper, so those threads take the direct
        // path.
        if (currentLooper == mainLooper) {
            token = getAuthTokenAsync(manager, account, tokenType);
        } else {
            token = fetchAuthToken(manager, account, tokenType);
        }

        return token;
    }

    /**
     * Level 14 is needed for the getAuthToken overload that takes an options Bundle and
     * notifyAuthFailure.
     */
    @TargetApi(14)
    private static String fetchAuthToken(@NonNull AccountManager manager,
                                         @NonNull Account account,
                                         @NonNull String tokenType) {
        String authToken = null;
        // With notifyAuthFailure true, when the authenticator needs the user, AccountManager posts
        // a notification and the result holds an Intent instead of a token, so this returns null.
        final AccountManagerFuture<Bundle> future = manager.getAuthToken(
                account,
                tokenType,
                null,
                true,
                null,
                null
        );

        try {
            // getResult blocks until the authenticator answers. Cancellation, authenticator and
            // I/O errors are swallowed and leave the token null.
            final Bundle result = future.getResult();
            authToken = result.getString(AccountManager.KEY_AUTHTOKEN);
        } catch (Exception ignored) {
            // nothing to do
        }

        return authToken;
    }

    // ---------------------------------------------------------------------------------------------

    private static void runCallback(Runnable callback, AccountManagerFuture<Bundle> future) {
        // The future is not read, so the callback runs regardless of the operation's result.
        if (callback != null) {
            callback.run();
        }
    }

    private static void runRemoveCallback(Runnable callback, AccountManagerFuture<Bundle> future) {
        // Same behaviour as runCallback; logout passes it to removeAccount.
        if (callback != null) {
            callback.run();
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static void saveUser(User user) {
        // Null is ignored. saveCascade stores the mapped local model, which buildUser later
        // queries by remote id.
        if (user != null) {
            final com.pelriria.android.core.data.source.local.model.User localModel =
                    UserMapperKt.toLocalModel(user);

            localModel.saveCascade();
        }
    }

    // ---------------------------------------------------------------------------------------------

    @Nullable
    public static Account getAccount(@NonNull Context context) {
        return Accounts.findAccount(context, AccountManager.get(context));
    }

    public static String getPostalCode(@NonNull Context context) {
        // Null when there is no account or when setPostalCode was never called for it.
        return getUserData(context, getAccount(context), KEY_POSTAL_CODE, null);
    }

    @NonNull
    public static User getUser(@NonNull Context context) {
        // Never null, even when signed out; in that case buildUser gets a null account and the
        // User's id and profile fields are null.
        return buildUser(context, getAccount(context));
    }

    @NonNull
    public static List<Account> getAccountsByType(@NonNull Context context,
                                                  @NonNull String accountType) {
        // Arrays.asList gives a fixed-size view of the array. The contains check in
        // finishAuthentication relies on Account.equals comparing name and type.
        return Arrays.asList(
                AccountManager
                        .get(context)
                        .getAccountsByType(accountType)
        );
    }
}
