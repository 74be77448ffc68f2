/*
 * Shows a list of Android accounts handed in by the caller and returns the one the user taps. On
 * first creation the list comes from the launching intent, and after recreation it comes from the
 * saved state, which onSaveInstanceState writes under its own key. The inner adapter reads the
 * activity's accounts field on every call and looks up each account's User to fill a row. Tapping
 * a row puts that Account in the EXTRA_ACCOUNT result extra and finishes with RESULT_OK. The five
 * requirement hooks near the end all answer false.
 */
package com.pelriria.android.core.activity;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.User;
import com.pelriria.android.core.data.model.common.UserIdentifiable;
import com.pelriria.android.core.view.UserBubble;

import java.util.ArrayList;

public final class SignInAsActivity extends InitializedActivity {

    public static final String EXTRA_ACCOUNTS_KEY = "accounts";
    public static final String EXTRA_ACCOUNT = "account";

    private static final String ACCOUNTS_STATE_KEY = "accounts";

    private ArrayList<Account> accounts;

    // Helpers
    // ------------------------------------------------------------------------------------
    private void onDoneClicked(final View pView) {
        // The done button finishes with RESULT_OK but with no data intent, so the caller gets no
        // EXTRA_ACCOUNT this way; only a row tap attaches one.
        setResult(RESULT_OK);
        finish();
    }

    // Android
    // ------------------------------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Layout.
        setContentView(R.layout.activity_signin_as);
        setupLayouts(false);

        // Connexion.
        findViewById(R.id.button).setOnClickListener(this::onDoneClicked);

        // Comptes.
        final RecyclerView recyclerView = findViewById(R.id.recycler_accounts);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // Row content changes do not change the RecyclerView's own size, so it can skip a relayout
        // of itself.
        recyclerView.setHasFixedSize(true);

        // The adapter is attached before the accounts field is assigned. It reads the field on
        // each call, so it sees whatever list is stored by the end of onCreate.
        final Adapter adapter = new Adapter();

        recyclerView.setAdapter(adapter);

        // Default empty list, replaced in both branches below except when there is no intent.
        accounts = new ArrayList<>();

        // A null state bundle means a first launch, so the list must come from the caller's
        // intent.
        if (pSavedInstanceState == null) {
            // Get the arguments.
            final Intent intent = getIntent();

            if (intent != null) {
                accounts = intent.getParcelableArrayListExtra(EXTRA_ACCOUNTS_KEY);
            } else {
                // No arguments: cancel and finish.
                setResult(RESULT_CANCELED);
                // RESULT_CANCELED tells the caller that nothing was chosen.
                finish();
            }
        } else {
            // Restore the accounts.
            accounts = pSavedInstanceState.getParcelableArrayList(ACCOUNTS_STATE_KEY);
        }

        getReadyTracker().markReady();
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);

        // Save the activity's current state.
        pOutState.putParcelableArrayList(ACCOUNTS_STATE_KEY, accounts);
    }

    /**
     * This override and the four that follow answer false to each of the base class's guest,
     * config-skip, country, config and auth questions.
     */
    @Override
    protected boolean allowsAuthAsGuest() {
        return false;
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
    protected boolean requiresConfig() {
        return false;
    }

    @Override
    protected boolean requiresAuth() {
        return false;
    }

    private final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        /**
         * Hands the chosen account back to the caller under EXTRA_ACCOUNT with RESULT_OK and
         * closes the screen. This is the only path that returns an account.
         */
        public void selectAccount(@NonNull final Account pAccount) {
            final Intent userData = new Intent();
            userData.putExtra(EXTRA_ACCOUNT, pAccount);
            setResult(RESULT_OK, userData);
            finish();
        }

        private void onItemClick(final Account pAccount, final View pView) {
            selectAccount(pAccount);
        }

        @Override
        public int getItemCount() {
            // The count follows the current accounts field, so it matches the list restored or
            // read in onCreate.
            return accounts.size();
        }

        @Override
        public void onBindViewHolder(
                @NonNull final ViewHolder pHolder,
                final int pPosition
        ) {
            final Account account = accounts.get(pPosition);
            // The User is looked up through Accounts on every bind, not cached, and then drives
            // the bubble, the full-name line and the email line.
            final User user = Accounts.getUser(SignInAsActivity.this, account);

            pHolder.bubble.setUser(user);
            pHolder.nameView.setText(UserIdentifiable.Companion.printFullName(user));
            pHolder.emailView.setText(user.getEmail());

            // The listener is set again on each bind and captures this position's account, so a
            // recycled holder never keeps the previous row's account.
            pHolder.itemView.setOnClickListener((view) -> onItemClick(account, view));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(
                @NonNull final ViewGroup pParent,
                final int pViewType
        ) {
            final LayoutInflater inflater = LayoutInflater.from(pParent.getContext());
            // attachToRoot is false because the RecyclerView attaches the row itself.
            final View v = inflater.inflate(R.layout.item_account, pParent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final UserBubble bubble;
            private final TextView nameView;
            private final TextView emailView;

            /**
             * Looks up the three child views once per inflated row, so binding only sets their
             * content.
             */
            public ViewHolder(@NonNull final View pItemView) {
                super(pItemView);

                bubble = pItemView.findViewById(R.id.bubble);
                nameView = pItemView.findViewById(R.id.text_name);
                emailView = pItemView.findViewById(R.id.text_email);
            }
        }
    }
}
