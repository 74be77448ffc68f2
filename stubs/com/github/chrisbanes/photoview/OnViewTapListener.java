// Stand-in for com.github.chrisbanes.photoview.OnViewTapListener (PhotoView 2, JitPack only, not
// served): a tap anywhere on the zoomable view.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
