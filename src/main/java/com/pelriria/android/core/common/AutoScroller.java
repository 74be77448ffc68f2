/*
 * Scrolls every registered RecyclerView horizontally by 10 dp every 50 ms on the main thread until
 * stopped. A single runnable reposts itself while running is true, and setAutoScrolling starts or
 * cancels it. Scrolling starts in the constructor.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrelor.designsystem.view.utils.Views;

import java.util.ArrayList;
import java.util.List;

public class AutoScroller {

    private final Handler handler;
    private final List<RecyclerView> views;
    private int scrollOffset;
    private boolean running;

    public AutoScroller(@NonNull final Context context) {
        handler = new Handler(Looper.getMainLooper());
        views = new ArrayList<>();

        // Converted to pixels once, because smoothScrollBy takes pixels.
        scrollOffset = Views.dpToPx(context, 10);
        setAutoScrolling(true);
    }

    public void addView(@NonNull final RecyclerView view) {
        // Duplicates are ignored, so a view is not scrolled twice per tick.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                for (RecyclerView view : views) {
                    view.smoothScrollBy(scrollOffset, 0);
                }
                // Reposts itself only while running; removeCallbacks in setAutoScrolling(false)
                // also cancels a tick that is already queued.
                handler.postDelayed(this, 50);
            }
        }
    };

    public void setAutoScrolling(final boolean autoScrolling) {
        // Only a real change posts or removes the runnable, so repeated calls with true cannot
        // start a second loop.
        if (this.running != autoScrolling) {
            if (autoScrolling) {
                handler.post(scrollRunnable);
            } else {
                handler.removeCallbacks(scrollRunnable);
            }
            this.running = autoScrolling;
        }
    }

    public void removeView(@NonNull final RecyclerView view) {
        views.remove(view);
    }
}
