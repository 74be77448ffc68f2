/*
 * Edits the people count of an AppointmentShuttle through a single text field on top of
 * EditDialog. On first creation the element is read from the arguments, and afterwards from saved
 * state, with both bundles using the same key string. bindElement writes the count into the field
 * (null becomes 0), and prepareElement parses the field back into the element (unparseable text
 * becomes 0). A text watcher calls onEdited whenever the text changes while isEdited reports
 * false.
 */
package com.pelriria.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.TextChangedListener;
import com.pelriria.android.core.data.model.AppointmentShuttle;

public class ShuttleEdit extends EditDialog<AppointmentShuttle, ShuttleEdit.Callback> {
	private EditText peopleInput;

	/**
	 * Calls onEdited only while isEdited reports false, so later keystrokes do not call it again.
	 */
	private final TextChangedListener peopleWatcher = new TextChangedListener() {
		@Override
		public void onTextEdited(@NonNull final String pText) {
			if (!isEdited()) {
				onEdited();
			}
		}
	};

	public static Builder builder(@NonNull final Callback pCallback) {
		return new Builder(pCallback);
	}

	@Override
	protected AlertDialog createDialog(@NonNull final View pView) {
		// Looks up the field before handing the view to EditDialog.
		peopleInput = pView.findViewById(R.id.edit_people);
		return super.createDialog(pView);
	}

	@Override
	protected void onDialogCreated(@NonNull final AlertDialog pDialog, @Nullable final Bundle pArgs, @Nullable final Bundle pState) {
		super.onDialogCreated(pDialog, pArgs, pState);

		peopleInput.addTextChangedListener(peopleWatcher);
	}

	@Override
	AppointmentShuttle readElement(final Bundle pArguments, @Nullable final Bundle pState) {
		// A null state means first creation, so the element comes from the Builder's arguments.
		if (pState == null) {
			return pArguments.getParcelable(ELEMENT_KEY_1);
		}
		return pState.getParcelable(ELEMENT_KEY_2);
	}

	@Override
	void saveElement(final Bundle pOutState, final AppointmentShuttle pElement) {
		pOutState.putParcelable(ELEMENT_KEY_2, pElement);
	}

	@Override
	protected void bindElement(@NonNull final AppointmentShuttle pShuttle) {
		// A null people count is shown as "0".
		peopleInput.setText(
				String.valueOf(pShuttle.getPeople() != null ? pShuttle.getPeople() : 0));
		super.bindElement(pShuttle);
	}

	@Override
	protected AppointmentShuttle prepareElement(@NonNull final AppointmentShuttle pShuttle) {
		try {
			// "3" gives 3, while empty or non-numeric text throws NumberFormatException and sets
			// 0; the same object is changed and returned.
			pShuttle.setPeople(Integer.parseInt(Texts.textOf(peopleInput)));
		} catch (NumberFormatException e) {
			pShuttle.setPeople(0);
		}
		return pShuttle;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.partial_edit_shuttle;
	}

	public abstract static class Callback extends EditDialog.Callback<AppointmentShuttle> {
		public Callback(@NonNull final DialogActivity pActivity) {
			super(pActivity);
		}

		public Callback(@NonNull final AbsDialog pFragment) {
			super(pFragment);
		}
	}

	public static class Builder extends EditDialog.Builder<AppointmentShuttle, ShuttleEdit, Builder> {
		protected Builder(@NonNull final Callback pCallback) {
			super(pCallback, ShuttleEdit.class);
		}

		@Override
		@NonNull
		protected AppointmentShuttle createDefaultElement() {
			// Returns a new AppointmentShuttle for EditDialog.Builder to use as its default.
			return new AppointmentShuttle();
		}

		@Override
		protected void putElement(final Bundle pArguments, final AppointmentShuttle pElement) {
			// Stored under ELEMENT_KEY_1, the key readElement uses when there is no saved state.
			pArguments.putParcelable(ELEMENT_KEY_1, pElement);
		}
	}
}
