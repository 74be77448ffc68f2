/*
 * Reads typed values from an Intent's extras or a saved-state Bundle, and uses the saved state
 * whenever it is non-null. Each public getter picks a private Getter subclass for its type and
 * passes it down one of two paths. The lenient getFromExtraOrState returns null or a default. The
 * strict getRequiredFromBundleWithPolicy throws a BundleException subclass for a FORCE policy, a
 * missing key or a null value. The Intent variants remove the extra after a read, so a second read
 * of the same Intent finds nothing under that key.
 */
package com.pelriria.android.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.common.FetchPolicy;

import java.io.Serializable;
import java.util.ArrayList;

public final class Bundles
{
	private Bundles()
	{
		// Nothing
	}

	@Nullable
	private static <E> E getFromIntentOrState(
		@NonNull final Getter<E> pGetter,
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		// Extras are taken before the key is removed. removeExtra runs even when the value came
		// from pState, so the extra is consumed either way.
		if (pIntent != null) {
			final E result = getFromExtraOrState(
				pGetter,
				pIntent.getExtras(),
				pExtraKey,
				pState,
				pStateKey
			);
			pIntent.removeExtra(pExtraKey); // Consume
			return result;
		} else {
			return getFromExtraOrState(pGetter, null, pExtraKey, pState, pStateKey);
		}
	}

	@Nullable
	private static <E> E getFromExtraOrState(
		@NonNull final Getter<E> pGetter,
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		// A non-null state is the only source, even when it lacks the key. In that case the
		// getter's own fallback applies and the extra is never consulted. Example: state is empty
		// and the extra holds "id"=5, so IntGetter(0) returns 0.
		if (pState == null) {
			if (pExtra != null) {
				return pGetter.getValue(pExtra, pExtraKey);
			}
		} else {
			return pGetter.getValue(pState, pStateKey);
		}
		return null;
	}

	public static boolean getBoolean(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		return getBooleanOrDefault(pExtra, pExtraKey, pState, pStateKey, false);
	}

	public static boolean getBooleanOrDefault(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey,
		final boolean pDefaultValue
	)
	{
		final Boolean result = getFromExtraOrState(
			new BooleanGetter(pDefaultValue), pExtra, pExtraKey, pState, pStateKey
		);
		// BooleanGetter already yields the default for an absent key, so this fallback only
		// matters when both bundles are null or the key maps to null.
		return result != null ? result : pDefaultValue;
	}

	public static Integer getInt(
		@Nullable final Bundle pExtra, @NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey
	)
	{
		// Returns 0 when the chosen bundle lacks the key. Returns null only when both bundles are
		// null or the key is stored with a null value.
		return getFromExtraOrState(new IntGetter(0), pExtra, pExtraKey, pState, pStateKey);
	}

	public static Long getLong(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		return getLongOrDefault(pExtra, pExtraKey, pState, pStateKey, 0L);
	}

	public static Long getLongOrDefault(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey,
		final Long pDefaultValue
	)
	{
		// The stored value must be a Long, because the getter's unchecked cast is first checked
		// where the result is used as a Long here.
		return getFromExtraOrState(new LongGetter(pDefaultValue), pExtra, pExtraKey, pState, pStateKey);
	}

	public static Parcelable getParcelableFromIntent(
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey,
		@Nullable final FetchPolicy pFetchPolicy
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		// A FORCE policy throws before any read. The exception also escapes before removeExtra, so
		// the extra stays in the Intent.
		return getRequiredFromIntentWithPolicy(
			new ParcelableGetter(), pIntent, pExtraKey, pState, pStateKey, pFetchPolicy
		);
	}

	@Nullable
	public static Parcelable getParcelable(
		@Nullable final Bundle pExtra, @NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey
	)
	{
		return getFromExtraOrState(
			new ParcelableGetter(), pExtra, pExtraKey, pState, pStateKey
		);
	}

	@NonNull
	public static Serializable getSerializableFromIntent(
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey,
		@Nullable final FetchPolicy pFetchPolicy
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		return getRequiredFromIntentWithPolicy(
			new SerializableGetter(), pIntent, pExtraKey, pState, pStateKey, pFetchPolicy
		);
	}

	public static Serializable getSerializable(
		@Nullable final Bundle pExtra, @NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey
	)
	{
		return getFromExtraOrState(
			new SerializableGetter(), pExtra, pExtraKey, pState, pStateKey
		);
	}

	@NonNull
	private static <E> E getRequiredFromIntent(
		@NonNull final Getter<E> pGetter,
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		return getRequiredFromIntentWithPolicy(
			pGetter, pIntent, pExtraKey, pState, pStateKey, null
		);
	}

	@NonNull
	private static <E> E getRequiredFromIntentWithPolicy(
		@NonNull final Getter<E> pGetter,
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey,
		@Nullable final FetchPolicy pFetchPolicy
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		if (pIntent != null) {
			final E result = getRequiredFromBundleWithPolicy(
				pGetter,
				pIntent.getExtras(),
				pExtraKey,
				pState,
				pStateKey,
				pFetchPolicy
			);
			// Reached only when the value was found and non-null. On any exception the extra
			// remains in the Intent.
			pIntent.removeExtra(pExtraKey); // Consume
			return result;
		} else {
			return getRequiredFromBundleWithPolicy(
				pGetter, null, pExtraKey, pState, pStateKey, pFetchPolicy);
		}
	}

	@NonNull
	private static <E> E getRequiredFromBundle(
		@NonNull final Getter<E> pGetter,
		@Nullable final Bundle pExtra, @NonNull final String pExtraKey,
		@Nullable final Bundle pState, @NonNull final String pStateKey
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		return getRequiredFromBundleWithPolicy(
			pGetter, pExtra, pExtraKey, pState, pStateKey, null
		);
	}

	@NonNull
	private static <E> E getRequiredFromBundleWithPolicy(
		@NonNull final Getter<E> pGetter,
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey,
		@Nullable final FetchPolicy pFetchPolicy
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		// FORCE rejects every read, whatever the bundles hold. Any other policy, including null,
		// goes on.
		if (pFetchPolicy == FetchPolicy.FORCE) {
			throw new GetForbiddenException();
		}
		boolean contains = false;
		E value = null;
		// Same source choice as getFromExtraOrState. Containment is tested on its own because a
		// DefaultValueGetter returns its default for an absent key. For example,
		// StringGetter(null) with a missing key gives KeyNotFoundException, not
		// NullValueException. If both bundles are null, contains stays false.
		if (pState == null) {
			if (pExtra != null) {
				contains = pExtra.containsKey(pExtraKey);
				value = pGetter.getValue(pExtra, pExtraKey);
			}
		} else {
			contains = pState.containsKey(pStateKey);
			value = pGetter.getValue(pState, pStateKey);
		}

		if (!contains) {
			throw new KeyNotFoundException();
		}
		// Covers a key that is present but reads as null, including a typed getter that gets a
		// value of another type.
		if (value == null) {
			throw new NullValueException();
		}
		return value;
	}

	public static String getStringFromIntent(
		@Nullable final Intent pIntent,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	) throws GetForbiddenException, KeyNotFoundException, NullValueException
	{
		// Passes no fetch policy, so GetForbiddenException cannot arise here even though it is
		// declared.
		return getRequiredFromIntentWithPolicy(
			new StringGetter(null), pIntent, pExtraKey, pState, pStateKey, null
		);
	}

	public static String getString(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		return getFromExtraOrState(new StringGetter(null), pExtra, pExtraKey, pState, pStateKey);
	}

	public static ArrayList<String> getStringList(
		@Nullable final Bundle pExtra,
		@NonNull final String pExtraKey,
		@Nullable final Bundle pState,
		@NonNull final String pStateKey
	)
	{
		// There is no default here: an absent key yields null.
		return getFromExtraOrState(new StringListGetter(), pExtra, pExtraKey, pState, pStateKey);
	}
	////////////////////////////////////////////////////////////////////////////////////////////////
	// Private classes
	////////////////////////////////////////////////////////////////////////////////////////////////

	private abstract static class Getter<E>
	{
		/**
		 * Each implementation decides what an absent key yields. The strict path therefore checks
		 * containsKey separately.
		 */
		public abstract E getValue(@NonNull final Bundle pBundle, @NonNull final String pKey);
	}

	private abstract static class DefaultValueGetter<E> extends Getter<E>
	{
		protected E defaultValue;

		public DefaultValueGetter(final E pDefaultValue)
		{
			defaultValue = pDefaultValue;
		}

		@Override
		public final E getValue(@NonNull final Bundle pBundle, @NonNull final String pKey)
		{
			// Uses an untyped get with an unchecked cast, so a value of another type is not caught
			// here and fails with ClassCastException where the caller uses it as E. An absent key
			// gives defaultValue, and a key stored as null gives null.
			return pBundle.containsKey(pKey) ? (E) pBundle.get(pKey) : defaultValue;
		}
	}

	private static class StringGetter extends DefaultValueGetter<String>
	{
		public StringGetter(final String pDefaultValue)
		{
			super(pDefaultValue);
		}
	}

	private static class StringListGetter extends Getter<ArrayList<String>>
	{
		@Override
		public ArrayList<String> getValue(@NonNull final Bundle pBundle, @NonNull final String pKey)
		{
			return pBundle.getStringArrayList(pKey);
		}
	}

	private static class IntGetter extends DefaultValueGetter<Integer>
	{
		public IntGetter(final Integer pDefaultValue)
		{
			super(pDefaultValue);
		}
	}

	private static class LongGetter extends DefaultValueGetter<Long>
	{
		public LongGetter(final Long pDefaultValue)
		{
			super(pDefaultValue);
		}
	}

	private static class BooleanGetter extends DefaultValueGetter<Boolean>
	{
		public BooleanGetter(final Boolean pDefaultValue)
		{
			super(pDefaultValue);
		}
	}

	private static class SerializableGetter extends Getter<Serializable>
	{
		@Override
		public Serializable getValue(@NonNull final Bundle pBundle, @NonNull final String pKey)
		{
			// The typed Bundle getters return null for an absent key or a value of another type;
			// the Parcelable getter below behaves the same way.
			return pBundle.getSerializable(pKey);
		}
	}

	private static class ParcelableGetter extends Getter<Parcelable>
	{
		@Override
		public Parcelable getValue(@NonNull final Bundle pBundle, @NonNull final String pKey)
		{
			return pBundle.getParcelable(pKey);
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////
	// Exceptions
	////////////////////////////////////////////////////////////////////////////////////////////////

	public static class BundleException extends Exception
	{
		// Nothing
	}

	/**
	 * Thrown only when the fetch policy is FORCE.
	 */
	public static class GetForbiddenException extends BundleException
	{
		// Nothing
	}

	/**
	 * Thrown when the chosen bundle lacks the key or both bundles are null.
	 */
	public static class KeyNotFoundException extends BundleException
	{
		// Nothing
	}

	/**
	 * Thrown when the key exists but its value reads as null.
	 */
	public static class NullValueException extends BundleException
	{
		// Nothing
	}
}
