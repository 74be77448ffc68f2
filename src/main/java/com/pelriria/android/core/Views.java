/*
 * Static helpers for Android views, grouped as theme and resource lookups, unit and screen
 * measurements, keyboard and system-UI control, padding and compound-drawable setters that also
 * work before API 17, and simple show/hide animations. Most methods are stateless and work only on
 * the arguments passed in. The fade, scale and slide helpers share one rule: each stores an
 * AnimatorHolder in the view's tag while it runs, so a later call can see which animation is
 * active and either ignore a repeat or cancel it first, and each listener clears the tag when the
 * animation ends. Process-wide state is limited to the view id counter and the cached animation
 * duration.
 */
package com.pelriria.android.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.view.PrettyLine;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Final class with only static members; its only mutable state is the id counter and the lazily
 * read animation duration, both shared by every caller in the process.
 */
public final class Views {
    /**
     * Pairs the kind of a running animation with its animator; one is stored as the view's tag for
     * as long as a fade, scale or slide helper runs on that view.
     */
    private static final class AnimatorHolder {
        /**
         * Holds one of the tag constants below, compared with equals to decide whether a new call
         * repeats the running animation.
         */
        public String animationType;
        /**
         * Kept so that a call starting a different kind of animation can cancel this one first.
         */
        public ViewPropertyAnimator animator;
    }

    /**
     * Animation kind markers stored in AnimatorHolder.animationType; the fade, scale and slide
     * helpers each check only for their own marker.
     */
    private static final String fadeInTag = "fade_in";
    private static final String fadeOutTag = "fade_out";
    private static final String scaleInTag = "scale_in";
    private static final String scaleOutTag = "scale_out";
    private static final String slideInTag = "slide_in";

    private static final String scaleInAnimationTag = "scale_in";
    /**
     * Next id to hand out; starting at 1 makes the first generated id 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);
    /**
     * Null until the first getAnimationDuration call, after which it keeps the value read from
     * that first context's resources.
     */
    private static Integer animationDuration;

    /**
     * Compare-and-set loop, so concurrent callers never receive the same value: each thread
     * retries when another changed the counter between its get and compareAndSet. Example: counter
     * 5 returns 5 and leaves 6; counter 0xFFFFFF returns 0xFFFFFF and wraps the counter to 1.
     */
    public static int generateViewId() {
        int newValue, prevValue;
        do {
            prevValue = idCounter.get();
            newValue = prevValue + 1;
            // Wraps back to 1 once past 0xFFFFFF
            if (newValue > 0xffffff) newValue = 1;
        } while (!idCounter.compareAndSet(prevValue, newValue));
        // The value read before the increment is the one handed out, so the counter always holds
        // the next id.
        return prevValue;
    }

    @Nullable
    public static Activity findActivity(@NonNull final Context pContext) {
        Context context = pContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Nullable
    public static Activity findActivity(@NonNull final View pView) {
        return findActivity(pView.getContext());
    }

    /**
     * Reads R.integer.animation_duration only once; later calls return the cached value even when
     * given a different context or configuration.
     */
    public static int getAnimationDuration(@NonNull final Context pContext) {
        if (animationDuration == null) {
            animationDuration = pContext.getResources().getInteger(R.integer.animation_duration);
        }
        return animationDuration;
    }

    /**
     * Returns one of the Configuration.ORIENTATION_* constants from the current configuration.
     */
    public static int getOrientation(@NonNull final Context pContext) {
        return pContext.getResources().getConfiguration().orientation;
    }

    /**
     * Reads the attribute straight from the given style resource, not from the resolved theme. The
     * attribute must hold a reference to a color resource, since only its resource id is read and
     * then loaded as a color.
     */
    public static int getStyleColor(@NonNull final Context pContext, @StyleRes final int pThemeId, @AttrRes final int pAttr) {
        final TypedArray ta = pContext.getTheme().obtainStyledAttributes(pThemeId, new int[] { pAttr });
        // Falls back to id 0 when the attribute is missing or is not a reference.
        final int colorResId = ta.getResourceId(0, 0);
        @ColorInt final int color = ContextCompat.getColor(pContext, colorResId);
        // The TypedArray is recycled only after the value has been read out of it.
        ta.recycle();
        return color;
    }

    @ColorInt
    public static int getThemeColor(@NonNull final Context pContext, @AttrRes final int pAttr) {
        final Resources.Theme theme = pContext.getTheme();
        final TypedArray attr = theme.obtainStyledAttributes(new int[] { pAttr });
        @ColorInt final int color = attr.getColor(0, 0);
        attr.recycle();
        return color;
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static Drawable getStyleDrawable(@NonNull final Context pContext, @StyleRes final int pTheme, @AttrRes final int pAttribute) {
        final ContextThemeWrapper ctw = new ContextThemeWrapper(pContext, pTheme);
        final TypedArray ta = ctw.getTheme().obtainStyledAttributes(new int[] { pAttribute });
        final Drawable drawable = ContextCompat.getDrawable(pContext, ta.getResourceId(0, 0));
        ta.recycle();
        return drawable;
    }

    @NonNull
    public static Drawable getThemeDrawable(@NonNull final Context pContext, @AttrRes final int pAttribute) {
        final Resources.Theme theme = pContext.getTheme();
        final TypedArray ta = theme.obtainStyledAttributes(new int[] { pAttribute });
        final Drawable drawable = ContextCompat.getDrawable(pContext, ta.getResourceId(0, 0));
        ta.recycle();
        return drawable;
    }

    @Nullable
    public static Drawable getColorResTintedDrawable(@NonNull final Context pContext, @DrawableRes final int pDrawable,
                                                   @ColorRes final int pTint) {
        return getTintedDrawable(pContext, pDrawable, ContextCompat.getColor(pContext, pTint));
    }

    @NonNull
    public static Drawable getPrimaryTintedDrawable(@NonNull final Context pContext, @DrawableRes final int pDrawable,
                                                    @AttrRes final int pTint) {
        return getTintedDrawable(pContext, pDrawable, getThemeColor(pContext, R.attr.colorPrimary));
    }

    @Nullable
    public static Drawable getTintedDrawable(@NonNull final Context pContext, @DrawableRes final int pDrawable,
                                             @ColorInt final int pTint) {
        return pDrawable != 0 ? tintDrawableIfNotNull(ContextCompat.getDrawable(pContext, pDrawable), pTint) : null;
    }

    /**
     * Scale factor from dp to px for the context's display, for example 2.0 on a 320 dpi bucket.
     */
    public static float getDensity(@NonNull final Context pContext) {
        return pContext.getResources().getDisplayMetrics().density;
    }

    @Nullable
    public static <V extends View> V findAncestor(@NonNull final View pView, @NonNull final Class<V> pClass) {
        View parent = pView;
        while (parent != null) {
            if (pClass.isInstance(parent)) {
                // Unchecked cast, backed by the isInstance test just above.
                return (V) parent;
            }
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return null;
    }

    /**
     * Screen position of the top-left corner plus half the size, with integer division. Example: a
     * 101x50 view at (10, 20) gives (60, 45).
     */
    public static Point getCenterOnScreen(@NonNull final View pView) {
        final int[] location = new int[2];
        pView.getLocationOnScreen(location);
        location[0] += pView.getWidth() / 2;
        location[1] += pView.getHeight() / 2;
        return new Point(location[0], location[1]);
    }

    /**
     * mutate after wrap so the tint applies only to this instance and not to other drawables
     * loaded from the same resource.
     */
    public static Drawable tintDrawable(@NonNull final Drawable pDrawable, @ColorInt final int pColor) {
        final Drawable drawable = DrawableCompat.wrap(pDrawable).mutate();
        DrawableCompat.setTint(drawable, pColor);
        return drawable;
    }

    /**
     * Returns the drawables in start, top, end, bottom order. Before API 17 the left/right array
     * is used and, in right-to-left layouts, entries 0 and 2 are swapped so index 0 is still the
     * start side.
     */
    public static Drawable[] getCompoundDrawablesOrdered(@NonNull final TextView pView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return pView.getCompoundDrawablesRelative();
        } else {
            final Drawable[] drawables = pView.getCompoundDrawables();
            if (isRtl(pView.getContext())) {
                final Drawable first = drawables[0];
                drawables[0] = drawables[2];
                drawables[2] = first;
            }
            return drawables;
        }
    }

    @Nullable
    public static Drawable tintDrawableIfNotNull(@Nullable final Drawable pDrawable, @ColorInt final int pTint) {
        return pDrawable != null ? tintDrawable(pDrawable, pTint) : null;
    }

    public static void showCircularFromCenter(@NonNull final View pView) {
        // Uses measured sizes, so the view must have been measured for the center to be
        // meaningful; before that both values are 0.
        showCircular(pView, pView.getMeasuredWidth() / 2, pView.getMeasuredHeight() / 2);
    }

    public static void hideCircularFromCenter(@NonNull final View pView) {
        hideCircular(pView, pView.getMeasuredWidth() / 2, pView.getMeasuredHeight() / 2);
    }

    /**
     * On API 21 and above the view is made visible just before the reveal starts, so the reveal
     * grows from radius 0 while the view is already shown. Older versions show the view at once
     * without animation.
     */
    public static void showCircular(@NonNull final View pView, int pCenterX, int pCenterY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Animator animator = ViewAnimationUtils.createCircularReveal(pView,
                    pCenterX,
                    pCenterY,
                    0,
                    Math.max(pView.getWidth(), pView.getHeight()) / 2);

            pView.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            pView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The start radius is the distance from the center to the farthest corner, so the whole view
     * is covered when the shrink begins. Example: 200x100 with center (50, 50) gives hypot(150,
     * 50), about 158.1.
     */
    public static void hideCircular(@NonNull final View pView, int pCenterX, int pCenterY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Animator animator = ViewAnimationUtils.createCircularReveal(pView,
                    pCenterX,
                    pCenterY,
                    (float) Math.hypot(Math.max(pCenterX, pView.getWidth() - pCenterX), Math.max(pCenterY, pView.getHeight() - pCenterY)),
                    0);
            // Visibility is only switched to GONE after the shrink finishes; hiding earlier would
            // cut the animation off.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pView.setVisibility(View.GONE);
                }
            });
            animator.start();
        } else {
            // Below API 21 there is no circular reveal, so the view is hidden immediately.
            pView.setVisibility(View.GONE);
        }
    }

    /**
     * The float result is cast to int, so fractions are truncated toward zero rather than rounded.
     */
    public static int spToPx(@NonNull final Context pContext, float pSp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pSp,
                pContext.getResources().getDisplayMetrics());
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale. Example: scaledDensity 3.0
     * turns 48 px into 16 sp.
     */
    public static float pxToSp(@NonNull final Context pContext, float pPx) {
        final float scaledDensity = pContext.getResources().getDisplayMetrics().scaledDensity;
        return pPx / scaledDensity;
    }

    /**
     * Uses the horizontal physical dpi divided by 160 as the factor, then rounds. Example: xdpi
     * 320 gives factor 2, so 45 px becomes 23 dp.
     */
    public static int pxToDp(@NonNull final Context pContext, int pPx) {
        float xdp = pContext.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_MEDIUM;
        return Math.round((float) pPx / xdp);
    }

    /**
     * Inverse of pxToDp with the same xdpi-based factor. Example: xdpi 320 and 24 dp give 48 px.
     */
    public static int dpToPx(@NonNull final Context pContext, int pDp) {
        float xdp = pContext.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_MEDIUM;
        return Math.round((float) pDp * xdp);
    }

    public static int getActionBarHeight(@NonNull final Context pContext) {
        final TypedValue tv = new TypedValue();
        // resolveRefs is true so a dimension reference in the theme is followed to its final value
        // before conversion to pixels.
        if (pContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, pContext.getResources().getDisplayMetrics());
        } else {
            // Falls back to 48 dp when the theme defines no actionBarSize.
            return Views.dpToPx(pContext, 48);
        }
    }

    @SuppressWarnings("deprecation")
    public static void showSystemUi(@NonNull final Activity pActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            pActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // setSystemUiVisibility replaces the whole flag set, so SYSTEM_UI_FLAG_VISIBLE also
            // clears any other system UI flags set earlier.
            pActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            // AppCompat activities keep their bar in the support action bar, so both kinds are
            // checked; a missing bar is skipped.
            if (pActivity instanceof AppCompatActivity) {
                final ActionBar actionBar = ((AppCompatActivity) pActivity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
            } else {
                final android.app.ActionBar actionBar = pActivity.getActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static void hideSystemUi(@Nullable final Activity pActivity) {
        // Unlike showSystemUi, a null activity is accepted and ignored.
        if (pActivity == null) return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            pActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Also replaces the whole flag set, so only the fullscreen flag is left afterwards.
            pActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

            if (pActivity instanceof AppCompatActivity) {
                final ActionBar actionBar = ((AppCompatActivity) pActivity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            } else {
                final android.app.ActionBar actionBar = pActivity.getActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * pX and pY are screen coordinates. The comparisons are strict, so points on the edges count
     * as outside: a view at x 10 with width 100 rejects both 10 and 110.
     */
    public static boolean isPointInView(@NonNull final View pView, int pX, int pY) {
        final int[] location = new int[2];
        pView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        return pX > x && pX < (x + pView.getWidth()) && pY > y && pY < (y + pView.getHeight());
    }

    /**
     * Any alpha above 0 counts as opaque. Out-of-range coordinates and a null bitmap return false
     * before getPixel is reached.
     */
    public static boolean isOpaquePixel(@Nullable final Bitmap pBitmap, int pX, int pY) {
        return pBitmap != null
                && pX >= 0
                && pX < pBitmap.getWidth()
                && pY >= 0
                && pY < pBitmap.getHeight()
                && (Color.alpha(pBitmap.getPixel(pX, pY)) > 0);
    }

    /**
     * Decides from the current pixel size rather than the configuration; a square screen counts as
     * not landscape.
     */
    public static boolean isLandscape(@NonNull final Context pContext) {
        final Point size = getScreenSize(pContext);
        return size.x > size.y;
    }

    /**
     * Null-safe; both INVISIBLE and GONE count as not visible.
     */
    public static boolean isVisible(@Nullable View pView) {
        return pView != null && pView.getVisibility() == View.VISIBLE;
    }

    public static boolean isLarge(@NonNull final Context pContext) {
        // Masks out the size bits and compares with >=, so both large and xlarge screens count.
        return (pContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @SuppressWarnings("deprecation")
    public static boolean isRtl(@NonNull final Context pContext) {
        // From API 17 the configuration carries the layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return pContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            // Before API 17 the directionality of the first character of the default locale's
            // display name decides instead.
            final String locale = Locale.getDefault().getDisplayName();
            final byte directionality = Character.getDirectionality(locale.charAt(0));
            return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
        }
    }

    /**
     * Full width and height in pixels from the resources' display metrics.
     */
    public static Point getScreenSize(@NonNull final Context pContext) {
        final DisplayMetrics metrics = pContext.getResources().getDisplayMetrics();

        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getUsableScreenSize(@NonNull final Context pContext) {
        final Point point = getScreenSize(pContext);
        // Subtracts an estimated 25dp status bar
        final int statusBarSize = (int) Math.ceil(getDensity(pContext) * 25);
        point.y -= statusBarSize;
        return point;
    }

    /**
     * Runs at once when either dimension is already positive. Otherwise it waits for the next
     * global layout, removes its listener, and checks again through the recursive call, so it
     * keeps waiting across layout passes until the view has a size.
     */
    public static void runWhenSized(@NonNull final View pView, @NonNull Runnable pAction) {
        if (pView.getWidth() <= 0 && pView.getHeight() <= 0) {
            pView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener must be removed before rerunning, or every later layout would
                    // run the action again; older APIs only offer the differently named remove
                    // method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        pView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        pView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    runWhenSized(pView, pAction);
                }
            });
        } else {
            pAction.run();
        }
    }

    /**
     * Runs immediately if the view has been through a layout; otherwise it runs exactly once on
     * the next global layout, without checking the size afterwards.
     */
    public static void runWhenLaidOut(@NonNull final View pView, @NonNull Runnable pAction) {
        if (ViewCompat.isLaidOut(pView)) {
            pAction.run();
        } else {
            pView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        pView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        pView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    pAction.run();
                }
            });
        }
    }

    /**
     * Adapts the Runnable to the Callable form, which always lets the pending frame draw.
     */
    public static void runWhenPreDraw(@NonNull final View pView, @NonNull Runnable pAction) {
        runWhenPreDraw(pView, (Callable<Boolean>) () -> runAndReturnTrue(pAction));
    }

    /**
     * When already laid out the callable runs at once and its result is ignored. Otherwise it runs
     * on the next pre-draw, and its result becomes onPreDraw's return, where false cancels that
     * frame's draw.
     */
    public static void runWhenPreDraw(@NonNull final View pView, @NonNull final Callable<Boolean> pCallable) {
        if (ViewCompat.isLaidOut(pView)) {
            try {
                pCallable.call();
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        } else {
            pView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the callable runs only once, even if it throws.
                    pView.getViewTreeObserver().removeOnPreDrawListener(this);
                    try {
                        return pCallable.call();
                    } catch (Exception pE) {
                        pE.printStackTrace();
                    }
                    // After an exception the frame is allowed to draw.
                    return true;
                }
            });
        }
    }

    /**
     * Wraps a Runnable so it can be used as Callable<Boolean>, returning true so drawing
     * continues.
     */
    private static Boolean runAndReturnTrue(Runnable pRunnable) throws Exception {
        pRunnable.run();
        return true;
    }

    public static void runWhenActivityLaidOut(@NonNull final Activity pActivity, @NonNull Runnable pCallback) {
        // Waits on the activity's content frame, the parent of the layout set with setContentView.
        runWhenLaidOut(pActivity.getWindow().getDecorView().findViewById(android.R.id.content), pCallback);
    }

    /**
     * Focus is requested before showSoftInput, since the input method is shown for the focused
     * view; SHOW_IMPLICIT marks the request as not explicitly made by the user.
     */
    public static void focusAndShowKeyboard(@NonNull final View pView) {
        final InputMethodManager imm = (InputMethodManager) pView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        pView.requestFocus();

        imm.showSoftInput(pView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Needs only any view attached to the window, since the window token identifies which window
     * to hide the keyboard for; a detached view has no token.
     */
    public static void hideKeyboard(@NonNull final View pView) {
        final InputMethodManager imm = (InputMethodManager) pView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard whether it was requested implicitly or explicitly.
            imm.hideSoftInputFromWindow(pView.getWindowToken(), 0);
        }
    }

    /**
     * From API 17 start and end padding are preserved so right-to-left layouts keep their sides;
     * older versions keep left and right.
     */
    public static void setPaddingBottom(@NonNull final View pView, @Px int pBottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pView.setPaddingRelative(pView.getPaddingStart(),
                    pView.getPaddingTop(),
                    pView.getPaddingEnd(),
                    pBottom);
        } else {
            pView.setPadding(pView.getPaddingLeft(),
                    pView.getPaddingTop(),
                    pView.getPaddingRight(),
                    pBottom);
        }
    }

    /**
     * Before API 17 there is no end padding, so the end side is mapped by hand: left in
     * right-to-left layouts, right otherwise.
     */
    public static void setPaddingEnd(@NonNull final View pView, @Px int pEnd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pView.setPaddingRelative(pView.getPaddingStart(),
                    pView.getPaddingTop(),
                    pEnd,
                    pView.getPaddingBottom());
        } else {
            if (isRtl(pView.getContext())) {
                pView.setPadding(pEnd,
                        pView.getPaddingTop(),
                        pView.getPaddingRight(),
                        pView.getPaddingBottom());
            } else {
                pView.setPadding(pView.getPaddingLeft(),
                        pView.getPaddingTop(),
                        pEnd,
                        pView.getPaddingBottom());
            }
        }
    }

    /**
     * Mirror of setPaddingEnd: before API 17 the start side is right in right-to-left layouts and
     * left otherwise.
     */
    public static void setPaddingStart(@NonNull final View pView, @Px int pStart) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pView.setPaddingRelative(pStart,
                    pView.getPaddingTop(),
                    pView.getPaddingEnd(),
                    pView.getPaddingBottom());
        } else {
            if (isRtl(pView.getContext())) {
                pView.setPadding(pView.getPaddingLeft(),
                        pView.getPaddingTop(),
                        pStart,
                        pView.getPaddingBottom());
            } else {
                pView.setPadding(pStart,
                        pView.getPaddingTop(),
                        pView.getPaddingRight(),
                        pView.getPaddingBottom());
            }
        }
    }

    public static void setPaddingCompat(@NonNull final View pView, @Px int pLeft, @Px int pTop,
                                        @Px int pRight, @Px int pBottom) {
        // The values are passed on as start and end padding, so pLeft and pRight become start and
        // end.
        ViewCompat.setPaddingRelative(pView, pLeft, pTop, pRight, pBottom);
    }

    /**
     * Does nothing for a view without a parent; the parent is cast to ViewGroup before removal.
     */
    public static void removeFromParent(@NonNull final View pView) {
        final ViewGroup parent = (ViewGroup) pView.getParent();
        if (parent != null) {
            parent.removeView(pView);
        }
    }

    /**
     * If any ancestor is a TextInputLayout, the hint goes there and the field's own hint is
     * cleared so it is not shown twice. The walk stops at the first parent that is not a View, and
     * without such a layout the hint goes on the EditText.
     */
    public static void setHint(@NonNull final EditText pEditText, @Nullable final String pHint) {
        ViewParent parent = null;
        for (parent = pEditText.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setHint(pHint);
                pEditText.setHint(null);
                return;
            }
        }

        pEditText.setHint(pHint);
    }

    public static void setHint(@NonNull final EditText pEditText, @StringRes final int pHint) {
        // Resolves the string resource, then follows the same placement rule as the String
        // overload.
        setHint(pEditText, pEditText.getContext().getString(pHint));
    }

    /**
     * Prefers the hint of the nearest TextInputLayout ancestor. If that layout's hint is null the
     * search stops there, without looking at farther ancestors, and the EditText's own hint is
     * returned.
     */
    public static CharSequence getHintText(@NonNull final EditText pEditText) {
        ViewParent parent = null;
        for (parent = pEditText.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                final CharSequence hint = ((TextInputLayout) parent).getHint();
                if (hint != null) {
                    return hint;
                }
                break;
            }
        }

        return pEditText.getHint();
    }

    /**
     * Waits 300 ms on the view's message queue before focusing, moving the cursor to the end and
     * opening the keyboard.
     */
    public static void focusAndShowKeyboardDelayed(@NonNull final EditText pEditText) {
        pEditText.postDelayed(() -> runFocusAndShowKeyboard(pEditText),
                300);
    }

    /**
     * Its parameter is typed EditText, so the EditText overload of focusAndShowKeyboard is the one
     * called.
     */
    private static void runFocusAndShowKeyboard(@NonNull EditText pEditText) {
        focusAndShowKeyboard(pEditText);
    }

    /**
     * Same 300 ms delay, then showKeyboard without moving the cursor.
     */
    public static void showKeyboardDelayed(@NonNull final View pView) {
        pView.postDelayed(() -> runShowKeyboard(pView),
                300);
    }

    private static void runShowKeyboard(@NonNull View pView) {
        showKeyboard(pView);
    }

    /**
     * Moves the cursor to the end of the text before showing the keyboard; Java overload
     * resolution chooses this method over the View version for any argument typed as EditText.
     */
    public static void focusAndShowKeyboard(@NonNull final EditText pEditText) {
        pEditText.setSelection(pEditText.length());
        showKeyboard(pEditText);
    }

    /**
     * Unlike focusAndShowKeyboard(View), the request is made with flags 0 rather than
     * SHOW_IMPLICIT.
     */
    public static void showKeyboard(@NonNull View pView) {
        pView.requestFocus();

        InputMethodManager imm = (InputMethodManager) pView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pView, 0);
    }

    /**
     * Window flag that stays in effect until clearKeepScreenOn is called or the window goes away.
     */
    public static void keepScreenOn(@NonNull final Activity pActivity) {
        pActivity.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void clearKeepScreenOn(@NonNull final Activity pActivity) {
        pActivity.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void selectAll(@NonNull final EditText pEditText) {
        // Selects from index 0 to the current length; on empty text the selection is just a cursor
        // at 0.
        pEditText.setSelection(0, pEditText.length());
    }

    /**
     * Uses the cached shared duration and a linear interpolator.
     */
    public static void fadeIn(@NonNull final View pView) {
        fadeIn(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator());
    }

    /**
     * The view's tag must be null or an AnimatorHolder set by these helpers, since a non-null tag
     * is cast without a check.
     */
    public static void fadeIn(@NonNull final View pView, final long pDuration,
                              @NonNull final Interpolator pInterpolator) {
        // No animation running: a hidden view restarts from alpha 0, a fully opaque visible view
        // needs nothing, and a partly transparent visible view fades up from its current alpha.
        if (pView.getTag() == null) {
            if (pView.getVisibility() != View.VISIBLE) {
                pView.setAlpha(0);
            } else if (pView.getAlpha() == 1) {
                return;
            }
        } else {
            final AnimatorHolder holder = (AnimatorHolder) pView.getTag();
            // A fade-in already running is left alone. Any other running animation is cancelled
            // first, and its own cancelled flag then stops its end handler from applying a final
            // state.
            if (fadeInTag.equals(holder.animationType)) {
                return;
            } else {
                holder.animator.cancel();
            }
        }

        final AnimatorHolder holder = new AnimatorHolder();
        holder.animationType = fadeInTag;
        holder.animator = pView.animate()
                .alpha(1)
                .setInterpolator(pInterpolator)
                .setDuration(pDuration)
                .setListener(new Animator.AnimatorListener() {
                    // Set by onAnimationCancel so onAnimationEnd can tell a cancelled end from a
                    // finished one.
                    private boolean cancelled;

                    @Override
                    public void onAnimationStart(final Animator pAnimation) {
                        // Visibility is set at the start so the view is on screen while its alpha
                        // rises from 0.
                        pView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(final Animator pAnimation) {
                        if (!this.cancelled) {
                            pView.setVisibility(View.VISIBLE);
                        }
                        // Clearing the tag marks the view idle, so the next helper call takes the
                        // no-animation branch.
                        pView.setTag(null);
                    }

                    @Override
                    public void onAnimationCancel(final Animator pAnimation) {
                        this.cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(final Animator pAnimation) {
                    }
                });

        // Stored after the animation has been configured, so later calls can detect it while it
        // runs.
        pView.setTag(holder);
    }

    public static void fadeOut(@NonNull final View pView) {
        // Defaults to GONE at the end, so the view also releases its layout space.
        fadeOut(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator(), true);
    }

    public static void fadeOut(@NonNull final View pView, final boolean pGone) {
        fadeOut(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator(), pGone);
    }

    /**
     * pGone chooses GONE, which frees layout space, or INVISIBLE, which keeps it. The tag must be
     * null or an AnimatorHolder, as in fadeIn.
     */
    public static void fadeOut(@NonNull final View pView, final long pDuration,
                               @NonNull final Interpolator pInterpolator, final boolean pGone) {
        if (pView.getTag() == null) {
            // A view that is already hidden and idle gets its final state at once: the chosen
            // hidden visibility and alpha reset to 1, the same state a finished fade-out leaves.
            if (pView.getVisibility() != View.VISIBLE) {
                pView.setVisibility(pGone ? View.GONE : View.INVISIBLE);
                pView.setAlpha(1);
                return;
            }
        } else {
            final AnimatorHolder holder = (AnimatorHolder) pView.getTag();
            // A repeat fade-out is ignored; any other running animation is cancelled before this
            // one starts.
            if (fadeOutTag.equals(holder.animationType)) {
                return;
            } else {
                holder.animator.cancel();
            }
        }

        final AnimatorHolder holder = new AnimatorHolder();
        holder.animationType = fadeOutTag;
        holder.animator = pView.animate()
                .alpha(0)
                .setInterpolator(pInterpolator)
                .setDuration(pDuration)
                .setListener(new Animator.AnimatorListener() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationStart(final Animator pAnimation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animator pAnimation) {
                        // Only a finished fade hides the view and restores alpha 1, so it is
                        // opaque the next time it is shown. A cancelled fade leaves alpha where it
                        // stopped for the next animation to continue from.
                        if (!this.cancelled) {
                            pView.setVisibility(pGone ? View.GONE : View.INVISIBLE);
                            pView.setAlpha(1);
                        }
                        pView.setTag(null);
                    }

                    @Override
                    public void onAnimationCancel(final Animator pAnimation) {
                        this.cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(final Animator pAnimation) {
                    }
                });

        pView.setTag(holder);
    }

    /**
     * Uses the cached shared duration and a linear interpolator.
     */
    public static void scaleIn(@NonNull final View pView) {
        scaleIn(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator());
    }

    /**
     * A hidden, idle view starts from scale 0; a visible idle view at full scale needs nothing; a
     * visible view at partial scale grows from where it is.
     */
    public static void scaleIn(@NonNull final View pView, final long pDuration,
                               @NonNull final Interpolator pInterpolator) {
        if (pView.getTag() == null) {
            if (pView.getVisibility() != View.VISIBLE) {
                pView.setScaleX(0);
                pView.setScaleY(0);
            } else if (pView.getScaleX() == 1 && pView.getScaleY() == 1) {
                return;
            }
        } else {
            final AnimatorHolder holder = (AnimatorHolder) pView.getTag();
            // A repeat scale-in is ignored; any other running animation is cancelled before this
            // one starts.
            if (scaleInTag.equals(holder.animationType)) {
                return;
            } else {
                holder.animator.cancel();
            }
        }

        final AnimatorHolder holder = new AnimatorHolder();
        holder.animationType = scaleInTag;
        holder.animator = pView.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(pDuration)
                .setInterpolator(pInterpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator pAnimation) {
                        // Made visible at the start so the growth from 0 is seen.
                        pView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(final Animator pAnimation) {
                        // Its only end work is clearing the tag, so a cancelled scale-in simply
                        // leaves the view at its current scale.
                        pView.setTag(null);
                    }

                    @Override
                    public void onAnimationCancel(final Animator pAnimation) {
                    }

                    @Override
                    public void onAnimationRepeat(final Animator pAnimation) {
                    }
                });

        pView.setTag(holder);
    }

    public static void scaleOut(@NonNull final View pView) {
        scaleOut(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator());
    }

    /**
     * Always ends in GONE. The tag must be null or an AnimatorHolder, as with the other helpers.
     */
    public static void scaleOut(@NonNull final View pView, final long pDuration,
                                @NonNull final Interpolator pInterpolator) {
        if (pView.getTag() == null) {
            // Already hidden and idle: the final state is applied at once, with the scale reset to
            // 1 so a later plain setVisibility(VISIBLE) shows the view at full size.
            if (pView.getVisibility() != View.VISIBLE) {
                pView.setVisibility(View.GONE);
                pView.setScaleX(1);
                pView.setScaleY(1);
                return;
            }
        } else {
            final AnimatorHolder holder = (AnimatorHolder) pView.getTag();
            // A repeat scale-out is ignored; any other running animation is cancelled first.
            if (scaleOutTag.equals(holder.animationType)) {
                return;
            } else {
                holder.animator.cancel();
            }
        }

        final AnimatorHolder holder = new AnimatorHolder();
        holder.animationType = scaleOutTag;
        holder.animator = pView.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(pDuration)
                .setInterpolator(pInterpolator)
                .setListener(new Animator.AnimatorListener() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationStart(final Animator pAnimation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animator pAnimation) {
                        // Only a completed shrink hides the view and restores scale 1; after a
                        // cancel the view keeps its partial scale.
                        if (!this.cancelled) {
                            pView.setVisibility(View.GONE);
                            pView.setScaleX(1);
                            pView.setScaleY(1);
                        }
                        pView.setTag(null);
                    }

                    @Override
                    public void onAnimationCancel(final Animator pAnimation) {
                        this.cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(final Animator pAnimation) {
                    }
                });

        pView.setTag(holder);
    }

    public static void slideIn(@NonNull final View pView) {
        slideIn(pView, getAnimationDuration(pView.getContext()), new LinearInterpolator());
    }

    /**
     * A hidden, idle view starts one view-height below its spot and slides up to translation 0. A
     * view that has not been laid out has height 0, so it gets no offset.
     */
    public static void slideIn(@NonNull final View pView, final long pDuration,
                               @NonNull final Interpolator pInterpolator) {
        if (pView.getTag() == null) {
            if (pView.getVisibility() != View.VISIBLE) {
                pView.setTranslationY(pView.getHeight());
            } else {
                pView.setTranslationY(0);
                return;
            }
        } else {
            final AnimatorHolder holder = (AnimatorHolder) pView.getTag();
            // A repeat slide-in is ignored; any other running animation is cancelled before this
            // one starts.
            if (slideInTag.equals(holder.animationType)) {
                return;
            } else {
                holder.animator.cancel();
            }
        }

        final AnimatorHolder holder = new AnimatorHolder();
        holder.animationType = slideInTag;
        holder.animator = pView.animate()
                .translationY(0)
                .setDuration(pDuration)
                .setInterpolator(pInterpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator pAnimation) {
                        // Made visible at the start so the slide is seen from its offset position.
                        pView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(final Animator pAnimation) {
                        pView.setTag(null);
                    }

                    @Override
                    public void onAnimationCancel(final Animator pAnimation) {
                    }

                    @Override
                    public void onAnimationRepeat(final Animator pAnimation) {
                    }
                });

        pView.setTag(holder);
    }

    /**
     * Each drawable is sized to its intrinsic bounds. Before API 17, right-to-left layouts put
     * start on the right and end on the left.
     */
    public static void setCompoundDrawables(@NonNull final TextView pTextView, @Nullable final Drawable pStart,
                                            @Nullable final Drawable pTop, @Nullable final Drawable pEnd,
                                            @Nullable final Drawable pBottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(pStart, pTop, pEnd, pBottom);
        } else if (Views.isRtl(pTextView.getContext())) {
            pTextView.setCompoundDrawablesWithIntrinsicBounds(pEnd, pTop, pStart, pBottom);
        } else {
            pTextView.setCompoundDrawablesWithIntrinsicBounds(pStart, pTop, pEnd, pBottom);
        }
    }

    /**
     * Resource-id version of setCompoundDrawables with the same side mapping; an id of 0 leaves
     * that side empty.
     */
    public static void setCompoundDrawableResources(@NonNull final TextView pTextView,
                                                    final int pStart, final int pTop,
                                                    final int pEnd, final int pBottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(pStart, pTop, pEnd,
                    pBottom);
        } else if (Views.isRtl(pTextView.getContext())) {
            pTextView.setCompoundDrawablesWithIntrinsicBounds(pEnd, pTop, pStart, pBottom);
        } else {
            pTextView.setCompoundDrawablesWithIntrinsicBounds(pStart, pTop, pEnd, pBottom);
        }
    }

    /**
     * Ids of 0 become null and are skipped, and each non-zero id is loaded and mutated separately,
     * so every side gets its own tinted copy.
     */
    public static void setCompoundDrawableResourcesTinted(@NonNull final TextView pTextView,
                                                          @ColorRes final int pColor,
                                                          final int pStart, final int pTop,
                                                          final int pEnd, final int pBottom) {
        final Context context = pTextView.getContext();
        final Drawable start = pStart != 0
                ? Views.getColorResTintedDrawable(context, pStart, pColor) : null;
        final Drawable top = pTop != 0
                ? Views.getColorResTintedDrawable(context, pTop, pColor) : null;
        final Drawable end = pEnd != 0
                ? Views.getColorResTintedDrawable(context, pEnd, pColor) : null;
        final Drawable bottom = pBottom != 0
                ? Views.getColorResTintedDrawable(context, pBottom, pColor) : null;
        Views.setCompoundDrawables(pTextView, start, top, end, bottom);
    }

    /**
     * Sets only the start drawable and clears the other three sides.
     */
    public static void setStartDrawable(@NonNull final TextView pTextView,
                                        @Nullable final Drawable pStart) {
        setCompoundDrawables(pTextView, pStart, null, null, null);
    }

    /**
     * Ids of 0 clear the top, end and bottom sides.
     */
    public static void setStartDrawableResource(@NonNull final TextView pTextView, final int pStart) {
        setCompoundDrawableResources(pTextView, pStart, 0, 0, 0);
    }

    /**
     * Only the start side is loaded and tinted; the others are cleared.
     */
    public static void setStartDrawableResourceTinted(@NonNull final TextView pTextView,
                                                      @ColorRes final int pColor,
                                                      final int pStart) {
        setCompoundDrawableResourcesTinted(pTextView, pColor, pStart, 0, 0, 0);
    }

    /**
     * Passing null on every side removes all four compound drawables.
     */
    public static void clearCompoundDrawables(@NonNull final TextView pTextView) {
        setCompoundDrawables(pTextView, null, null, null, null);
    }

    /**
     * A resId of 0 gives a null drawable, which clears the image.
     */
    public static void setTintedImageDrawable(@NonNull final ImageView pImageView,
                                              @ColorRes final int pColor,
                                              final int pResId) {
        final Drawable drawable = Views.getColorResTintedDrawable(pImageView.getContext(), pResId, pColor);
        pImageView.setImageDrawable(drawable);
    }

    /**
     * resolveRefs is false, so for an attribute that points at a resource the returned data is
     * that resource's id, not its value. An unresolved attribute leaves data at 0.
     */
    public static int getThemeAttrValue(@NonNull final Context context, @AttrRes final int attrResId) {
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, false);
        return typedValue.data;
    }

    /**
     * false means GONE, not INVISIBLE, so the view also releases its layout space; a null view is
     * ignored.
     */
    public static void setVisible(@Nullable final View pView, final boolean pVisible) {
        if (pView != null) {
            pView.setVisibility(pVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Emptiness is decided by Texts.isEmpty; an empty view becomes GONE.
     */
    public static void setVisibleIfNotEmpty(@Nullable final TextView pView) {
        if (pView != null) {
            pView.setVisibility(!Texts.isEmpty(pView) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same rule for PrettyLine, with emptiness decided by PrettyLine.isTextEmpty.
     */
    public static void setVisibleIfNotEmpty(@Nullable final PrettyLine pView) {
        if (pView != null) {
            pView.setVisibility(!PrettyLine.isTextEmpty(pView) ? View.VISIBLE : View.GONE);
        }
    }
}
