/*
 * Keeps per-class lists of the views of chosen types found in a view hierarchy, and tells an
 * optional per-type listener when such a view is added or removed. The types are fixed at
 * construction, directly or through Builder. addViewTree and removeViewTree walk a subtree through
 * forEachMatching, calling registerView or unregisterView on each match. observeHierarchy wires
 * these to a ViewGroup's callbacks, while the static viewAdded and viewRemoved let callers report
 * views themselves and ignore a null delegate.
 */
package com.pelriria.android.core.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutDelegate {
    /**
     * Keys are fixed at construction; a view matching several declared types is listed under each
     * of them.
     */
    protected final Map<Class, List<View>> viewsByType;
    /**
     * May hold null values, since Builder.build passes along the null listener from addType.
     */
    protected final Map<Class, Listener> listenersByType;

    public LayoutDelegate(@NonNull final Class... pTypes) {
        this.viewsByType = new HashMap<>(pTypes.length);
        this.listenersByType = new HashMap<>(pTypes.length);

        for (final Class type : Arrays.asList(pTypes)) {
            this.viewsByType.put(type, new ArrayList<>());
        }
    }

    public static void viewAdded(@Nullable final LayoutDelegate pDelegate, @NonNull final View pView) {
        if (pDelegate != null) {
            pDelegate.addViewTree(pView);
        }
    }

    // Applies the action to the view for each matching type; descends into children only if none matched.
    private void forEachMatching(@NonNull final View pView, @NonNull final ViewAction pAction) {
        boolean found = false;

        // HashMap key order is unspecified, so when several types match, the order of their
        // listener calls is not fixed. Example: with View and Button declared, a Button is
        // registered under both.
        for (final Class type : this.viewsByType.keySet()) {
            if (type.isInstance(pView)) {
                pAction.accept(pView, type);
                found = true;
            }
        }

        if (!found && pView instanceof ViewGroup) {
            final ViewGroup v = (ViewGroup) pView;

            for (int i = 0; i < v.getChildCount(); i++) {
                final View child = v.getChildAt(i);

                if (child != null) {
                    this.forEachMatching(child, pAction);
                }
            }
        }
    }

    private interface ViewAction {
        void accept(@NonNull final View pView, @NonNull final Class pType);
    }

    private void registerView(final View pView, final Class pType) {
        // ArrayList.add always returns true, so this assertion holds, and a view added twice is
        // listed twice.
        ObjectUtils.assertTrue(this.viewsByType.get(pType).add(pView));
        final Listener l = this.listenersByType.get(pType);

        if (l != null) {
            l.onAdded(pView);
        }
    }

    private void unregisterView(final View pView, final Class pType) {
        // remove returns false for a view that was never registered, which fails this
        // ObjectUtils.assertTrue. Only one occurrence is removed.
        ObjectUtils.assertTrue(this.viewsByType.get(pType).remove(pView));
        final Listener l = this.listenersByType.get(pType);

        if (l != null) {
            l.onRemoved(pView);
        }
    }

    public static void viewRemoved(@Nullable final LayoutDelegate pDelegate, @NonNull final View pView) {
        if (pDelegate != null) {
            pDelegate.removeViewTree(pView);
        }
    }

    public void observeHierarchy(@NonNull final ViewGroup pLayout) {
        // A ViewGroup keeps only one hierarchy-change listener, so this replaces any set earlier.
        // Only direct children of pLayout fire it, but each child's whole subtree is then scanned.
        pLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public @Override void onChildViewAdded(@NonNull final View pParent, @NonNull final View pChild) {
                LayoutDelegate.this.addViewTree(pChild);
            }

            public @Override void onChildViewRemoved(@NonNull final View pParent, @NonNull final View pChild) {
                LayoutDelegate.this.removeViewTree(pChild);
            }
        });
    }

    @NonNull
    public final <T> List<T> getViews(@NonNull final Class<T> pType) {
        // Returns a copy, so callers can change it without touching the registry. For an
        // undeclared type the map gives null and the ArrayList constructor throws
        // NullPointerException. The unchecked cast holds because only isInstance matches enter a
        // type's list.
        return new ArrayList<>((List<T>) this.viewsByType.get(pType));
    }

    protected final void addViewTree(@NonNull final View pView) {
        this.forEachMatching(pView, (view, type) -> LayoutDelegate.this.registerView(view, type));
    }

    /**
     * A listener to notify when a view is added/removed.
     * @param <T> The type of view
     */
    public interface Listener<T> {
        void onAdded(@NonNull final T pView);
        void onRemoved(@NonNull final T pView);
    }

    /**
     * Asserts that the type was declared, and replaces any earlier listener. Because Class<T> and
     * Listener<T> share T, the raw onAdded and onRemoved calls receive a T.
     */
    public final <T> void setListener(@NonNull final Class<T> pType, @NonNull final Listener<T> pListener) {
        ObjectUtils.assertTrue(this.viewsByType.containsKey(pType));
        this.listenersByType.put(pType, pListener);
    }

    protected final void removeViewTree(@NonNull final View pView) {
        this.forEachMatching(pView, (view, type) -> LayoutDelegate.this.unregisterView(view, type));
    }

    public static final class Builder {
        private List<Class> types;
        private List<Listener> listeners;

        public Builder() {
            this.types = new ArrayList<>();
            this.listeners = new ArrayList<>();
        }

        @NonNull
        public LayoutDelegate build() {
            // Duplicate types collapse to one map entry and the last listener set for it wins:
            // addType(TextView.class) followed by addTypeWithListener(TextView.class, l) leaves l,
            // while the reverse order leaves null.
            final LayoutDelegate d = new LayoutDelegate(this.types.toArray(new Class[this.types.size()]));

            for (int i = 0; i < this.types.size(); i++) {
                d.setListener(this.types.get(i), this.listeners.get(i));
            }

            return d;
        }

        @NonNull
        public Builder addType(@NonNull final Class pType) {
            return this.addTypeWithListener(pType, null);
        }

        @NonNull
        public Builder addTypeWithListener(@NonNull final Class pType, @Nullable final Listener pListener) {
            this.types.add(pType);
            this.listeners.add(pListener);
            return this;
        }
    }
}
