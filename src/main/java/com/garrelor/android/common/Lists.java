/*
 * Helpers over Lists and arrays. Where an argument is @Nullable, null reads as an empty list, a
 * size of zero, false or a null result instead of an exception. Mutating helpers change the
 * caller's list in place and return it. sortByKeys reorders two parallel arrays together, using
 * locale collation with original position as the tie-breaker. addOrReplace decides sameness with a
 * comparator, and distinct uses equals.
 */
package com.garrelor.android.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * List management utilities.
 */
public final class Lists {

    private Lists() {
    }

    @NonNull
    public static <T> List<T> orEmpty(@Nullable List<T> l) {
        // A null argument gives a new mutable list on every call, so adding to it never affects
        // another caller. A non-null list is returned as it is.
        return l == null ? new ArrayList<T>() : l;
    }

    @NonNull
    public static <T> List<T> listOf(@Nullable T item) {
        // A null item is stored too, giving a one-element list that holds null.
        List<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }

    public static boolean containsString(@Nullable List<?> list, @Nullable String value) {
        return list != null && list.contains(value);
    }

    @NonNull
    public static <T> ArrayList<T> copyToArrayList(@Nullable List<T> list) {
        // Shallow copy: the elements themselves are shared with the source.
        return list != null ? new ArrayList<>(list) : new ArrayList<T>();
    }

    public static int sizeOf(@Nullable List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int sizeOfArray(@Nullable Object[] list) {
        return list == null ? 0 : list.length;
    }

    public static boolean isNullOrEmpty(@Nullable List<?> l) {
        return l == null || l.isEmpty();
    }

    public static boolean isNullOrEmptyArray(@Nullable Object[] l) {
        return l == null || l.length == 0;
    }

    public static @Nullable <T> Integer indexOfOrNull(@Nullable T value, @Nullable List<T> list) {
        // A missing value gives List.indexOf's -1, while a null value or list gives null.
        // indexOfArray differs, returning null in both cases.
        return list != null && value != null ? list.indexOf(value) : null;
    }

    public static @Nullable <T> Integer indexOfArray(@Nullable T value, @Nullable T[] array) {
        if (array == null || value == null) {
            return null;
        }
        // Linear scan using NullSafe.equal that returns the first matching index.
        for (int i = 0; i < array.length; i++) {
            T member = array[i];
            if (NullSafe.equal(value, member)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Sorts both arrays in place, with each value following its key. The Collator at PRIMARY
     * strength ignores case and accent differences, and the index tie-break keeps equal keys in
     * input order. For example, keys b, A, a with values 1, 2, 3 become A, a, b with 2, 3, 1.
     */
    public static void sortByKeys(@NonNull CharSequence[] keys, @NonNull Object[] values) {
        int keysLength = keys.length;
        int valuesLength = values.length;
        NullSafe.requireTrue(keysLength == valuesLength);
        int sortMapSize = keys.length;
        // The write-back loop reads original keys by index from this copy, because it overwrites
        // keys as it goes.
        final CharSequence[] sortKeys = keys.clone();
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        Map<Integer, Object> sortMap = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                int c = collator.compare(sortKeys[a], sortKeys[b]);
                return c != 0 ? c : Integer.compare(a, b);
            }
        });
        for (int i = 0; i < sortMapSize; i++) {
            // Keys equal at primary strength, such as "a" and "A", keep separate entries in their
            // original relative order.
            sortMap.put(i, values[i]);
        }
        Set<Map.Entry<Integer, Object>> selectItems = sortMap.entrySet();
        Iterator<Map.Entry<Integer, Object>> it = selectItems.iterator();
        int i = 0;
        // The map holds exactly one entry per index, so the iterator yields sortMapSize entries in
        // sorted order.
        for (; i < sortMapSize; i++) {
            Map.Entry<Integer, Object> entry = it.next();
            keys[i] = sortKeys[entry.getKey()];
            values[i] = entry.getValue();
        }
    }

    @Nullable
    public static <T> List<T> addOrReplace(@Nullable List<T> list, @Nullable T data,
            @NonNull Comparator<T> comparator) {
        // A null list or null data leaves everything untouched and returns the list as given.
        if (list == null || data == null) {
            return list;
        }
        // Replaces only the first element the comparator reports as equal and otherwise appends,
        // mutating and returning the same list.
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (comparator.compare(t, data) == 0) {
                list.set(i, data);
                return list;
            }
        }
        list.add(data);
        return list;
    }

    @Nullable
    public static <T> T getOrNull(@Nullable List<T> list, int index) {
        // Out-of-range indexes, negative ones included, give null instead of throwing; a null
        // stored at a valid index also gives null.
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        } else {
            return list.get(index);
        }
    }

    public static <T> void addIf(@NonNull List<T> receiver, @Nullable T data,
            @NonNull Condition<T> condition) {
        // The condition also receives null data and decides whether null is added.
        if (condition.test(data)) {
            receiver.add(data);
        }
    }

    /**
     * Keeps the first occurrence of each element by equals, in input order, in a new list. Because
     * contains scans ret each time, the cost grows with the square of the size.
     */
    public static <E> List<E> distinct(@NonNull List<E> list) {
        List<E> ret = new ArrayList<>();
        for (E e : list) {
            if (!ret.contains(e))
                ret.add(e);
        }
        return ret;
    }

    public static <E> void replaceAll(@NonNull List<E> receiverList,
            @Nullable List<E> sourceList) {
        // Identity check: clearing a list that is also the source would empty both, so passing the
        // same list does nothing. A null source just clears the receiver.
        if (receiverList != sourceList) {
            receiverList.clear();
            if (sourceList != null) {
                receiverList.addAll(sourceList);
            }
        }
    }

    /**
     * Predicate used by addIf; test must accept null.
     */
    public interface Condition<T> {
        boolean test(@Nullable T data);
    }
}
