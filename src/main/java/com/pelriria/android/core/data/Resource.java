/*
 * Wraps an optional payload and an optional message together with a status from a fixed set, so
 * one value can report loading, success, error, empty or offline states. Static factories fix the
 * status and choose which of data and message are kept, and every field is final. Equality and
 * hashing compare status, message and data together, with two nulls counted as equal.
 */
package com.pelriria.android.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 */
public class Resource<T> {
    @NonNull
    private final Resource.Status status;
    @Nullable
    private final String message;
    @Nullable
    private final T data;

    /**
     * Stores the status without a null check; each factory below passes a non-null constant.
     */
    public Resource(@NonNull Resource.Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @NonNull
    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Resource.Status.SUCCESS, data, null);
    }

    @NonNull
    public static <T> Resource<T> canceled(@Nullable T data) {
        return new Resource<>(Resource.Status.CANCELED, data, null);
    }

    @NonNull
    public static <T> Resource<T> item(@Nullable T data) {
        return new Resource<>(Resource.Status.ITEM, data, null);
    }

    @NonNull
    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        // Takes the message first, unlike the constructor's data-then-message order.
        return new Resource<>(Resource.Status.ERROR, data, msg);
    }

    @NonNull
    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Resource.Status.LOADING, data, null);
    }

    @NonNull
    public static <T> Resource<T> noResults(@Nullable T data) {
        return new Resource<>(Resource.Status.NORESULTS, null, null);
    }

    @NonNull
    public static <T> Resource<T> noNetwork(@Nullable T data) {
        return new Resource<>(Resource.Status.NONETWORK, null, null);
    }

    @NonNull
    public static <T> Resource<T> countPast(@Nullable String message) {
        // Carries only a message, and data is always null.
        return new Resource<>(Resource.Status.COUNT_PAST, null, message);
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public Resource.Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        // Enum constants are singletons, so comparing references is enough for status.
        if (status != resource.status) return false;
        // Two null messages count as equal; a null and a non-null message do not.
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals, with nulls adding 0, so equal resources
        // hash equally; e.g. null message and data give 961 times the status hash.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Status of a resource that is provided to the UI.
     */
    public enum Status {
        SUCCESS,
        ITEM, ERROR, LOADING, NORESULTS, NONETWORK, CANCELED, COUNT_PAST
    }
}
