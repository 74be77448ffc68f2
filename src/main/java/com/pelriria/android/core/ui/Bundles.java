/*
 * Reads typed values for a screen from one of two bundles: a non-null argument bundle under
 * argumentKey, otherwise intent extras under key. Lenient getters return null or a default when
 * the value is absent. The OrThrow variants go through getStrict and throw one of three
 * BundleException subclasses, for a forced fetch policy, a missing key or a null value. Strict
 * reads from an Intent also remove key from its extras after a successful read, so a second strict
 * take from the same Intent fails with KeyNotFoundException unless the argument bundle is used.
 * Getter subclasses supply the per-type read that the shared lookup methods call.
 */
package com.pelriria.android.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.io.Serializable;
import java.util.ArrayList;

public final class Bundles {
    @Nullable
    private static <E> E takeFromIntent(@NonNull final Getter<E> getter,
                                @Nullable final Intent intent,
                                @NonNull final String key,
                                @Nullable final Bundle argumentBundle,
                                @NonNull final String argumentKey) {
        E value = null;
        if (intent != null) {
            value = Bundles.getValue(getter, intent.getExtras(), key, argumentBundle, argumentKey);
            intent.removeExtra(key);
        } else {
            value = Bundles.getValue(getter, null, key, argumentBundle, argumentKey);
        }
        return value;
    }

    /**
     * Only one source is ever consulted: a non-null argumentBundle wins even when argumentKey is
     * absent from it, in which case the getter's own fallback (null or its default) is returned
     * and intentExtras are ignored. With both bundles null the getter is never called and null is
     * returned, so default-value getters do not apply.
     */
    @Nullable
    private static <E> E getValue(@NonNull final Getter<E> getter,
                          @Nullable final Bundle intentExtras,
                          @NonNull final String key,
                          @Nullable final Bundle argumentBundle,
                          @NonNull final String argumentKey) {
        E value = null;
        if (argumentBundle == null) {
            value = (intentExtras != null ? getter.read(intentExtras, key) : null);
        } else {
            value = getter.read(argumentBundle, argumentKey);
        }
        return value;
    }

    /**
     * Removes key from the Intent only after getStrict returns; when it throws, the extra stays in
     * place. The removal uses key even when the value was read from the argument bundle, so such a
     * read still drops the Intent extra of that name.
     */
    @NonNull
    private static <E> E takeStrictFromIntent(@NonNull final Getter<E> getter,
                                      @Nullable final Intent intent,
                                      @NonNull final String key,
                                      @Nullable final Bundle argumentBundle,
                                      @NonNull final String argumentKey,
                                      @Nullable final FetchPolicy policy) throws GetForbiddenException, KeyNotFoundException, NullValueException  {
        E value = null;
        if (intent != null) {
            value = Bundles.getStrict(getter, intent.getExtras(), key, argumentBundle, argumentKey, policy);
            intent.removeExtra(key);
        } else {
            value = Bundles.getStrict(getter, null, key, argumentBundle, argumentKey, policy);
        }
        return value;
    }

    /**
     * Checks run in a fixed order: a FORCE policy is rejected before anything is read, then a
     * missing key, then a null value. Presence is tested with containsKey rather than with the
     * read result, so a key stored with a null value gives NullValueException and both bundles
     * null gives KeyNotFoundException. As in getValue, a non-null argumentBundle hides
     * intentExtras completely.
     */
    @NonNull
    private static <E> E getStrict(@NonNull final Getter<E> getter,
                          @Nullable final Bundle intentExtras,
                          @NonNull final String key,
                          @Nullable final Bundle argumentBundle,
                          @NonNull final String argumentKey,
                          @Nullable final FetchPolicy policy) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        E value = null;
        boolean keyExist = false;
        if (policy == FetchPolicy.FORCE) {
            throw new Bundles.GetForbiddenException();
        }
        if (argumentBundle == null) {
            if (intentExtras != null) {
                keyExist = intentExtras.containsKey(key);
                value = getter.read(intentExtras, key);
            }
        } else {
            keyExist = argumentBundle.containsKey(argumentKey);
            value = getter.read(argumentBundle, argumentKey);
        }
        if (!keyExist) {
            throw new Bundles.KeyNotFoundException();
        }
        if (value == null) {
            throw new Bundles.NullValueException();
        }
        return value;
    }

    private Bundles() {
        // New instances forbidden
    }

    public static boolean getBoolean(@Nullable final Bundle intentExtras,
                                     @NonNull final String key,
                                     @Nullable final Bundle argumentBundle,
                                     @NonNull final String argumentKey) {
        // A missing key, a key mapped to null and both bundles null all yield false.
        return getBooleanOrDefault(intentExtras, key, argumentBundle, argumentKey, false);
    }

    public static boolean getBooleanOrDefault(@Nullable final Bundle intentExtras,
                                              @NonNull final String key,
                                              @Nullable final Bundle argumentBundle,
                                              @NonNull final String argumentKey,
                                              final boolean defaultValue) {
        // A null Boolean (both bundles null, or a key mapped to null) falls back to defaultValue.
        final Boolean value = getValue(new Bundles.BooleanGetter(defaultValue), intentExtras, key, argumentBundle, argumentKey);
        return value != null ? value : defaultValue;
    }

    public static Integer getInt(@Nullable final Bundle intentExtras,
                                @NonNull final String key,
                                @Nullable final Bundle argumentBundle,
                                @NonNull final String argumentKey) {
        // IntGetter returns 0 for an absent key, but a key stored with a null value comes back as
        // null, and both bundles null also gives null, so callers unboxing the Integer must handle
        // null.
        return getValue(new Bundles.IntGetter(0), intentExtras, key, argumentBundle, argumentKey);
    }

    public static Long getLong(@Nullable final Bundle intentExtras,
                                     @NonNull final String key,
                                     @Nullable final Bundle argumentBundle,
                                     @NonNull final String argumentKey) {
        return getLongOrDefault(intentExtras, key, argumentBundle, argumentKey, 0L);
    }

    public static Long getLongOrDefault(@Nullable final Bundle intentExtras,
                                     @NonNull final String key,
                                     @Nullable final Bundle argumentBundle,
                                     @NonNull final String argumentKey,
                                     final Long defaultValue) {
        // defaultValue is returned when the key is absent from the consulted bundle; it is not
        // applied when both bundles are null, where null is returned.
        return getValue(new Bundles.LongGetter(defaultValue), intentExtras, key, argumentBundle, argumentKey);
    }

    /**
     * Retire l'objet associé au key demandé de l'Intent ou des arguments passés en paramètre. Un
     * objet ne peut être retiré qu'une seule fois, sauf si l'accès se fait via les arguments.
     * Cette méthode lance une exception si la key n'a pas été trouvée ou si l'objet est null.
     *
     * @param intent L'Intent
     * @param key    le key demandé
     * @return l'objet associé au key demandé
     * @throws Bundles.GetForbiddenException
     */
    public static Parcelable getParcelableOrThrow(@Nullable final Intent intent,
                                                  @NonNull final String key,
                                                  @Nullable final Bundle argumentBundle,
                                                  @NonNull final String argumentKey,
                                                  @Nullable final FetchPolicy policy) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        // Goes through the strict path: policy FORCE throws before anything is read, and a
        // successful read removes key from the Intent extras.
        return takeStrictFromIntent(new Bundles.ParcelableGetter(), intent, key, argumentBundle, argumentKey, policy);
    }

    @Nullable
    public static Parcelable getParcelable(@Nullable final Bundle intentExtras,
                                              @NonNull final String key,
                                              @Nullable final Bundle argumentBundle,
                                              @NonNull final String argumentKey) {
        // Lenient counterpart of getParcelableOrThrow: takes a Bundle rather than an Intent,
        // removes nothing and returns null for a missing key, a null value or a value of another
        // type.
        return getValue(new Bundles.ParcelableGetter(), intentExtras, key, argumentBundle, argumentKey);
    }

    /**
     * Retire l'objet associé au key demandé de l'Intent ou des arguments passés en paramètre. Un
     * objet ne peut être retiré qu'une seule fois, sauf si l'accès se fait via les arguments.
     * Cette méthode lance une exception si la key n'a pas été trouvée ou si l'objet est null.
     *
     * @param intent L'Intent
     * @param key    le key demandé
     * @return l'objet associé au key demandé
     * @throws Bundles.GetForbiddenException
     */
    @NonNull
    public static Serializable getSerializableOrThrow(@Nullable final Intent intent,
                                      @NonNull final String key,
                                      @Nullable final Bundle argumentBundle,
                                      @NonNull final String argumentKey,
                                      @Nullable final FetchPolicy policy) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        return takeStrictFromIntent(new Bundles.SerializableGetter(), intent, key, argumentBundle, argumentKey, policy);
    }

    public static Serializable getSerializable(@Nullable final Bundle intentExtras,
                                               @NonNull final String key,
                                               @Nullable final Bundle argumentBundle,
                                               @NonNull final String argumentKey) {
        // Reads without removing anything; getSerializable yields null when the key is missing or
        // not mapped to a Serializable.
        return getValue(new Bundles.SerializableGetter(), intentExtras, key, argumentBundle, argumentKey);
    }

    /**
     * Retire l'objet associé au key demandé de l'Intent ou des arguments passés en paramètre. Un
     * objet ne peut être retiré qu'une seule fois, sauf si l'accès se fait via les arguments.
     * Cette méthode lance une exception si la key n'a pas été trouvée ou si l'objet est null.
     *
     * @param intent L'Intent
     * @param key    le key demandé
     * @return l'objet associé au key demandé
     * @throws Bundles.GetForbiddenException
     */
    @NonNull
    private static <E> E getStrictFromIntent(@NonNull final Bundles.Getter<E> getter,
                                     @Nullable final Intent intent,
                                     @NonNull final String key,
                                     @Nullable final Bundle argumentBundle,
                                     @NonNull final String argumentKey) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        return takeStrictFromIntent(getter, intent, key, argumentBundle, argumentKey, null);
    }

    /**
     * Retire l'objet associé au key demandé des arguments ou des extras du bundle
     * passé en paramètre. Cette méthode lance une exception si la key n'a pas été trouvée ou
     * si l'objet est null.
     *
     * @param key    le key demandé
     * @return l'objet associé au key demandé
     * @throws Bundles.GetForbiddenException
     */
    @NonNull
    private static <E> E getStrictFromBundle(@NonNull final Bundles.Getter<E> getter,
                                     @Nullable final Bundle intentExtras,
                                     @NonNull final String key,
                                     @Nullable final Bundle argumentBundle,
                                     @NonNull final String argumentKey) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        return getStrict(getter, intentExtras, key, argumentBundle, argumentKey, null);
    }

    public static String getStringOrThrow(@Nullable final Intent intent,
                                         @NonNull final String key,
                                         @Nullable final Bundle argumentBundle,
                                         @NonNull final String argumentKey) throws GetForbiddenException, KeyNotFoundException, NullValueException {
        // The StringGetter default of null never reaches the caller, because getStrict checks
        // containsKey first and throws KeyNotFoundException for an absent key and
        // NullValueException for a stored null. No fetch policy is passed, so
        // GetForbiddenException is never thrown here.
        return takeStrictFromIntent(new Bundles.StringGetter(null), intent, key, argumentBundle, argumentKey, null);
    }

    public static String getString(@Nullable final Bundle intentExtras,
                                   @NonNull final String key,
                                   @Nullable final Bundle argumentBundle,
                                   @NonNull final String argumentKey) {
        // Returns null for an absent key through the null default; a key holding a non-String
        // value is cast unchecked and fails with ClassCastException when the result is returned as
        // a String.
        return getValue(new Bundles.StringGetter(null), intentExtras, key, argumentBundle, argumentKey);
    }

    public static ArrayList<String> getStringList(@Nullable final Bundle intentExtras,
                                                  @NonNull final String key,
                                                  @Nullable final Bundle argumentBundle,
                                                  @NonNull final String argumentKey) {
        // getStringArrayList returns null for a missing key or a value of another type, so this
        // method has no default.
        return getValue(new Bundles.StringListGetter(), intentExtras, key, argumentBundle, argumentKey);
    }

    /**
     * Common supertype of the three failures, so callers of the OrThrow methods can catch them
     * together; as checked exceptions they must be declared or caught.
     */
    public static class BundleException extends Exception {
    }

    /**
     * Thrown only by getStrict, when the policy is FetchPolicy.FORCE.
     */
    public static class GetForbiddenException extends BundleException {
    }

    public static class KeyNotFoundException extends BundleException {
    }

    public static class NullValueException extends BundleException {
    }

    private static class ParcelableGetter extends Getter<Parcelable> {
        @Override
        public Parcelable read(@NonNull Bundle intent, @NonNull String key) {
            return intent.getParcelable(key);
        }
    }

    private static class SerializableGetter extends Getter<Serializable> {
        @Override
        public Serializable read(@NonNull Bundle intent, @NonNull String key) {
            return intent.getSerializable(key);
        }
    }

    private static class StringListGetter extends Getter<ArrayList<String>> {
        @Override
        public ArrayList<String> read(@NonNull Bundle intent, @NonNull String key) {
            return intent.getStringArrayList(key);
        }
    }

    private static class BooleanGetter extends DefaultValueGetter<Boolean> {
        public BooleanGetter(Boolean defaultValue) {
            super(defaultValue);
        }
    }

    private static class IntGetter extends DefaultValueGetter<Integer> {
        public IntGetter(Integer defaultValue) {
            super(defaultValue);
        }
    }

    private static class LongGetter extends DefaultValueGetter<Long> {
        public LongGetter(Long defaultValue) {
            super(defaultValue);
        }
    }

    private static class StringGetter extends DefaultValueGetter<String> {
        public StringGetter(String defaultValue) {
            super(defaultValue);
        }
    }

    /**
     * Strategy passed to getValue and getStrict; read receives whichever single bundle was
     * selected and the key that matches it.
     */
    private static abstract class Getter<E> {
        public abstract E read(@NonNull Bundle intent, @NonNull String key);
    }

    /**
     * Base for the Boolean, Integer, Long and String getters: one untyped read with a fallback
     * value stored per instance, so each call site creates its own getter with its default.
     */
    private static abstract class DefaultValueGetter<E> extends Getter<E> {
        protected E defaultValue;
        public DefaultValueGetter(E defaultValue) {
            super();
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final E read(@NonNull final Bundle intent, @NonNull final String key) {
            // containsKey separates an absent key, which yields defaultValue, from a key stored
            // with null, which yields null. The cast is unchecked, so a value of another type is
            // not caught here but fails with ClassCastException where the caller assigns or
            // returns it as the concrete type, e.g. a String under a key read by getBoolean.
            return (E) (intent.containsKey(key) ? intent.get(key) : defaultValue);
        }
    }
}
