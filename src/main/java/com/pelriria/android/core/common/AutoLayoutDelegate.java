/*
 * Layout delegate that routes work to the views it collects by interface. Consumer views are
 * offered providers, Loadable views receive load requests, and ActivityRequestListener views
 * receive activity and permission results. Each concern goes through its own sub-delegate, built
 * over the matching list of views.
 */
package com.pelriria.android.core.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.List;

public class AutoLayoutDelegate<T> extends LayoutDelegate {
    /**
     * Field initialisers run after the super constructor, which receives the three classes whose
     * view lists are read from viewsByClass here.
     */
    protected final ProviderDelegate<T> providerDelegate = new ProviderDelegate<>((List<? extends Consumer<T>>) (List) viewsByClass.get(Consumer.class));
    protected final LoaderDelegate loaderDelegate = new LoaderDelegate((List<? extends Loadable>) (List) viewsByClass.get(Loadable.class));
    protected final ActivityRequestProviderDelegate activityRequestDelegate = new ActivityRequestProviderDelegate((List<? extends ActivityRequestListener>) (List) viewsByClass.get(ActivityRequestListener.class));

    public AutoLayoutDelegate() {
        super(
                Consumer.class,
                Loadable.class,
                ActivityRequestListener.class
        );
    }

    /**
     * Overrides must call super so the provider still reaches the consumer views; the result is
     * whatever ProviderDelegate.consume returns.
     */
    @CallSuper
    public boolean consumeProvider(@NonNull Provider<T> provider) {
        return providerDelegate.consume(provider);
    }

    @NonNull
    public final List<Consumer<T>> getConsumers() {
        return providerDelegate.getActiveConsumers();
    }

    @NonNull
    public final <E> List<E> applyConsumers(@NonNull List<E> es) {
        return providerDelegate.filterToConsumers(es);
    }

    @Nullable
    public final Provider<T> getProvider() {
        return providerDelegate.getProvider();
    }

    /**
     * Reported as loading whenever the loader delegate says its views are not loaded yet.
     */
    public boolean isLoading() {
        return !loaderDelegate.isLoaded();
    }

    @CallSuper
    public void load(@NonNull FetchPolicy policy, @Nullable Bundle extras, @Nullable Runnable runnable) {
        loaderDelegate.load(policy, extras, runnable);
    }

    @CallSuper
    public final void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        activityRequestDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @CallSuper
    public void dispatchPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        activityRequestDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
