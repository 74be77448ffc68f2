package com.garrelor.designsystem.view.recyclerview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrelor.android.designsystem.R;

/**
 * A frame around the RecyclerView of the layout given by getLayout (id recycler), to which the
 * list calls are passed on.
 */
public abstract class AbsPrettyRecycler<T extends RecyclerView> extends FrameLayout {

    private T recyclerView;

    public AbsPrettyRecycler(@NonNull Context context) {
        super(context);
        initLayout(context);
    }

    public AbsPrettyRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public AbsPrettyRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    @TargetApi(21)
    public AbsPrettyRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context);
    }

    private void initLayout(@NonNull Context context) {
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        recyclerView = findViewById(R.id.recycler);
    }

    /**
     * Layout inflated into this frame; it must hold a recycler of type T with id recycler.
     */
    protected abstract @LayoutRes int getLayout();

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * When this frame sits in a SwipeRefreshLayout, that layout cannot see the list scroll through
     * the frame: with handle set, a pull starts a refresh only once the list is scrolled to its
     * top.
     */
    public void setHandleSwipeRefresh(boolean handle) {
        final ViewParent parent = getParent();
        if (parent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) parent).setOnChildScrollUpCallback(
                    handle ? (swipeRefreshLayout, child) -> recyclerView.canScrollVertically(-1) : null);
        }
    }
}
