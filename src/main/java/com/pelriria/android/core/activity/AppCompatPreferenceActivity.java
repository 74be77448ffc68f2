/*
 * Gives a framework PreferenceActivity AppCompat support by sending content views, the menu
 * inflater, the support action bar and lifecycle events to one AppCompatDelegate. The delegate is
 * created lazily on first use and reused, so every forwarded call reaches the same instance.
 * Lifecycle overrides call super first and then the delegate, except onCreate, which prepares the
 * delegate before super.onCreate.
 */
package com.pelriria.android.core.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    private AppCompatDelegate delegate;
    
    private AppCompatDelegate getDelegate() {
        // Created on the first call with a null callback and kept for the activity's lifetime.
        if( delegate == null ) {
            delegate = AppCompatDelegate.i( this, null );
        }
        
        return delegate;
    }
    
    @Override
    public void addContentView( View pView, ViewGroup.LayoutParams pParams ) {
        getDelegate().d( pView, pParams );
    }
    
    public ActionBar getSupportActionBar() {
        return getDelegate().s();
    }
    
    public void setSupportActionBar( @Nullable Toolbar pToolbar ) {
        getDelegate().Q( pToolbar );
    }
    
    @Override
    @NonNull
    public MenuInflater getMenuInflater() {
        return getDelegate().r();
    }
    
    @Override
    public void invalidateOptionsMenu() {
        getDelegate().v();
    }
    
    @Override
    public void onConfigurationChanged( Configuration pNewConfig ) {
        super.onConfigurationChanged( pNewConfig );
        getDelegate().y( pNewConfig );
    }
    
    @Override
    protected void onCreate( Bundle pSavedInstanceState ) {
        // Both delegate calls run before super.onCreate, the reverse of the order used by the
        // other lifecycle overrides.
        getDelegate().u();
        getDelegate().z( pSavedInstanceState );
        super.onCreate( pSavedInstanceState );
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().A();
    }
    
    @Override
    protected void onPostCreate( Bundle pSavedInstanceState ) {
        super.onPostCreate( pSavedInstanceState );
        getDelegate().B( pSavedInstanceState );
    }
    
    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().C();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().F();
    }
    
    @Override
    protected void onTitleChanged( CharSequence pTitle, int pColor ) {
        super.onTitleChanged( pTitle, pColor );
        getDelegate().S( pTitle );
    }
    
    @Override
    public void setContentView( @LayoutRes int pLayoutResID ) {
        // The three setContentView overrides and addContentView do not call super, so content is
        // installed only through the delegate.
        getDelegate().K( pLayoutResID );
    }
    
    @Override
    public void setContentView( View pView ) {
        getDelegate().L( pView );
    }
    
    @Override
    public void setContentView( View pView, ViewGroup.LayoutParams pParams ) {
        getDelegate().M( pView, pParams );
    }
}
