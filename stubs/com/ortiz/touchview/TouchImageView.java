// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView, JitPack only, not
// served): an ImageView that zooms with pinch and double tap and pans when zoomed; the zooming is
// done by the PhotoViewAttacher stand-in.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class TouchImageView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called by the super constructor too, before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }
}
