/*
 * Tracks views of chosen classes inside a view group's subtree and tells a per-class listener when
 * they come and go. observeGroup installs a hierarchy listener on the group. Each added or removed
 * child is walked by traverse, which applies register or unregister once for every class the view
 * is an instance of, and searches only inside views that match none. Found views and listeners are
 * kept in two maps keyed by class; the class set is fixed in the constructor, and setListener
 * accepts only those classes.
 */
package com.garrelor.designsystem.view.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes a {@link ViewGroup} to register classes of {@link View}.
 */
public class LayoutDelegate {

    /**
     * Observes updates in sub-classes of a {@link View}
     * observed by a {@link LayoutDelegate}.
     *
     * @param <T> Type of {@link View} observed.
     */
    public interface Listener<T> {

        /**
         * Notifies that a item of type {@link T} was
         * registered in this {@link LayoutDelegate}.
         *
         * @param item Item registered.
         */
        void onAdded(@NonNull T item);

        /**
         * Notifies that a item of type {@link T} was
         * unregistered in this {@link LayoutDelegate}.
         *
         * @param item Item unregistered.
         */
        void onRemoved(@NonNull T item);
    }

    /**
     * Applied by traverse to a view and one class it matched; registerView and unregisterView are
     * the two actions used.
     */
    private interface ViewAction {
        void apply(@NonNull View view, @NonNull Class clazz);
    }

    /**
     * Keys are the classes given to the constructor; each list holds the registered views of that
     * class.
     */
    protected final Map<Class, List<View>> viewsByClass;
    /**
     * At most one listener per class; a missing or null entry means nobody is told.
     */
    protected final Map<Class, Listener> listenersByClass;

    /**
     * Collects classes and optional listeners in matching order and builds a delegate from them; a
     * class added without a listener maps to null.
     */
    public static final class Builder {

        private List<Class> classes;
        private List<Listener> listeners;

        public Builder() {
            classes = new ArrayList<>();
            listeners = new ArrayList<>();
        }

        public @NonNull Builder addWithListener(@NonNull Class clazz, @Nullable Listener listener) {
            classes.add(clazz);
            listeners.add(listener);
            return this;
        }

        public @NonNull Builder addClass(@NonNull Class clazz) {
            return addWithListener(clazz, null);
        }

        @SuppressWarnings("unchecked")
        public @NonNull LayoutDelegate build() {
            final LayoutDelegate delegate = new LayoutDelegate(classes.toArray(new Class[classes.size()]));
            for (int i = 0; i < classes.size(); i++) {
                delegate.setListener(classes.get(i), listeners.get(i));
            }
            return delegate;
        }

    }

    /**
     * Every class gets an empty list up front; a class given twice keeps a single entry.
     */
    public LayoutDelegate(@NonNull Class... classes) {
        viewsByClass = new HashMap<>(classes.length);
        listenersByClass = new HashMap<>(classes.length);
        for (Class clazz : Arrays.asList(classes)) {
            viewsByClass.put(clazz, new ArrayList<>());
        }
    }

    private void traverse(@NonNull View view, @NonNull ViewAction action) {
        boolean isSubClass = false;
        // A view matching several classes is handed to the action once per class.
        for (Class clazz : viewsByClass.keySet()) {
            if (clazz.isInstance(view)) {
                action.apply(view, clazz);
                isSubClass = true;
            }
        }

        // Matched views are not searched inside. Example: a matching group that holds a matching
        // child registers only the group.
        if (!isSubClass && view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);
                if (child != null) traverse(child, action);
            }
        }
    }

    private void registerView(View view, Class clazz) {
        NullSafe.requireTrue(viewsByClass.get(clazz).add(view));

        final Listener listener = listenersByClass.get(clazz);
        if (listener != null) listener.onAdded(view);
    }

    private void unregisterView(View view, Class clazz) {
        // remove() returns false for a view that was never registered; that result is passed to
        // NullSafe.requireTrue.
        NullSafe.requireTrue(viewsByClass.get(clazz).remove(view));

        final Listener listener = listenersByClass.get(clazz);
        if (listener != null) listener.onRemoved(view);
    }

    /**
     * Static helpers that do nothing when the delegate is null.
     */
    public static void notifyViewAdded(@Nullable LayoutDelegate delegate, @NonNull View view) {
        if (delegate != null) delegate.onChildAdded(view);
    }

    public static void notifyViewRemoved(@Nullable LayoutDelegate delegate, @NonNull View view) {
        if (delegate != null) delegate.onChildRemoved(view);
    }

    public void observeGroup(@NonNull ViewGroup viewGroup) {
        // A view group holds one hierarchy listener, so this replaces any set before. It fires
        // only for direct children of the group; the walk in traverse covers the subtree each such
        // child already has.
        viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(@NonNull View parent, @NonNull View child) {
                onChildAdded(child);
            }

            @Override
            public void onChildViewRemoved(@NonNull View parent, @NonNull View child) {
                onChildRemoved(child);
            }
        });
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final <T> List<T> getViews(@NonNull Class<T> clazz) {
        // Returns a copy, so callers may change it without touching the registry.
        return new ArrayList<>((List<T>) viewsByClass.get(clazz));
    }

    @SuppressWarnings("unchecked")
    public final <T> void setListener(@NonNull Class<T> clazz, @NonNull Listener<T> listener) {
        // Only classes given to the constructor may get a listener; a later call for the same
        // class replaces the earlier listener.
        NullSafe.requireTrue(viewsByClass.containsKey(clazz));
        listenersByClass.put(clazz, listener);
    }

    protected final void onChildAdded(@NonNull View child) {
        traverse(child, this::registerView);
    }

    protected final void onChildRemoved(@NonNull View child) {
        traverse(child, this::unregisterView);
    }

}
