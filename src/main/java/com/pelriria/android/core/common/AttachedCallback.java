/*
 * Callback that holds its target weakly, together with the target's runtime class and, when the
 * target is Taggable, its tag. isAttached checks a candidate object against that class and tag,
 * detach clears the reference, and subclasses decide validity in isValid.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;

import java.lang.ref.WeakReference;

public abstract class AttachedCallback<T> {
    @Nullable
    private final WeakReference<T> mReference;
    private final Class<? extends T> mClass;
    private final String mTag;

    /**
     * No target: the reference, class and tag all stay null.
     */
    public AttachedCallback() {
        mReference = null;
        mClass = null;
        mTag = null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal only to an object of exactly the same runtime class; if that object is Taggable,
        // its tag must also match this callback's stored tag.
        return obj != null
                && NullSafe.equal(obj.getClass(), getClass())
                && (!(obj instanceof Taggable)
                || NullSafe.equal(mTag, ((Taggable) obj).tag()));
    }

    public final boolean isAttached(@NonNull Object view) {
        if (!NullSafe.equal(view.getClass(), mClass)) {
            return false;
        }
        if (view instanceof Taggable) {
            return NullSafe.equal(mTag, ((Taggable) view).tag());
        }
        // A non-Taggable object matches only when this callback stored no tag.
        return mTag == null;
    }

    public final void detach() {
        if (mReference != null) {
            mReference.clear();
        }
    }

    @Nullable
    protected WeakReference<T> getReference() {
        return mReference;
    }

    public abstract boolean isValid();

    public AttachedCallback(@NonNull T ref) {
        mReference = new WeakReference<T>(ref);
        //noinspection unchecked
        mClass = (Class<? extends T>) ref.getClass();
        mTag = (ref instanceof Taggable) ? ((Taggable) ref).tag() : null;
    }
}
