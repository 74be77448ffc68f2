/*
 * A row that shows either one item as text in a PrettyLine or several items as chips in a
 * horizontal RecyclerView. setText drops null items and picks the display by how many remain.
 * Auto-scrolling is started with a delay by handing the recycler to an AutoScroller, and it is
 * stopped by any touch on the recycler or by reset.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.AutoScroller;
import com.pelriria.android.core.common.InfiniteChipAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChipLine extends RelativeLayout {

	// -----
	// Variables
	// -----

	private PrettyLine line;
	private RecyclerView recycler;

	/**
	 * The same list instance is handed to the adapter; setText mutates it in place before
	 * notifyDataSetChanged, so it is never replaced.
	 */
	private final List<Object> items = new ArrayList<>();
	private InfiniteChipAdapter adapter;

	/**
	 * The pending delayed start, kept so it can be removed from the recycler's queue before
	 * reposting or when scrolling stops.
	 */
	private Runnable scrollTask;
	/**
	 * Non-null while auto-scroll is requested or running; stopScroll clears it.
	 */
	private AutoScroller autoScroller;

	// -----
	// Constructors
	// -----

	public ChipLine(@NonNull final Context pContext) {
		super(pContext);
		init(pContext, null);
	}

	public ChipLine(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext, pAttrs);
	}

	public ChipLine(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);
		init(pContext, pAttrs);
	}

	@TargetApi(21)
	public ChipLine(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
		super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
		init(pContext, pAttrs);
	}

	// -----
	// Methods
	// -----

	private void startScroll(AutoScroller scroller) {
		scroller.addView(recycler);
	}

	private void stopScroll() {
		// Removing the pending task first keeps a delayed start from registering the recycler
		// after scrolling was stopped.
		recycler.removeCallbacks(scrollTask);
		if (autoScroller != null) {
			autoScroller.removeView(recycler);
			autoScroller = null;
		}
	}

	public boolean hasContent() {
		// True when the line shows text, the single-item case, or the adapter reports chips.
		return !PrettyLine.isTextEmpty(line) || adapter.getItemCount() > 0;
	}

	@CallSuper
	protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		View.inflate(pContext, R.layout.view_chipline, this);

		this.line = findViewById(R.id.line);

		this.recycler = findViewById(R.id.recycler);
		this.adapter = new InfiniteChipAdapter(pContext, items);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(
				getContext(),
				LinearLayoutManager.HORIZONTAL,
				false
		);

		this.recycler.setAdapter(adapter);
		this.recycler.setLayoutManager(layoutManager);
		this.recycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
			}

			@Override
			public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
				// Any touch stops the automatic scrolling
				if (autoScroller != null) {
					stopScroll();
				}
				// Returning false leaves the touch to the recycler, so the user can still scroll
				// by hand.
				return false;
			}

			@Override
			public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
			}
		});
	}

	// -----
	// Getters and setters
	// -----

	public void startAutoScroll(@NonNull final AutoScroller autoScroller,
	                            final int startDelay) {
		this.autoScroller = autoScroller;

		// Only the latest request's delay applies: startAutoScroll with 1000 then 500 starts once,
		// after 500ms.
		recycler.removeCallbacks(scrollTask);
		recycler.postDelayed(scrollTask = () -> startScroll(autoScroller), startDelay);
	}

	@Nullable
	public Drawable getIcon() {
		return line.getIcon();
	}

	public void reset() {
		// Also returns the chip list to its first item.
		stopScroll();
		recycler.scrollToPosition(0);
	}

	public void setText(@Nullable final Drawable pDrawable,
	                    @Nullable final Object... pItems) {
		// Null entries are dropped before counting: ("A", null, "B") gives two chips, (null, "A")
		// one line of text.
		final List<Object> filteredItems = new ArrayList<>();
		if (pItems != null) {
			for (final Object item : pItems) {
				if (item == null) {
					continue;
				}

				filteredItems.add(item);
			}
		}

		this.line.setIcon(pDrawable);
		this.items.clear();

		if (Lists.sizeOf(filteredItems) == 0) {
			this.line.setText(null);
			this.recycler.setVisibility(GONE);
		} else if (Lists.sizeOf(filteredItems) == 1) {
			this.line.setText(filteredItems.get(0).toString());
			this.recycler.setVisibility(GONE);
		} else {
			this.line.setText(null);
			this.items.addAll(filteredItems);
			this.recycler.setVisibility(VISIBLE);
		}
		// Runs in every case, including after clearing, so the adapter drops chips from the
		// previous call.
		this.adapter.notifyDataSetChanged();
	}

}
