/*
 * Lays a transparent, full-size overlay over the map view so that touches on the map can be
 * reported to an OnTouchListener. The overlay calls onTouch for the down and up events it
 * dispatches. It then hands them to the default dispatch, so reporting a touch does not change how
 * it is handled.
 */
package com.pelriria.android.app.ui.view.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class NestedScrollMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener mTouchListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        // The overlay is added as the last child at MATCH_PARENT size, so it sits on top of the
        // map. The cast requires the superclass view to be a ViewGroup.
        View mTouchView = new TouchableWrapper(getActivity());
        mTouchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(mTouchView, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

        return view;
    }

    public void setTouchListener(OnTouchListener onTouchListener) {
        mTouchListener = onTouchListener;
    }

    public class TouchableWrapper extends FrameLayout {
      public TouchableWrapper(final Context context) {
        super(context);
      }

      @Override
      public boolean dispatchTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // mTouchListener has to be set through setTouchListener before the first touch, since
            // it is called here without a null check.
            mTouchListener.onTouch();
            break;

          case MotionEvent.ACTION_UP:
            mTouchListener.onTouch();
            break;
        }
        return super.dispatchTouchEvent(event);
      }
    }
}
