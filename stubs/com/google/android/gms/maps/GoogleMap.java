// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): the map of a map view: its camera and camera listeners, its markers and shapes (drawn plainly on a blank background, no tiles), taps on markers, info windows and the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;
    private static final double EARTH_RADIUS = 6378137.0;

    private final MapView view;
    private final boolean liteMode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The markers and shapes, in the order they were added, each with its options. */
    private final Map<Object, Object> layer = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Runnable changed;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private final int[] padding = new int[4];
    private float maxZoom = MAX_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private boolean indoorEnabled = true;
    private MapStyleOptions style;

    private OnCameraMoveStartedListener onCameraMoveStarted;
    private OnCameraMoveListener onCameraMove;
    private OnCameraMoveCanceledListener onCameraMoveCanceled;
    private OnCameraIdleListener onCameraIdle;
    private OnMapClickListener onMapClick;
    private OnMarkerClickListener onMarkerClick;
    private OnMarkerDragListener onMarkerDrag;
    private OnInfoWindowClickListener onInfoWindowClick;
    private OnInfoWindowLongClickListener onInfoWindowLongClick;
    private OnInfoWindowCloseListener onInfoWindowClose;
    private InfoWindowAdapter infoWindowAdapter;

    /** The animation under way: its token and callback; it ends on the next main-loop turn. */
    private Object animation;
    private CancelableCallback animationCallback;
    private final Runnable idle = () -> {
        if (onCameraIdle != null) {
            onCameraIdle.onCameraIdle();
        }
    };

    private Marker windowMarker;
    private Bitmap windowBitmap;
    private final RectF windowRect = new RectF();
    private Bitmap defaultMarker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    GoogleMap(MapView view, GoogleMapOptions options) {
        this.view = view;
        this.liteMode = options != null && options.liteMode;
        this.camera = options != null && options.camera != null ? options.camera : new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
        this.changed = view::invalidateMap;
    }

    // The camera

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return projection(camera);
    }

    Projection projection(CameraPosition at) {
        return new Projection(at, view.getWidth(), view.getHeight(), padding, density());
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The view's width and height, and those less the padding. */
    int[] size() {
        int w = view.getWidth(), h = view.getHeight();
        return new int[]{w, h, w - padding[0] - padding[2], h - padding[1] - padding[3]};
    }

    void loaded() {
        handler.post(idle);
    }

    public final void moveCamera(CameraUpdate update) {
        move(update);
        handler.post(idle);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** The camera is at its end at once; the callback's onFinish and the idle listener follow on the next turn of the main loop. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update);
        // The durationMs argument is ignored here, while the library moves the camera over that
        // time and calls onCameraMove repeatedly along the way.
        Object token = new Object();
        animation = token;
        animationCallback = callback;
        handler.post(() -> {
            if (animation != token) {
                return;
            }
            animation = null;
            animationCallback = null;
            if (callback != null) {
                callback.onFinish();
            }
            idle.run();
        });
    }

    private void move(CameraUpdate update) {
        // This stub does not check the calling thread, while the library throws
        // IllegalStateException when the map is used off the main thread.
        CameraPosition next = update.move.apply(camera, this);
        stopCamera();
        if (onCameraMoveStarted != null) {
            // Every move here reports REASON_DEVELOPER_ANIMATION, including the move that a marker
            // tap starts, while the library reports REASON_API_ANIMATION for the moves it starts
            // itself, such as on a marker click.
            onCameraMoveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        setCamera(next);
        if (onCameraMove != null) {
            onCameraMove.onCameraMove();
        }
    }

    private void setCamera(CameraPosition next) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, next.zoom));
        camera = zoom == next.zoom ? next : new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        changed.run();
    }

    /** A new move cancels the animation under way and the idle not yet told. */
    private void stopCamera() {
        handler.removeCallbacks(idle);
        if (animation != null) {
            CancelableCallback callback = animationCallback;
            animation = null;
            animationCallback = null;
            if (onCameraMoveCanceled != null) {
                onCameraMoveCanceled.onCameraMoveCanceled();
            }
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public final void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, maxZoomPreference));
        if (camera.zoom > maxZoom) {
            setCamera(camera);
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        changed.run();
    }

    // Markers and shapes

    public final Marker addMarker(MarkerOptions options) {
        return new Marker(options, layer, changed);
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, layer, changed);
    }

    public final Polygon addPolygon(PolygonOptions options) {
        return new Polygon(options, layer, changed);
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle(options, layer, changed);
    }

    public final void clear() {
        layer.clear();
        changed.run();
    }

    // Settings, kept

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
        changed.run();
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        // The style is only kept and never used in drawing, and true is returned for any style,
        // while the library returns false when the style cannot be parsed.
        this.style = style;
        return true;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // This value is only stored: no location dot or button is drawn and no permission is
        // checked, while the library throws SecurityException without a location permission.
        myLocationEnabled = enabled;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        // These flags are only stored; buildings and indoor maps are never drawn here.
        buildingsEnabled = enabled;
    }

    public final boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return enabled;
    }

    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        Bitmap shot = bitmap;
        handler.post(() -> callback.onSnapshotReady(shot));
    }

    // Listeners

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStarted = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMove = listener;
    }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceled = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        // This listener is kept but never called, because markers cannot be dragged here, while
        // the library starts a drag on a long press of a draggable marker.
        onMarkerDrag = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClick = listener;
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        // This listener is kept but never called, because long presses are not handled here.
        onInfoWindowLongClick = listener;
    }

    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        onInfoWindowClose = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The map is drawn with the view, so it is loaded once the view is laid out. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            // The callback is posted at once, whether or not the view has been laid out, while the
            // library waits until the map has finished rendering.
            handler.post(callback::onMapLoaded);
        }
    }

    // Touch: a drag scrolls the camera (unless in lite mode); a tap goes to the info window shown, a marker or the map.

    boolean onTouch(MotionEvent event) {
        // Only one-pointer drags and taps are handled, and UiSettings is never read, so there is
        // no pinch or double-tap zoom, rotation or tilt, which the library offers by default.
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !liteMode && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    stopCamera();
                    if (onCameraMoveStarted != null) {
                        onCameraMoveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                }
                if (dragging) {
                    Projection projection = getProjection();
                    setCamera(new CameraPosition(projection.fromScreen(projection.focusX + lastX - x, projection.focusY + lastY - y), camera.zoom, camera.tilt, camera.bearing));
                    if (onCameraMove != null) {
                        onCameraMove.onCameraMove();
                    }
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    handler.post(idle);
                } else {
                    tap(x, y);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    handler.post(idle);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        if (windowMarker != null && windowMarker.isInfoWindowShown() && windowRect.contains(x, y)) {
            if (onInfoWindowClick != null) {
                onInfoWindowClick.onInfoWindowClick(windowMarker);
            }
            return;
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (onMarkerClick != null && onMarkerClick.onMarkerClick(marker)) {
                return;
            }
            // The library's own answer to a marker click: the camera goes to it and its info window shows.
            animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            marker.showInfoWindow();
            return;
        }
        Marker shown = shownMarker();
        if (shown != null) {
            shown.hideInfoWindow();
            if (onInfoWindowClose != null) {
                onInfoWindowClose.onInfoWindowClose(shown);
            }
        }
        if (onMapClick != null) {
            onMapClick.onMapClick(getProjection().fromScreen(x, y));
        }
    }

    private Marker markerAt(float x, float y) {
        List<Map.Entry<Object, Object>> markers = sorted(true);
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = (Marker) markers.get(i).getKey();
            MarkerOptions state = (MarkerOptions) markers.get(i).getValue();
            if (state.isVisible() && markerRect(state, projection).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    private Marker shownMarker() {
        for (Map.Entry<Object, Object> entry : sorted(true)) {
            if (((Marker) entry.getKey()).isInfoWindowShown()) {
                return (Marker) entry.getKey();
            }
        }
        return null;
    }

    // Drawing

    /** The markers (or the other shapes) with their options, by z-index, then in the order they were added. */
    private List<Map.Entry<Object, Object>> sorted(boolean markers) {
        List<Map.Entry<Object, Object>> entries = new ArrayList<>();
        synchronized (layer) {
            for (Map.Entry<Object, Object> entry : layer.entrySet()) {
                if ((entry.getKey() instanceof Marker) == markers) {
                    entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(entry));
                }
            }
        }
        Collections.sort(entries, (a, b) -> Float.compare(zIndex(a.getValue()), zIndex(b.getValue())));
        return entries;
    }

    private static float zIndex(Object state) {
        if (state instanceof MarkerOptions) return ((MarkerOptions) state).getZIndex();
        if (state instanceof PolylineOptions) return ((PolylineOptions) state).getZIndex();
        if (state instanceof PolygonOptions) return ((PolygonOptions) state).getZIndex();
        return ((CircleOptions) state).getZIndex();
    }

    private Bitmap icon(MarkerOptions state) {
        BitmapDescriptor icon = state.getIcon();
        if (icon != null) {
            return icon.getBitmap(view.getContext());
        }
        if (defaultMarker == null) {
            // No icon given: a solid red circle.
            int size = Math.round(20 * density());
            defaultMarker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            new Canvas(defaultMarker).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        return defaultMarker;
    }

    private RectF markerRect(MarkerOptions state, Projection projection) {
        Bitmap bitmap = icon(state);
        Point p = projection.toScreenLocation(state.getPosition());
        float left = p.x - state.getAnchorU() * bitmap.getWidth();
        float top = p.y - state.getAnchorV() * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        if (mapType != MAP_TYPE_NONE && camera.bearing == 0.0f) {
            drawTiles(canvas, projection);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Map.Entry<Object, Object> entry : sorted(false)) {
            Object state = entry.getValue();
            if (state instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) state;
                if (line.isVisible()) {
                    stroke(canvas, path(line.getPoints(), projection, null), line.getWidth(), line.getColor(), line.getPattern());
                }
            } else if (state instanceof PolygonOptions) {
                PolygonOptions polygon = (PolygonOptions) state;
                if (polygon.isVisible()) {
                    Path path = path(polygon.getPoints(), projection, null);
                    path.close();
                    for (List<LatLng> hole : polygon.getHoles()) {
                        path(hole, projection, path).close();
                    }
                    path.setFillType(Path.FillType.EVEN_ODD);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(polygon.getFillColor());
                    canvas.drawPath(path, paint);
                    stroke(canvas, path, polygon.getStrokeWidth(), polygon.getStrokeColor(), polygon.getStrokePattern());
                }
            } else {
                CircleOptions circle = (CircleOptions) state;
                if (circle.isVisible() && circle.getCenter() != null) {
                    Point c = projection.toScreenLocation(circle.getCenter());
                    double metresPerPixel = Math.cos(Math.toRadians(circle.getCenter().latitude)) * 2.0 * Math.PI * EARTH_RADIUS / projection.scale;
                    float radius = (float) (circle.getRadius() / metresPerPixel);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(circle.getFillColor());
                    canvas.drawCircle(c.x, c.y, radius, paint);
                    Path path = new Path();
                    path.addCircle(c.x, c.y, radius, Path.Direction.CW);
                    stroke(canvas, path, circle.getStrokeWidth(), circle.getStrokeColor(), circle.getStrokePattern());
                }
            }
        }
        Marker shown = null;
        for (Map.Entry<Object, Object> entry : sorted(true)) {
            MarkerOptions state = (MarkerOptions) entry.getValue();
            if (!state.isVisible()) {
                continue;
            }
            Point p = projection.toScreenLocation(state.getPosition());
            RectF rect = markerRect(state, projection);
            paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, state.getAlpha()))));
            canvas.save();
            canvas.rotate(state.getRotation(), p.x, p.y);
            canvas.drawBitmap(icon(state), rect.left, rect.top, paint);
            canvas.restore();
            paint.setAlpha(255);
            if (((Marker) entry.getKey()).isInfoWindowShown()) {
                shown = (Marker) entry.getKey();
                // The window is rendered again only when a different marker's window shows, so
                // calling showInfoWindow again on the shown marker leaves the old picture, while
                // in the library that call redraws the window.
                if (shown != windowMarker) {
                    windowMarker = shown;
                    windowBitmap = infoWindow(shown);
                }
                if (windowBitmap != null) {
                    windowRect.set(p.x - windowBitmap.getWidth() / 2f, rect.top - windowBitmap.getHeight(), p.x + windowBitmap.getWidth() / 2f, rect.top);
                } else {
                    windowRect.setEmpty();
                }
            }
        }
        if (shown == null) {
            windowMarker = null;
            windowBitmap = null;
        } else if (windowBitmap != null) {
            canvas.drawBitmap(windowBitmap, windowRect.left, windowRect.top, null);
        }
    }

    /** Thin lines at the tile edges of the zoom level, so that a move shows. */
    private void drawTiles(Canvas canvas, Projection projection) {
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0xE0, 0xDB, 0xD0));
        double tiles = Math.pow(2.0, Math.floor(camera.zoom));
        double step = projection.scale / tiles;
        Point origin = projection.toScreenLocation(Projection.latLng(0.0, 0.0));
        int w = view.getWidth(), h = view.getHeight();
        for (double x = ((origin.x % step) + step) % step; x < w; x += step) {
            canvas.drawLine((float) x, 0, (float) x, h, paint);
        }
        double top = origin.y;
        for (double y = top > 0 ? top : top + Math.ceil(-top / step) * step; y < Math.min(h, top + projection.scale); y += step) {
            canvas.drawLine(0, (float) y, w, (float) y, paint);
        }
    }

    private static Path path(List<LatLng> points, Projection projection, Path path) {
        if (path == null) {
            path = new Path();
        }
        boolean first = true;
        for (LatLng point : points) {
            Point p = projection.toScreenLocation(point);
            if (first) {
                path.moveTo(p.x, p.y);
                first = false;
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    private static void stroke(Canvas canvas, Path path, float width, int color, List<PatternItem> pattern) {
        if (width <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (pattern != null && !pattern.isEmpty()) {
            // Even places are drawn (dashes, dots as short as the line is wide), odd places are gaps.
            List<Float> intervals = new ArrayList<>();
            for (PatternItem item : pattern) {
                boolean on = !(item instanceof Gap);
                float length = item instanceof Dash ? ((Dash) item).length : item instanceof Gap ? ((Gap) item).length : width;
                if (intervals.isEmpty() && !on) {
                    intervals.add(0f);
                }
                if ((intervals.size() % 2 == 0) == on) {
                    intervals.add(length);
                } else {
                    intervals.set(intervals.size() - 1, intervals.get(intervals.size() - 1) + length);
                }
            }
            if (intervals.size() % 2 == 1) {
                intervals.add(0f);
            }
            float[] array = new float[intervals.size()];
            float sum = 0;
            for (int i = 0; i < array.length; i++) {
                array[i] = intervals.get(i);
                sum += array[i];
            }
            if (sum > 0) {
                paint.setPathEffect(new DashPathEffect(array, 0));
            }
        }
        canvas.drawPath(path, paint);
    }

    /** The adapter's window, or its contents in a plain frame, or the title and snippet; none without a title. */
    private Bitmap infoWindow(Marker marker) {
        Context context = view.getContext();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
            if (contents == null && marker.getTitle() != null) {
                TextView text = new TextView(context);
                text.setTextColor(Color.BLACK);
                text.setText(marker.getSnippet() != null ? marker.getTitle() + "\n" + marker.getSnippet() : marker.getTitle());
                contents = text;
            }
            if (contents == null) {
                return null;
            }
            FrameLayout frame = new FrameLayout(context);
            int pad = Math.round(8 * density());
            frame.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setStroke(Math.max(1, Math.round(density())), Color.LTGRAY);
            background.setCornerRadius(pad);
            frame.setBackground(background);
            frame.addView(contents);
            window = frame;
        }
        window.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = window.getMeasuredWidth(), h = window.getMeasuredHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        window.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    // The library's callbacks

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
