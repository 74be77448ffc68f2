/*
 * A CollapsibleLayout that hands data loading, provider binding, child tracking and activity and
 * permission results to an AutoLayoutDelegate. Added and removed children are reported to the
 * delegate through LayoutDelegate helpers after the superclass has handled them. load reaches the
 * delegate only once a provider is set; otherwise it just runs the callback so the caller can
 * continue.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.LayoutDelegate;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.api.common.FetchPolicy;

import java.util.List;

public class AutoCollapsibleLayout<T> extends CollapsibleLayout implements Loadable, Consumer<T>, ActivityRequestListener {

    /**
     * One delegate per layout; it holds the provider and the bound children that the methods below
     * read.
     */
    private final AutoLayoutDelegate<T> layoutDelegate = new AutoLayoutDelegate<>();

    public AutoCollapsibleLayout(@NonNull Context context) {
        super(context);
    }

    public AutoCollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoCollapsibleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    @CallSuper
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        layoutDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @CallSuper
    public boolean bindProvider(@NonNull Provider<T> provider) {
        return layoutDelegate.bindProvider(provider);
    }

    @NonNull
    public final List<Consumer<T>> getBoundChildren() {
        // The list comes straight from the delegate.
        return layoutDelegate.getBoundChildren();
    }

    protected final Provider<T> getProvider() {
        return layoutDelegate.getProvider();
    }

    @Override
    protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.init(context, attrs);
    }

    @NonNull
    final public <E> List<E> bindList(@NonNull List<E> children) {
        return layoutDelegate.bindList(children);
    }

    /**
     * The auto-load decision is left entirely to the delegate.
     */
    public boolean canAutoLoad() {
        return layoutDelegate.canAutoLoad();
    }

    @Override
    @CallSuper
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        layoutDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @CallSuper
    public void onViewAdded(@NonNull View child) {
        // The superclass runs first, then the delegate is told about the child.
        super.onViewAdded(child);
        LayoutDelegate.viewAdded(layoutDelegate, child);
    }

    @Override
    @CallSuper
    public void onViewRemoved(@NonNull View child) {
        // The superclass runs first, then the delegate drops the child.
        super.onViewRemoved(child);
        LayoutDelegate.viewRemoved(layoutDelegate, child);
    }

    @Override
    @CallSuper
    public void load(@NonNull FetchPolicy pPolicy,
                     @Nullable Bundle pState,
                     @Nullable Runnable pCallback) {
        // Without a provider nothing loads, and a non-null callback runs at once so callers
        // waiting on completion proceed.
        if (layoutDelegate.getProvider() != null) {
            layoutDelegate.load(pPolicy, pState, pCallback);
        } else if (pCallback != null) {
            pCallback.run();
        }
    }
}
