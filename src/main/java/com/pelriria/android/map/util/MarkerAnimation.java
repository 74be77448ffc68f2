/*
 * Moves a Google Maps Marker along one or more LatLng points, or turns it, with Android's
 * ObjectAnimator, and returns an animator that is already running. Every position variant ends in
 * animateAlongArrayWithListeners. That method puts a single target or a list into an array and
 * builds an evaluator that reports the current segment to an optional OnPathChangeListener and
 * gets each point from the supplied LatLngInterpolator. It then animates the marker's position
 * property. Optional OnMoveMarkerListener callbacks report the start, and report the finish on end
 * or cancel.
 */
package com.pelriria.android.map.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.lang.ref.WeakReference;
import java.util.List;

public class MarkerAnimation {
    public static ObjectAnimator animateTo(final Marker marker, LatLng toPosition, final long duration, final LatLngInterpolator latLngInterpolator) {
        // Both listeners are null, so the move runs with no start, finish or segment callbacks.
        return animateToWithListeners(marker, toPosition, duration, latLngInterpolator, null, null);
    }

    public static ObjectAnimator animateToWithListener(final Marker marker, LatLng toPosition, final long duration, final LatLngInterpolator latLngInterpolator, final OnMoveMarkerListener moveMarkerListener) {
        // With a one-element array the animator reads the marker's current position as the start
        // value, so the move begins where the marker is now.
        return animateAlongArrayWithListeners(marker, new LatLng[] {toPosition}, duration, latLngInterpolator, moveMarkerListener, null);
    }

    public static ObjectAnimator animateToWithListeners(final Marker marker, LatLng toPosition, final long duration, final LatLngInterpolator latLngInterpolator, final OnMoveMarkerListener moveMarkerListener, final OnPathChangeListener pathChangeListener) {
        return animateAlongArrayWithListeners(marker, new LatLng[] {toPosition}, duration, latLngInterpolator, moveMarkerListener, pathChangeListener);
    }

    public static ObjectAnimator animateToWithPathListener(final Marker marker, LatLng toPosition, final long duration, final LatLngInterpolator latLngInterpolator, final OnPathChangeListener pathChangeListener) {
        return animateAlongArrayWithListeners(marker, new LatLng[] {toPosition}, duration, latLngInterpolator, null, pathChangeListener);
    }

    /**
     * Unlike animateRotationTo, both ends are given, so the marker is set to source when the
     * animation starts. The property is named as a string, so ObjectAnimator calls
     * Marker.setRotation on each frame.
     */
    public static ObjectAnimator animateRotation(Marker marker, float source, float dest, final long duration, final OnMoveMarkerListener moveMarkerListener) {
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(marker, "rotation", source, dest);
        rotationAnim.setDuration(duration);
        if (moveMarkerListener != null) {
            // This anonymous listener holds moveMarkerListener strongly for as long as the
            // animator is referenced.
            rotationAnim.addListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveFinish();
                    }
                }

                public void onAnimationEnd(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveFinish();
                    }
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveStart();
                    }
                }
            });
        }

        rotationAnim.start();

        return rotationAnim;
    }

    /**
     * Only the end value is given, so the turn starts from the marker's current rotation, read
     * through getRotation. For example, 90 to 180 over 500 ms passes 135 at the midpoint. The
     * value is interpolated numerically, so 350 to 10 turns back through 180 rather than across 0.
     */
    public static ObjectAnimator animateRotationTo(Marker marker, float rotation, final long duration, final OnMoveMarkerListener moveMarkerListener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(marker, "rotation", rotation);
        animator.setDuration(duration);
        if (moveMarkerListener != null) {
            // The listener goes through G7AnimatorListener, so once it has been garbage-collected
            // its callbacks are skipped.
            animator.addListener(new G7AnimatorListener(moveMarkerListener));
        }
        animator.start();
        return animator;
    }

    static public ObjectAnimator animateAlongList(final Marker marker, final List<LatLng> positions, final long duration, final LatLngInterpolator interpolator) {
        return animateAlongListWithListeners(marker, positions, duration, interpolator, null, null);
    }
    /**
     * Copies the list, in order, into the array that ObjectAnimator.ofObject takes as its values.
     */
    static public ObjectAnimator animateAlongListWithListeners(final Marker marker, final List<LatLng> positions, final long duration, final LatLngInterpolator interpolator, final MarkerAnimation.OnMoveMarkerListener markerListener, final MarkerAnimation.OnPathChangeListener pathListener) {
        LatLng[] latLngs = new LatLng[positions.size()];

        for(int i = 0; i < positions.size(); ++i) {
            latLngs[i] = positions.get(i);
        }

        return animateAlongArrayWithListeners(marker, latLngs, duration, interpolator, markerListener, pathListener);
    }

    static public ObjectAnimator animateAlongArray(final Marker marker, final LatLng[] positions, final long duration, final LatLngInterpolator interpolator) {
        return animateAlongArrayWithListeners(marker, positions, duration, interpolator, null, null);
    }

    static public ObjectAnimator animateAlongArrayWithListeners(final Marker marker, final LatLng[] positions, final long duration, final LatLngInterpolator interpolator, final OnMoveMarkerListener moveMarkerListener, final OnPathChangeListener pathChangeListener) {
        // Runs on each frame. With several positions, ObjectAnimator spaces them evenly over the
        // interpolated fraction and passes in the pair around it, with a fraction local to that
        // pair. For example, with A, B, C an overall fraction of 0.75 gives startValue B, endValue
        // C and fraction 0.5.
        final TypeEvaluator<LatLng> TYPE_EVALUATOR = new TypeEvaluator<LatLng>() {
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                // Fires on every frame, not only when a new segment begins, so the listener sees
                // the same pair many times.
                if (pathChangeListener != null) {
                    pathChangeListener.onPathSegment(startValue, endValue);
                }

                // interpolator is used on every frame and must be non-null.
                return interpolator.interpolate(fraction, startValue, endValue);
            }
        };
        // Property.of finds Marker's getPosition and setPosition by reflection, so each evaluated
        // point is written straight to the marker.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        ObjectAnimator anim = ObjectAnimator.ofObject(marker, property, TYPE_EVALUATOR, positions);
        anim.setDuration(duration);
        if (moveMarkerListener != null) {
            anim.addListener(new Animator.AnimatorListener() {
                // Android calls onAnimationEnd after onAnimationCancel, so a cancelled move
                // reaches onMoveFinish through both callbacks.
                public void onAnimationCancel(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveFinish();
                    }

                }

                public void onAnimationEnd(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveFinish();
                    }

                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                    if (moveMarkerListener != null) {
                        moveMarkerListener.onMoveStart();
                    }

                }
            });
        }

        anim.start();
        return anim;
    }

    // Holds the listener weakly so the running animation does not keep it alive.
    private static class G7AnimatorListener implements Animator.AnimatorListener {
        /**
         * Stays null when the constructor is given null, and each callback then does nothing.
         */
        private WeakReference<OnMoveMarkerListener> listenerRef;

        @Override
        public void onAnimationStart(Animator animator) {
            if (listenerRef != null) {
                // get() returns null once the listener has been collected, which is why each
                // callback checks the result.
                OnMoveMarkerListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onMoveStart();
                }
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (listenerRef != null) {
                OnMoveMarkerListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onMoveFinish();
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (listenerRef != null) {
                OnMoveMarkerListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onMoveFinish();
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {}

        private G7AnimatorListener(@Nullable OnMoveMarkerListener listener) {
            if (listener != null) {
                listenerRef = new WeakReference<>(listener);
            }
        }
    }

    private static class G7TypeEvaluator<T> implements TypeEvaluator<LatLng> {
        private final WeakReference<LatLngInterpolator> interpolatorRef;
        private WeakReference<OnPathChangeListener> pathListenerRef;

        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            if (pathListenerRef != null) {
                pathListenerRef.get().onPathSegment(startValue, endValue);
            }

            return interpolatorRef.get().interpolate(fraction, startValue, endValue);
        }

        private G7TypeEvaluator(@Nullable OnPathChangeListener listener, @NonNull LatLngInterpolator interpolator) {
            if (listener != null) {
                pathListenerRef = new WeakReference<>(listener);
            }
            interpolatorRef = new WeakReference<>(interpolator);
        }
    }

    /**
     * Empty implementations of OnAnimatorListener, so a subclass overrides only the callback it
     * needs.
     */
    public static class DefaultOnAnimatorListener implements OnAnimatorListener {
        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
        }
    }

    /**
     * A no-op path listener: passing it behaves like passing null to the animate methods.
     */
    public static class DefaultOnPathChangeListener implements OnPathChangeListener {
        @Override
        public void onPathSegment(LatLng from, LatLng to) {

        }
    }

    /**
     * Receives the endpoints of the segment being animated, on every frame.
     */
    public interface OnPathChangeListener {
        void onPathSegment(LatLng from, LatLng to);
    }
    /**
     * onMoveStart comes from the animator's start callback, and onMoveFinish comes from its end or
     * cancel callback.
     */
    public interface OnMoveMarkerListener {
        void onMoveTick();
        void onMoveStart();
        void onMoveFinish();
    }

    public interface OnAnimatorListener {
        void onAnimationStart();
        void onAnimationEnd();
    }
}
