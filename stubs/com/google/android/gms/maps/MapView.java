// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): the map's view; it holds a plain view that draws the map's markers and shapes and takes its taps and drags, and gives the map once laid out.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private GoogleMap map;
    private View surface;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean loaded;

    public MapView(Context context) {
        super(context);
        init(null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(null);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        init(options);
    }

    private void init(GoogleMapOptions options) {
        map = new GoogleMap(this, options);
        surface = new Surface(getContext(), map);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void invalidateMap() {
        surface.postInvalidate();
    }

    /** The callback is told the map on the main loop's next turn once this view is laid out. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (isLaidOut()) {
            ready();
        }
    }

    /** After the callbacks, the map's first idle, as a device's map tells it once it has loaded. */
    private void ready() {
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        post(() -> {
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
            if (!loaded) {
                loaded = true;
                map.loaded();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!waiting.isEmpty()) {
            ready();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    private static final class Surface extends View {
        private final GoogleMap map;

        Surface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return map.onTouch(event);
        }
    }
}
