package com.garrelor.designsystem.view.loadable;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.executor.SwitchableExecutor;
import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;

/**
 * This class provide helpers to handle loadable content and instantly show this content when it is
 * ready. Use {@link #setState(State)} and {@link #getState()} to handle state.
 */
public abstract class AbsLoadableLayout<V extends ViewGroup> extends FrameLayout{
    private V readyLayout;
    private LoadView loadLayout;
    private ErrorView errorLayout;
    private State state;
    private View readyContent;
    private boolean autoPadding;

    /**
     * Enabled only while the state is READY. Every other state disables it, and execute hands
     * runnables to it.
     */
    private final SwitchableExecutor executor = new SwitchableExecutor(/* default */false);

    public AbsLoadableLayout(@NonNull Context context) {
        super(context);
        initLayout(context, null);
    }

    public AbsLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public AbsLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    @TargetApi(21)
    public AbsLoadableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    /**
     * Accepts one ready child only; a second call throws. With loadableAutoPadding set, the
     * activity margins become the child's padding on all four sides.
     */
    protected void addReadyContent(@NonNull View child){
        if (readyContent == null) {
            if (autoPadding) {
                // Append our own padding
                Resources resources = getContext().getResources();
                int verticalPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin);
                int horizontalPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                Views.setPaddingRelativeAll(child, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }

            // readyLayout is null until initLayout finds layout_ready, so calling this any earlier
            // fails.
            ViewGroup group = readyLayout;
            readyContent = child;
            group.addView(child);
        } else {
            throw new IllegalArgumentException(AbsLoadableLayout.class.getSimpleName() + " can only have one direct child");
        }
    }

    /**
     * While readyLayout is still null during inflation, inflated views attach here directly.
     * Afterwards any added view, XML children included, becomes the single ready content, and
     * index and params are dropped.
     */
    @Override
    public void addView(@NonNull View child, int index, @Nullable ViewGroup.LayoutParams params) {
        if (readyLayout == null) {
            super.addView(child, index, params);
        } else {
            addReadyContent(child);
        }
    }

    /**
     * Runs from the constructors, so subclass overrides see their own fields unset. The layout
     * must provide layout_load, layout_error and layout_ready.
     */
    protected @CallSuper
    void initLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflate the layout
        LayoutInflater.from(context).inflate(getLayout(), this);
        // Set after inflation, so inflating the three layouts is not animated; only later
        // visibility changes are.
        setLayoutTransition(new LayoutTransition());

        // Assigned directly rather than through setState. Initial visibilities therefore come from
        // the inflated layout, and a first setState(EMPTY) changes nothing.
        state = State.EMPTY;
        loadLayout = findViewById(R.id.layout_load);
        errorLayout = findViewById(R.id.layout_error);
        readyLayout = findViewById(R.id.layout_ready);

        autoPadding = false;

        if (attrs != null) {
            // defStyleAttr is not passed on, so a default style given to the constructor does not
            // supply loadableAutoPadding. Without attrs it stays false.
            final TypedArray textStyleArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoadableLayout, 0, 0);
            try {
                autoPadding = textStyleArray.getBoolean(R.styleable.LoadableLayout_loadableAutoPadding, false);
            } finally {
                textStyleArray.recycle();
            }
        }
    }

    /**
     * Called during construction; return a constant layout resource.
     */
    protected abstract @LayoutRes int getLayout();

    /**
     * Create a builder for the empty state.
     * @param callback to be called when the builder is shown
     * @return a builder
     */
    @NonNull
    public EmptyBuilder onEmpty(@NonNull Runnable callback) {
        final EmptyBuilder builder = new EmptyBuilder();
        builder.callback = callback;
        return builder;
    }

    /**
     * Create a builder for the ready state.
     * @param callback to be called when the builder is shown
     * @return a builder
     */
    @NonNull
    public ReadyBuilder onReady(@NonNull Runnable callback) {
        final ReadyBuilder builder = new ReadyBuilder();
        builder.callback = callback;
        return builder;
    }

    /**
     * Override the current state to show the right view.
     * @param state the new state
     */
    public void setState(@NonNull State state) {
        // Repeating the current state is a no-op. At most one of the three layouts is visible,
        // none for EMPTY. Hidden ones are INVISIBLE, so they keep their space.
        if(state != this.state){
            this.state = state;
            if(state == State.EMPTY) {
                loadLayout.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.INVISIBLE);
                readyLayout.setVisibility(View.INVISIBLE);
                executor.disable();
            }else if(state == State.LOADING){
                loadLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.INVISIBLE);
                readyLayout.setVisibility(View.INVISIBLE);
                executor.disable();
            }else if(state == State.ERROR){
                loadLayout.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                readyLayout.setVisibility(View.INVISIBLE);
                executor.disable();
            }else if(state == State.READY){
                loadLayout.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.INVISIBLE);
                readyLayout.setVisibility(View.VISIBLE);
                executor.enable();
            }
        }
    }

    /**
     * The current state of this loadable layout.
     *
     * @return the state
     */
    @NonNull
    public State getState() {
        return state;
    }

    /**
     * Execute the given runnable when the component is in Ready state.
     *
     * @param runnable the thing to do when ready
     */
    public void execute(@NonNull final Runnable runnable) {
        executor.execute(runnable);
    }

    @NonNull
    public ErrorView getErrorLayout() {
        return errorLayout;
    }

    @NonNull
    public LoadView getLoadLayout() {
        return loadLayout;
    }

    /**
     * This view contains the views you want to show when the status is {@link State#READY}
     * @return the layout
     */
    @NonNull
    public V getReadyLayout() {
        return readyLayout;
    }

    /**
     * The content of the ready layout.
     * @return the view which was passed
     */
    @Nullable
    public View getReadyContent() {
        return readyContent;
    }

    public static final class EmptyBuilder {
        protected Runnable callback;

        /**
         * Only runs the callback; it does not change the state.
         */
        public void show() {
            if (callback != null) {
                callback.run();
            }
        }

    }

    public static final class ReadyBuilder {
        protected Runnable callback;

        public void show() {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * The states of this loadable layout
     */
    public enum State {
        EMPTY, LOADING, READY, ERROR
    }

    /**
     * A loadable view which can display loading, empty and error state.
     */
    public interface Loadable {
        @NonNull
        LoadView.Builder load();

        /**
         * Builder for the error state.
         *
         * @return the builder to add information to it
         */
        @NonNull
        ErrorView.Builder error();

        /**
         * Builder for the empty state.
         *
         * @return the builder
         */
        @NonNull
        EmptyBuilder empty();

        @NonNull
        ReadyBuilder ready();
    }
}
