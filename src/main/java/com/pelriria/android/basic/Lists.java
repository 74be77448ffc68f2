package com.pelriria.android.basic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Common library for lists.
 */
public final class Lists {
    private Lists() {
    }

    /**
     * Interface to define if an object is accepted to be in a list
     * @param <T> any type
     */
    public interface Condition<T> {
        /**
         * May receive null, since addIf passes nullable elements through.
         */
        boolean test(@Nullable final T element);
    }

    /**
     * Adds the passed element to the list only if is match the condition.
     * @param list a list
     * @param element any object (can be null)
     * @param condition Condition to match before adding
     * @param <T> any type
     */
    public static <T> void addIf(@NonNull final List<T> list, @Nullable final T element, @NonNull final Condition<T> condition) {
        // The element, null included, is added only when the condition accepts it.
        if (condition.test(element))
            list.add(element);
    }

    /**
     * Tests if a string belongs to a collection.
     *
     * @param c       a collection.
     * @param sequence a char sequence.
     * @return true if the char sequence is present in the collection, false otherwise.
     */
    public static boolean containsString(
            @Nullable final List c,
            @Nullable final String sequence
    ) {
        // Matching uses equals of the list elements. A null sequence matches a null element.
        return c != null && c.contains(sequence);
    }

    /**
     * Get the element at the specified index in a list.
     *
     * @param list  a list of any type.
     * @param index an index
     * @param <T>   any type
     * @return the element corresponding to the specified index, null if the index is out of bounds.
     */
    @Nullable
    public static <T> T getOrNull(@Nullable final List<T> list, final int index) {
        // Out-of-range indexes, negative ones included, give null instead of throwing.
        if (null == list || index < 0 || index >= list.size()) {
            return null;
        }

        return list.get(index);
    }

    /**
     * Get the index of an object in a list.
     *
     * @param value a string.
     * @param list  a list of strings.
     * @param <T>   any type
     * @return an integer set to the index of the string in the list, null otherwise.
     * <p>
     * This method returns null if the given list is null or if the given string is null.
     * If previous conditions are not fulfilled, the index returned will be -1 if the string is not found inside the list.
     */
    @Nullable
    public static <T> Integer indexOfOrNull(@Nullable final T value, @Nullable final List<T> list) {
        if (list == null || value == null) {
            return null;
        }

        // Unlike indexOfInArray, a missing value gives -1 here, not null.
        return list.indexOf(value);
    }

    /**
     * Get the index of an object in an array.
     *
     * @param value      an object.
     * @param repository an array of objects.
     * @param <T>        any type
     * @return an integer set to the index of the object in the array, null otherwise.
     * <p>
     * This method returns null if the given array is null, if the given object is null
     * or if the object is not found inside the array.
     */
    @Nullable
    public static <T> Integer indexOfInArray(@Nullable final T value, @Nullable final T[] repository) {
        if (null == repository || null == value) {
            return null;
        }

        // Returns the first match. Later duplicates in the array are ignored.
        for (int i = 0; i < repository.length; ++i) {
            if (ObjectUtils.equals(value, repository[i])) {
                return i;
            }
        }
        return null;
    }

    /**
     * Replace an element or add it at the end of the list
     * @param list a list of objects
     * @param value an object
     * @param comparator a comparator for the objects
     * @param <T> any type
     * @return the list with the object replaced or added
     */
    @Nullable
    public static <T> List<T> replaceOrAdd(@Nullable List<T> list, @Nullable T value, @NonNull Comparator<T> comparator) {
        if (null == list || null == value) return list;
        // Only the first element that compares equal (0) is replaced. The list is changed in place
        // and returned, so argument and result are the same object. The comparator receives the
        // existing element first.
        for (int i = 0; i < list.size(); ++i) {
            if (comparator.compare(list.get(i), value) == 0) {
                list.set(i, value);
                return list;
            }
        }
        list.add(value);
        return list;
    }

    /**
     * Returns true if the list is null or empty
     * @param list a list of objects
     * @return true if the list is null or empty
     */
    public static boolean isNullOrEmpty(@Nullable List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns true if the array is null or empty
     * @param array an array of objects
     * @return true if the array is null or empty
     */
    public static boolean isEmptyArray(@Nullable Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Creates a new list containing only the passed element
     * @param element any object (can be null)
     * @param <T> any type
     * @return a new list containing only the passed element
     */
    @NonNull
    public static <T> List<T> singletonList(@Nullable T element) {
        // Unlike Collections.singletonList, this list can be modified afterwards.
        final ArrayList<T> list = new ArrayList<T>(1);
        list.add(element);
        return list;
    }

    /**
     * Returns a non-null list either from an existing one, either by creating a new one.
     * @param list any list (can be null)
     * @param <T> any type
     * @return a list containing only elements of the given list
     */
    @NonNull
    public static <T> List<T> orEmpty(@Nullable List<T> list) {
        // A non-null list is returned itself, not copied, so changes made through the result reach
        // the caller's list.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Copies a list as a ArrayList
     * @param list any list (can be null)
     * @param <T> any type
     * @return a list containing the same elements as in the origin list
     */
    @NonNull
    public static <T> ArrayList<T> copyToArrayList(@Nullable List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    /**
     * Filters a list of its duplicated elements. It keeps the first occurrence.
     * @param list list of elements
     * @param <E> any type
     * @return a list containing unique elements.
     */
    public static <E> List<E> distinct(@NonNull final List<E> list) {
        final List<E> result = new ArrayList<>();

        // Keeps the first occurrence by equals. Cost grows with the square of the size, since each
        // contains call scans the result so far.
        for (final E element : list) {
            if (!result.contains(element)) {
                result.add(element);
            }
        }

        return result;
    }

    /**
     * Empty and fill {@code target} list with {@code source} list elements.
     *
     * @param target work list (must support {@code clear} method).
     * @param source new values.
     * @param <E>    the type of objects in the lists.
     */
    public static <E> void replaceContents(
            @NonNull final List<E> target,
            @Nullable final List<E> source
    ) {
        // If target were also the source, clearing it would empty both before addAll ran.
        if (target != source) {
            target.clear();
            if (null != source) {
                target.addAll(source);
            }
        }
    }

    /**
     * Returns the size of list or 0 if the list is null.
     * <p>
     * You can use it to ease the chaining of operations. For example:
     * {@code Lists.sizeOf(myData.getPeople()); }
     *
     * @param list a list
     * @return its size or 0.
     */
    public static int sizeOf(@Nullable List list) {
        return null == list ? 0 : list.size();
    }

    /**
     * Returns the length of array or 0 if the array is null.
     * <p>
     * You can use it to ease the chaining of operations. For example:
     * {@code Lists.lengthOf(myData.getName()); }
     *
     * @param array a array
     * @return its size or 0.
     */
    public static int lengthOf(@Nullable Object[] array) {
        return null == array ? 0 : array.length;
    }

    /**
     * Sort a list of keys and a list of their corresponding values using a collation order interpretation of the keys as strings.
     * <p>
     * That is, while {@link String#compareTo(String)} sorts value 'B' before 'a', this method uses the standard collation order,
     * ignoring the case of letters.
     *
     * @param keys   A list of string values.
     * @param values The list of corresponding value of the keys passed in parameter.
     */
    @SuppressWarnings("unchecked")
    public static void sortPairsByCollation(
            @NonNull final CharSequence[] keys,
            @NonNull final Object[] values
    ) {
        ObjectUtils.assertTrue(keys.length == values.length);

        final int n = keys.length;

        // The collator uses the default locale. PRIMARY strength ignores case and accents, so "a",
        // "A" and "á" compare equal.
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        // Entries are keyed by index, so keys equal under the collator keep separate entries in
        // their original relative order.
        final CharSequence[] sortKeys = keys.clone();
        final TreeMap bySortedCIO = new TreeMap<Integer, Object>((a, b) -> {
            final int c = collator.compare(sortKeys[a], sortKeys[b]);
            return c != 0 ? c : Integer.compare(a, b);
        });
        for (int i = 0; i < n; ++i) {
            bySortedCIO.put(i, values[i]);
        }
        final Iterator itr = bySortedCIO.entrySet().iterator();
        // Writes the sorted order back into the same arrays, so keys[i] and values[i] stay paired.
        for (int i = 0; i < n; ++i) {
            final Map.Entry pair = (Map.Entry) itr.next();
            keys[i] = sortKeys[(Integer) pair.getKey()];
            values[i] = pair.getValue();
        }
    }
}
