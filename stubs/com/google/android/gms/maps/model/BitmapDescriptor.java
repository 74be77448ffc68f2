// Stand-in for Google Play services' maps (play-services-maps, a service of the device, not served here): the image of a marker, kept as the bitmap or resource it was made from.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap (a resource is drawn once at its own size), for the stand-in's map view. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null) {
            Drawable drawable = context.getDrawable(resourceId);
            float density = context.getResources().getDisplayMetrics().density;
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.round(24 * density);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.round(24 * density);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
