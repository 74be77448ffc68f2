/*
 * Static helpers for Android views: theme and attribute lookups, unit conversion, callbacks timed
 * to layout or drawing, show and hide animations, padding and compound-drawable setters,
 * soft-keyboard control, hint handling and window flags. The fade, scale and slide animations
 * share one scheme. While one runs, it keeps an AnimatorHolder in the view's tag. A repeat call
 * for the same animation then returns early, a call for a different one cancels the running
 * animator first, and the end listener clears the tag. Views passed to those methods must
 * therefore leave their tag to them, since any non-null tag is cast to AnimatorHolder. The
 * animation duration is read from resources once and cached in a static field for every later
 * call.
 */
package com.garrelor.designsystem.view.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.PrettyLine;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class Views {
    /**
     * Each tag names the animation an AnimatorHolder belongs to; the animate methods compare it
     * with their own tag to spot a repeat call for the animation already running.
     */
    private static final String SCALE_IN_TAG = "scale_in";
    private static final String SCALE_OUT_TAG = "scale_out";
    private static final String FADE_IN_TAG = "fade_in";
    private static final String FADE_OUT_TAG = "fade_out";
    private static final String SCALE_IN_ALT_TAG = "scale_in";
    private static final String SLIDE_IN_TAG = "slide_in";

    /**
     * Counter for generateViewId; it holds the id the next call returns, starting at 1.
     */
    private static final AtomicInteger nextViewId = new AtomicInteger(1);
    /**
     * Null until getAnimationDuration first runs; after that the first context's resource value is
     * reused for every later call, whatever context they pass.
     */
    private static Integer animationDuration;

    /**
     * Resolves attr against a theme wrapped with the given style, then loads the drawable it
     * points to. Only the attribute lookup uses the style; the drawable itself is loaded with the
     * caller's context and theme. The attribute must hold a drawable resource reference. The
     * TypedArray is recycled only after the id is read from it.
     */
    @SuppressLint("RestrictedApi")
    @NonNull
    public static Drawable getStyledDrawable(@NonNull Context context, @StyleRes int style, @AttrRes int attr) {
        final Context wrapped = new ContextThemeWrapper(context, style);
        Theme wrappedTheme = wrapped.getTheme();

        final TypedArray ta = wrappedTheme.obtainStyledAttributes(new int[]{attr});
        final Drawable ret = ContextCompat.getDrawable(context, ta.getResourceId(0, 0));
        ta.recycle();

        return ret;
    }

    /**
     * Reads attr from the style resource itself rather than from the current theme, then treats
     * the value as a color resource id, so the attribute must reference a color resource rather
     * than hold a literal color.
     */
    public static int getStyledThemeColor(@NonNull Context context, @StyleRes int style, @AttrRes int attr) {
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(style, new int[]{attr});

        final int color = ContextCompat.getColor(context, attributes.getResourceId(0, 0));
        attributes.recycle();

        return color;
    }

    /**
     * Slides the view into place with the resource-configured duration and constant-speed timing.
     */
    public static void slideInDefault(@NonNull final View view) {
        animateSlideIn(view, getAnimationDuration(view.getContext()), new LinearInterpolator());
    }

    public static void animateSlideIn(@NonNull final View view, long duration, @NonNull Interpolator interpolator) {
        AnimatorHolder holder;

        // With no animation running, a visible view just snaps to its resting position. A hidden
        // view is first pushed down by its own height: a 120 px tall view starts at translationY
        // 120 and rises to 0. Before layout the height is 0, so nothing visibly moves.
        if (view.getTag() == null) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setTranslationY(0);
                return;
            } else {
                view.setTranslationY(view.getHeight());
            }
        } else {
            // This uses its own slide-in tag, so only a running slide-in makes this return early.
            holder = (AnimatorHolder) view.getTag();

            // already animating
            if (SLIDE_IN_TAG.equals(holder.animationTag)) {
                return;
            }

            // A different animation, such as a fade or scale, is running; it is cancelled before
            // the slide replaces the holder.
            holder.animator.cancel();
        }

        holder = new AnimatorHolder();
        holder.animationTag = SLIDE_IN_TAG;
        // view.animate() returns the view's own property animator, so the listener set here
        // replaces any listener an earlier call attached.
        holder.animator = view.animate()
                .translationY(0)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the tag marks the view idle, so the next animate call starts
                        // fresh instead of returning early.
                        view.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Visibility is switched on when the animator actually begins, not when
                        // the method is called.
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });

        // The holder is stored after the animator is configured; later calls read it to tell which
        // animation is running.
        view.setTag(holder);
    }

    @NonNull
    public static Drawable getThemeDrawable(@NonNull Context context, @AttrRes int attr) {
        // Same lookup as getStyledDrawable but against the context's current theme; the attribute
        // must resolve to a drawable resource id.
        final TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        final Drawable ret = ContextCompat.getDrawable(context, ta.getResourceId(0, 0));
        ta.recycle();

        return ret;
    }

    public static int getActionBarHeight(@NonNull Context context) {
        final TypedValue tv = new TypedValue();
        // Converts the theme's actionBarSize dimension to pixels; if the theme lacks it, falls
        // back to 48 dp through dpToPx.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else {
            return dpToPx(context, 48);
        }
    }

    public static float getDensity(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The factor comes from the horizontal physical dpi (xdpi / 160) rather than from getDensity:
     * with xdpi 320, 50 px gives 25. The result is rounded to the nearest integer.
     */
    public static int pxToDp(@NonNull Context context, int px) {
        return Math.round(px / (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Uses the same xdpi-based factor as pxToDp: with xdpi 320, 48 dp becomes 96 px, rounded to
     * the nearest integer.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static float pxToSp(@NonNull Context context, float px) {
        // scaledDensity includes the user's font-size setting, so the result is a fractional sp
        // value.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int spToPx(@NonNull Context context, float sp) {
        // The cast truncates the float from applyDimension: 14 sp at a scale of 2.625 gives 36.75
        // and returns 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getAttrValue(@NonNull Context context, @AttrRes int attrRes) {
        final TypedValue typedValue = new TypedValue();
        // resolveRefs is false, so when the attribute points at another resource, data holds that
        // resource's id rather than its value; an attribute that is not found leaves data at 0
        // from the fresh TypedValue.
        context.getTheme().resolveAttribute(attrRes, typedValue, false);
        return typedValue.data;
    }

    /**
     * Adapts a Runnable to the Callable<Boolean> form; returning true lets the pending draw go
     * ahead.
     */
    private static Boolean runToBoolean(Runnable runnable) throws Exception {
        runnable.run();
        return true;
    }

    public static void runOnPreDraw(@NonNull View view, @NonNull Runnable r) {
        runWhenPreDraw(view, () -> Views.runToBoolean(r));
    }

    /**
     * If the view is already laid out, the callable runs at once and its result is ignored.
     * Otherwise it runs just before the next draw, and its result becomes onPreDraw's return
     * value, so false cancels that draw pass. Exceptions are printed and not rethrown; in the
     * listener case the draw then proceeds.
     */
    public static void runWhenPreDraw(@NonNull View view, @NonNull Callable<Boolean> callable) {
        if (ViewCompat.isLaidOut(view)) {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final ViewTreeObserver observer = view.getViewTreeObserver();
                    // The listener removes itself before calling, so it fires only once even if
                    // the callable throws.
                    observer.removeOnPreDrawListener(this);
                    try {
                        return callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Runs at once when the view has been laid out; otherwise it waits for the next global layout
     * and removes the listener before running r, so r runs once.
     */
    public static void runWhenLaidOut(@NonNull View view, @NonNull Runnable r) {
        if (ViewCompat.isLaidOut(view)) {
            r.run();
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    r.run();
                }
            });
        }
    }

    public static void runWhenMeasured(@NonNull View view, @NonNull Runnable r) {
        // The view counts as unmeasured only while both width and height are 0 or less; one
        // positive dimension is enough to run r at once.
        if (view.getWidth() <= 0 && view.getHeight() <= 0) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // After each layout pass the check repeats, so r waits through further passes
                    // until the view has a size, registering a fresh one-shot listener each time.
                    Views.runWhenMeasured(view, r);
                }
            });
        } else {
            r.run();
        }
    }

    public static void animateFadeIn(@NonNull final View view, long duration, @NonNull Interpolator interpolator) {
        AnimatorHolder holder;

        // With no animation running, a fully opaque visible view needs nothing. A visible but
        // partly transparent view fades up from its current alpha, and a hidden view starts from
        // alpha 0.
        if (view.getTag() == null) {
            if (view.getVisibility() == View.VISIBLE) {
                if (view.getAlpha() == 1) return;
            } else {
                view.setAlpha(0F);
            }
        } else {
            holder = (AnimatorHolder) view.getTag();

            // already animating
            if (FADE_IN_TAG.equals(holder.animationTag)) {
                return;
            }

            holder.animator.cancel();
        }

        holder = new AnimatorHolder();
        holder.animationTag = FADE_IN_TAG;
        holder.animator = view.animate()
                .alpha(1F)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    // Set by onAnimationCancel so that an interrupted fade-in does not force the
                    // view visible in onAnimationEnd; the tag is cleared either way.
                    private boolean cancelled;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Visibility turns on at the start so the fade is seen rising from alpha
                        // 0.
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        this.cancelled = true;
                    }
                });

        view.setTag(holder);
    }

    public static void animateFadeInDefault(@NonNull final View view) {
        // Fades in with the cached default duration and linear timing.
        animateFadeIn(view, getAnimationDuration(view.getContext()), new LinearInterpolator());
    }

    /**
     * goneAfter picks GONE, which frees the layout space, or INVISIBLE, which keeps it, once the
     * fade ends.
     */
    public static void animateFadeOutDefault(@NonNull final View view, boolean goneAfter) {
        animateFadeOut(view, getAnimationDuration(view.getContext()), new LinearInterpolator(), goneAfter);
    }

    public static void animateFadeOutAndGone(@NonNull final View view) {
        // Default fade-out that always ends in GONE.
        animateFadeOut(view, getAnimationDuration(view.getContext()), new LinearInterpolator(), true);
    }

    public static void animateFadeOut(@NonNull final View view, long duration, @NonNull Interpolator interpolator, boolean goneAfter) {
        AnimatorHolder holder;

        if (view.getTag() == null) {
            // With no animation running, a view that is not visible is set straight to its final
            // state and its alpha restored to 1, with no animation.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(goneAfter ? View.GONE : View.INVISIBLE);
                view.setAlpha(1);
                return;
            }
        } else {
            holder = (AnimatorHolder) view.getTag();

            // already animating
            if (FADE_OUT_TAG.equals(holder.animationTag)) {
                return;
            }

            holder.animator.cancel();
        }

        holder = new AnimatorHolder();
        holder.animationTag = FADE_OUT_TAG;
        holder.animator = view.animate()
                .alpha(0)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    // When the fade-out is cancelled, the end callback skips hiding the view and
                    // restoring alpha, so a newer animation is not undone; only the tag is
                    // cleared.
                    private boolean cancelled;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            view.setVisibility(goneAfter ? View.GONE : View.INVISIBLE);
                            // Alpha goes back to 1 after hiding, so a later plain
                            // setVisibility(VISIBLE) shows the view fully opaque.
                            view.setAlpha(1);
                        }
                        view.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        this.cancelled = true;
                    }
                });

        view.setTag(holder);
    }

    public static void animateScaleInDefault(@NonNull final View view) {
        animateScaleIn(view, getAnimationDuration(view.getContext()), new LinearInterpolator());
    }

    public static void animateScaleIn(@NonNull final View view, long duration, @NonNull Interpolator interpolator) {
        AnimatorHolder holder;

        if (view.getTag() == null) {
            if (view.getVisibility() == View.VISIBLE) {
                // With no animation running, a visible view already at full scale is left alone; a
                // hidden view starts from scale 0 and grows about its pivot, which is its centre
                // unless set otherwise.
                if (view.getScaleX() == 1 && view.getScaleY() == 1) {
                    return;
                }
            } else {
                view.setScaleX(0F);
                view.setScaleY(0F);
            }
        } else {
            holder = (AnimatorHolder) view.getTag();

            // already animating
            if (SCALE_IN_TAG.equals(holder.animationTag)) {
                return;
            }

            holder.animator.cancel();
        }

        holder = new AnimatorHolder();
        holder.animationTag = SCALE_IN_TAG;
        holder.animator = view.animate()
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    // The scale-in end callback only clears the tag, so it needs no cancel flag.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });

        view.setTag(holder);
    }

    public static void animateScaleOutDefault(@NonNull final View view) {
        animateScaleOut(view, getAnimationDuration(view.getContext()), new LinearInterpolator());
    }

    public static void animateScaleOut(@NonNull final View view, long duration, @NonNull Interpolator interpolator) {
        AnimatorHolder holder;

        if (view.getTag() == null) {
            // A view that is not visible is set GONE with its scale reset to 1 at once. Scale-out
            // always ends in GONE, unlike animateFadeOut.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.GONE);
                view.setScaleX(1);
                view.setScaleY(1);
                return;
            }
        } else {
            holder = (AnimatorHolder) view.getTag();

            // already animating
            if (SCALE_OUT_TAG.equals(holder.animationTag)) {
                return;
            }

            holder.animator.cancel();
        }

        holder = new AnimatorHolder();
        holder.animationTag = SCALE_OUT_TAG;
        holder.animator = view.animate()
                .scaleX(0F)
                .scaleY(0F)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    // Same guard as in animateFadeOut: only a completed shrink hides the view and
                    // restores scale 1.
                    private boolean cancelled;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            view.setVisibility(View.GONE);
                            view.setScaleX(1);
                            view.setScaleY(1);
                        }
                        view.setTag(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        this.cancelled = true;
                    }
                });

        view.setTag(holder);
    }

    public static boolean isLargeScreen(@NonNull Context context) {
        // Masks the size bits out of screenLayout; LARGE and XLARGE both pass because the size
        // constants increase with screen size.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isRtl(@NonNull Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void runWhenContentLaidOut(@NonNull Activity activity, @NonNull Runnable runnable) {
        // Waits for layout of the activity's content container, android.R.id.content, which holds
        // the views set with setContentView.
        runWhenLaidOut(activity.getWindow().getDecorView().findViewById(android.R.id.content), runnable);
    }

    public static int getAnimationDuration(@NonNull Context context) {
        // Reads R.integer.animation_duration on the first call only; later calls return the cached
        // value regardless of the context passed.
        if (animationDuration == null) {
            animationDuration = context.getResources().getInteger(R.integer.animation_duration);
        }
        return animationDuration;
    }

    public static void setPaddingStart(@NonNull View view, @Px int start) {
        // Each one-side setter passes back the current values of the other three relative
        // paddings, so only one side changes; start and end follow the layout direction.
        view.setPaddingRelative(start, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(@NonNull View view, @Px int end) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), end, view.getPaddingBottom());
    }

    public static void setPaddingBottom(@NonNull View view, @Px int bottom) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), bottom);
    }

    public static void setPaddingRelativeAll(@NonNull View view, @Px int start, @Px int top, @Px int end, @Px int bottom) {
        // noinspection deprecation
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }

    public static boolean isVisible(@Nullable View view) {
        // A null view counts as not visible; INVISIBLE and GONE both return false.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setVisibleOrGone(@Nullable View view, boolean visible) {
        // A null view is ignored; false gives GONE, so the view also gives up its layout space.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static int getOrientation(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static boolean isLandscape(@NonNull Context context) {
        // Compares the display's pixel width and height rather than the configuration orientation;
        // a square display counts as not landscape.
        final Point screenSize = getScreenSize(context);
        return screenSize.x > screenSize.y;
    }

    public static void setStartDrawableTinted(@NonNull TextView textView, @ColorRes int color, int startDrawable) {
        // The other three slots get 0 in setCompoundDrawablesTinted, so any drawables there are
        // removed.
        setCompoundDrawablesTinted(textView, color, startDrawable, 0, 0, 0);
    }

    public static void setImageTinted(@NonNull ImageView imageView, @ColorRes int color, int drawable) {
        imageView.setImageDrawable(getDrawableWithColorRes(imageView.getContext(), drawable, color));
    }

    /**
     * A drawable id of 0 leaves that side null, which removes any drawable there; every non-zero
     * side gets the same tint. Slots are start and end, so they mirror in right-to-left layouts.
     */
    public static void setCompoundDrawablesTinted(@NonNull TextView textView, @ColorRes int color, int startDrawable, int topDrawable, int endDrawable, int bottomDrawable) {
        final Context context = textView.getContext();
        final Drawable start = startDrawable != 0 ? getDrawableWithColorRes(context, startDrawable, color) : null;
        final Drawable top = topDrawable != 0 ? getDrawableWithColorRes(context, topDrawable, color) : null;
        final Drawable end = endDrawable != 0 ? getDrawableWithColorRes(context, endDrawable, color) : null;
        final Drawable bottom = bottomDrawable != 0 ? getDrawableWithColorRes(context, bottomDrawable, color) : null;
        setCompoundDrawables(textView, start, top, end, bottom);
    }

    public static void setLeftDrawableRes(@NonNull TextView textView, int drawableRes) {
        // Fills the start slot through relative drawables, so in right-to-left layouts it shows on
        // the right; the other three slots are cleared.
        setCompoundDrawableResources(textView, drawableRes, 0, 0, 0);
    }

    @Nullable
    public static Drawable tintDrawableOrNull(@Nullable Drawable drawable, @ColorInt int color) {
        return drawable != null ? tintDrawable(drawable, color) : null;
    }

    /**
     * Wrapping lets DrawableCompat apply the tint on older platform versions, and mutate() gives
     * the drawable its own state so drawables loaded from the same resource elsewhere keep their
     * color. The returned object may differ from the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable left, @ColorInt int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(left);
        wrappedDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    // views helpers

    public static void setStartDrawable(@NonNull TextView textView, @Nullable Drawable drawable) {
        setCompoundDrawables(textView, drawable, null, null, null);
    }

    public static void setCompoundDrawables(@NonNull TextView textView, @Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        // WithIntrinsicBounds sizes each drawable to its own intrinsic width and height; null
        // slots are emptied.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setCompoundDrawableResources(@NonNull TextView textView, int start, int top, int end, int bottom) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void clearCompoundDrawables(@NonNull TextView textView) {
        setCompoundDrawables(textView, null, null, null, null);
    }

    public static Drawable[] getCompoundDrawablesRelative(@NonNull TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    @SuppressWarnings("WeakerAccess")
    public static void setHintText(@NonNull EditText editText, @Nullable String title) {
        // Walks up to the nearest TextInputLayout. If one is found, the hint goes there and the
        // EditText's own hint is cleared, so the text is not shown twice; otherwise the hint is
        // set on the EditText. The walk stops at the first parent that is not a View.
        ViewParent parent = editText.getParent();
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setHint(title);
                editText.setHint(null);
                return;
            } else {
                parent = parent.getParent();
            }
        }

        editText.setHint(title);
    }

    public static void postShowKeyboard(@NonNull final View view) {
        // Posts the focus-and-show step to run 300 ms later on the view's message queue.
        view.postDelayed(() -> showKeyboardTask(view), 300);
    }

    private static void showKeyboardTask(View view) {
        focusAndShowKeyboard(view);
    }

    @SuppressWarnings("WeakerAccess")
    public static void focusAndShowKeyboard(@NonNull View view) {
        // Focus is requested before showing; showSoftInput gets flags 0, an explicit request,
        // unlike showKeyboardImplicit.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    public static void postFocusEndAndShowKeyboard(@NonNull final EditText editText) {
        editText.postDelayed(() -> focusEndAndShowKeyboardTask(editText), 300);
    }

    private static void focusEndAndShowKeyboardTask(EditText editText) {
        focusEndAndShowKeyboard(editText);
    }

    public static void focusEndAndShowKeyboard(@NonNull EditText editText) {
        // Moves the cursor to the end of the text before focusing, so typing continues after the
        // existing content.
        editText.setSelection(editText.length());
        focusAndShowKeyboard(editText);
    }

    /**
     * Flags 0 hide the keyboard whether it was shown by an implicit or an explicit request.
     */
    public static void hideSoftKeyboard(@NonNull View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This requests focus before showing the keyboard, with SHOW_IMPLICIT.
     */
    public static void showKeyboardImplicit(@NonNull View view) {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void updateLineVisibility(@Nullable PrettyLine prettyLine) {
        if (prettyLine != null) {
            // Shows the line unless PrettyLine.isTextEmpty reports it empty, and sets it GONE
            // otherwise; null is ignored.
            prettyLine.setVisibility(!PrettyLine.isTextEmpty(prettyLine) ? View.VISIBLE : View.GONE);
        }
    }

    public static void updateVisibilityByText(@Nullable TextView textView) {
        if (textView != null) {
            // Same rule for a plain TextView, judged by Texts.isTextEmpty; null is ignored.
            textView.setVisibility(!Texts.isTextEmpty(textView) ? View.VISIBLE : View.GONE);
        }
    }

    public static void showCircularRevealCentered(@NonNull View view) {
        // The centre comes from the measured size by integer division: 101 x 50 gives (50, 25).
        showCircularReveal(view, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
    }

    public static void hideCircularRevealCentered(@NonNull View view) {
        hideCircularReveal(view, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
    }

    public static void showCircularReveal(@NonNull View view, int cx, int cy) {
        // Grows the clip from radius 0 to half the larger side, so a 200 x 100 view ends at radius
        // 100. The view is made visible before starting so the clipped content is drawn.
        final Animator reveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0,
                Math.max(view.getWidth(), view.getHeight()) / 2);
        view.setVisibility(View.VISIBLE);
        reveal.start();
    }

    /**
     * The start radius reaches the farthest corner. The view becomes GONE once the shrink ends.
     */
    public static void hideCircularReveal(@NonNull View view, int cx, int cy) {
        // For a 200 x 100 view revealed from (50, 20): the horizontal reach is max(50, 150) = 150,
        // the vertical reach is max(20, 80) = 80, so the start radius is hypot(150, 80) = 170.
        final Animator reveal = ViewAnimationUtils.createCircularReveal(view, cx, cy,
                (float) Math.hypot(Math.max(cx, view.getWidth() - cx), Math.max(cy, view.getHeight() - cy)), 0);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        reveal.start();
    }

    public static int generateViewId() {
        int current;
        int newV;
        // The compare-and-set loop returns the current counter and stores the next, retrying if
        // another thread changed it in between, so concurrent callers get different ids. Past
        // 0x00ffffff it wraps back to 1, so ids range from 1 to 0x00ffffff and 0 is never
        // returned.
        do {
            current = nextViewId.get();
            newV = current + 1;
            if (newV > 0x00ffffff) {
                newV = 1;
            }
        } while (!nextViewId.compareAndSet(current, newV));
        return current;
    }

    @Nullable
    public static Activity findActivity(@NonNull Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; returns null when the chain
        // ends at a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    @Nullable
    public static Activity findActivityOfView(@NonNull View view) {
        return findActivity(view.getContext());
    }

    @Nullable
    public static <V extends View> V findAncestorView(@NonNull View view, @NonNull Class<V> ancestorClass) {
        // The view itself is checked first, so it is returned if it already matches; the walk
        // stops when a parent is not a View.
        View parent = view;
        while (parent != null) {
            if (ancestorClass.isInstance(parent)) {
                //noinspection unchecked
                return (V) parent;
            }
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }

        return null;
    }

    public static CharSequence getEditTextHint(@NonNull EditText editText) {
        // Only the nearest TextInputLayout is consulted; if its hint is null, the loop breaks and
        // the EditText's own hint is returned.
        ViewParent parent = editText.getParent();
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                final CharSequence layoutHint = ((TextInputLayout) parent).getHint();
                if (layoutHint != null) {
                    return layoutHint;
                }
                break;
            }
            parent = parent.getParent();
        }

        return editText.getHint();
    }

    @Nullable
    public static Drawable getDrawableWithColorRes(@NonNull Context context, @DrawableRes int drawableResId, @ColorRes int colorRes) {
        // Resolves the color resource to an int before tinting; a drawable id of 0 gives null.
        return getDrawableTinted(context, drawableResId, ContextCompat.getColor(context, colorRes));
    }

    @NonNull
    public static Drawable getPrimaryTintedDrawable(final @NonNull Context context, @DrawableRes int drawableResId, @AttrRes int colorRes) {
        // The tint comes from the theme's colorPrimary, read through getAttrColor.
        return getDrawableTinted(context, drawableResId, getAttrColor(context, R.attr.colorPrimary));
    }

    @ColorInt
    public static int getAttrColor(@NonNull Context context, @AttrRes int attr) {
        // Reads a color from the current theme; an unset attribute yields 0, which is fully
        // transparent black.
        final TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        @ColorInt int accentColor = ta.getColor(0, 0);
        ta.recycle();

        return accentColor;
    }

    @Nullable
    public static Drawable getDrawableTinted(@NonNull Context context, @DrawableRes int drawableResId, final @ColorInt int color) {
        // Id 0 returns null without a lookup; a found drawable is tinted through
        // tintDrawableOrNull.
        return drawableResId != 0 ? tintDrawableOrNull(ContextCompat.getDrawable(context, drawableResId), color) : null;
    }

    /**
     * x and y must lie from 0 up to, but not including, the bitmap's width and height. Outside that
     * range, or with a null bitmap, this returns false. Any alpha above 0 counts as opaque.
     */
    public static boolean isOpaquePixel(@Nullable Bitmap bitmap, int x, int y) {
        return bitmap != null && x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight() &&
                Color.alpha(bitmap.getPixel(x, y)) > 0;
    }

    public static boolean isPointInsideView(@NonNull View view, int x, int y) {
        // The bounds come from the view's on-screen position, so x and y must be screen
        // coordinates. The comparisons are strict, so a point exactly on an edge counts as
        // outside.
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        final int viewX = location[0];
        final int viewY = location[1];
        return viewX < x && x < viewX + view.getWidth() &&
                viewY < y && y < viewY + view.getHeight();
    }

    public static Point getScreenSize(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getUsableScreenSize(@NonNull Context context) {
        final Point size = getScreenSize(context);
        // Subtracts a fixed 25 dp allowance for the status bar, rounded up: at density 2.625 that
        // is 65.625, so 66 px.
        final int statusBarHeight = (int) Math.ceil(25f * getDensity(context));
        size.y -= statusBarHeight;

        return size;
    }

    public static Point getCenterPoint(@NonNull View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Adds half the width and height to the on-screen top-left corner; odd sizes round down,
        // so width 101 adds 50.
        location[0] += view.getWidth() / 2;
        location[1] += view.getHeight() / 2;
        return new Point(location[0], location[1]);
    }

    // Keeps the screen on while the window is visible.
    public static void setActivityKeepScreenOn(@NonNull Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Lets the screen turn off again.
    public static void allowScreenOff(@NonNull Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void hideSystemUi(@Nullable Activity activity) {
        // A null activity is ignored. The fullscreen flag hides the status bar, and the action bar
        // is hidden whether it is the AppCompat support bar or the platform one.
        if (activity == null) return;

        final int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        if (activity instanceof AppCompatActivity) {
            final ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
            if (ab != null) {
                ab.hide();
            }
        } else {
            final android.app.ActionBar ab = activity.getActionBar();
            if (ab != null) {
                ab.hide();
            }
        }
    }

    public static void showSystemUi(@NonNull Activity activity) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag set earlier, including
        // the fullscreen flag from hideSystemUi.
        final int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        if (activity instanceof AppCompatActivity) {
            final ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
            if (ab != null) {
                ab.show();
            }
        } else {
            final android.app.ActionBar ab = activity.getActionBar();
            if (ab != null) {
                ab.show();
            }
        }
    }

    public static void selectAllText(@NonNull EditText editText) {
        // Selects from 0 to the text length; an empty field gets an empty selection.
        editText.setSelection(0, editText.length());
    }

    public static void setHintRes(@NonNull EditText editText, @StringRes int hintRes) {
        // Loads the string and routes it through setHintText, so a surrounding TextInputLayout
        // receives it.
        setHintText(editText, editText.getContext().getString(hintRes));
    }

    /**
     * Pair kept in a view's tag while one of the animate methods runs: the animator a later call
     * may cancel, and the tag naming which animation it is.
     */
    private static class AnimatorHolder {
        public ViewPropertyAnimator animator;
        public String animationTag;
    }

    public static void removeFromParent(@NonNull View view) {
        // The parent is cast to ViewGroup; a view with no parent is left as it is.
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
