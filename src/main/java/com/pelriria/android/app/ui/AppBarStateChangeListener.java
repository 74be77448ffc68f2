/*
 * Maps the app bar's vertical offset onto three states and calls onStateChanged only when the
 * state differs from the last one recorded. An offset of 0 means EXPANDED. An offset whose size
 * reaches the total scroll range means COLLAPSED. Anything in between means IDLE.
 */
package com.pelriria.android.app.ui;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener
    implements AppBarLayout.OnOffsetChangedListener
{
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through the range fires no callback, while a first
     * offset of 0 fires EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout,
                                      final int verticalOffset) {
        if (verticalOffset == 0) {
            if (this.currentState != State.EXPANDED) {
                this.onStateChanged(appBarLayout, State.EXPANDED);
            }
            this.currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.currentState != State.COLLAPSED) {
                this.onStateChanged(appBarLayout, State.COLLAPSED);
            }
            this.currentState = State.COLLAPSED;
        } else {
            if (this.currentState != State.IDLE) {
                this.onStateChanged(appBarLayout, State.IDLE);
            }
            this.currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
