/*
 * Lets the user pick one of the accounts passed in the EXTRA_ACCOUNTS extra and returns it under
 * EXTRA_ACCOUNT with RESULT_OK. The list is kept in instance state so it survives recreation. The
 * nested adapter reads the outer accounts field on every count and bind. The confirm button
 * finishes with RESULT_OK and no account attached.
 */
package com.pelriria.android.core.ui.activity;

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

import com.garrelor.designsystem.view.appbar.UserBubble;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.User;
import com.pelriria.android.core.data.model.common.UserIdentifiable;

import java.util.ArrayList;

public final class SignInAsActivity extends InitializedActivity {

	public static final String EXTRA_ACCOUNTS = "accounts";
	public static final String EXTRA_ACCOUNT  = "account";

	private static final String KEY_ACCOUNTS = "accounts";

	/**
	 * The adapter reads this field directly rather than holding a copy, so reassigning it in
	 * onCreate after setAdapter is still picked up.
	 */
	private ArrayList<Account> accounts;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_signin_as);
		initLayouts(false);

		findViewById(R.id.button).setOnClickListener(this::onConfirmClick);

		final RecyclerView recycler = findViewById(R.id.recycler_accounts);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		recycler.setHasFixedSize(true);
		// The adapter is attached before accounts is filled. This works because getItemCount reads
		// the field only when layout happens.
		recycler.setAdapter(new Adapter());

		accounts = new ArrayList<>();
		// On first creation the list comes from the intent. After recreation it comes from the
		// list saved under KEY_ACCOUNTS.
		if (savedInstanceState == null) {
			final Intent intent = getIntent();
			if (intent != null) {
				accounts = intent.getParcelableArrayListExtra(EXTRA_ACCOUNTS);
			} else {
				setResult(RESULT_CANCELED);
				finish();
			}
		} else {
			accounts = savedInstanceState.getParcelableArrayList(KEY_ACCOUNTS);
		}

		ready().show();
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(KEY_ACCOUNTS, accounts);
	}

	/**
	 * Returns RESULT_OK with no data intent, so the caller finds no EXTRA_ACCOUNT.
	 */
	private void onConfirmClick(View view) {
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * This and the next four checks all return false, so the picker can open without a token,
	 * config, account or login.
	 */
	@Override
	protected boolean requiresAuthToken() {
		return false;
	}

	@Override
	protected boolean requiresConfig() {
		return false;
	}

	@Override
	protected boolean requiresAccount() {
		return false;
	}

	@Override
	protected boolean requiresLogin() {
		return false;
	}

	@Override
	protected boolean allowsUnauthenticated() {
		return false;
	}

	private final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

		public class ViewHolder extends RecyclerView.ViewHolder {

			private final UserBubble bubble;
			private final TextView   nameView;
			private final TextView   emailView;

			public ViewHolder(View view) {
				super(view);

				this.bubble = view.findViewById(R.id.bubble);
				this.nameView = view.findViewById(R.id.text_name);
				this.emailView = view.findViewById(R.id.text_email);
			}
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ViewHolder(
				LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_account, parent, false)
			);
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			final Account account = accounts.get(position);
			// A User is rebuilt from the Account on every bind to supply the name, email and
			// bubble data.
			final User user = Accounts.buildUser(SignInAsActivity.this, account);
			holder.nameView.setText(UserIdentifiable.Companion.printFullName(user));
			holder.emailView.setText(user.getEmail());
			holder.bubble.bindUser(user.getFirstName(), account.name);
			// Each click listener captures the bound account, so a tap returns the account shown
			// in that row.
			holder.itemView.setOnClickListener(view -> this.onItemClick(account, view));
		}

		private void onItemClick(Account account, View view) {
			selectAccount(account);
		}

		@Override
		public int getItemCount() {
			return accounts.size();
		}

		/**
		 * Puts the chosen Account in the result intent and closes the picker.
		 */
		public void selectAccount(@NonNull Account account) {
			final Intent intent = new Intent();
			intent.putExtra(EXTRA_ACCOUNT, account);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
