/*
 * Draws every map cluster as a round bitmap marker: a translucent white ring around a colored disc
 * with a text label. For each cluster, onBeforeClusterRendered gives the shared IconGenerator a
 * new label view, text style and background, then colors the disc and renders the icon.
 * innerDrawable is replaced each time the background is built. It therefore has to be colored
 * after createBackgroundDrawable and before makeIcon.
 */
package com.pelriria.android.app.ui.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.pelriria.android.app.R;

public class ClusterRenderer extends DefaultClusterRenderer<Item> {
    private Context context;
    private float density;
    private ShapeDrawable innerDrawable;
    private IconGenerator iconGenerator;
    private boolean useCountLabel;

    public ClusterRenderer(final Context context,
                           final GoogleMap map,
                           final ClusterManager<Item> clusterManager,
                           final boolean useCountLabel) {
        super(context, map, clusterManager);
        this.iconGenerator = new IconGenerator(context);
        this.density = context.getResources().getDisplayMetrics().density;
        this.context = context;
        this.useCountLabel = useCountLabel;
    }

    private LayerDrawable createBackgroundDrawable() {
        innerDrawable = new ShapeDrawable(new OvalShape());
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        // 0x80FFFFFF is white at about half opacity, with alpha 0x80 out of 0xFF.
        background.getPaint().setColor(0x80FFFFFF);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
            background,
            innerDrawable
        });
        // The inner disc is inset 3 dp on every side. At density 2.0 this leaves a 6 px band of
        // the translucent background showing around it.
        int px = (int) (3 * density);
        layerDrawable.setLayerInset(1, px, px, px, px);
        return layerDrawable;
    }

    private SquareTextView createTextView(final Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        // IconGenerator finds the label view by this id and writes the icon text into it.
        squareTextView.setId(R.id.amu_text);
        // 12 dp of padding on each side, for example 24 px at density 2.0, sets how much room
        // surrounds the label.
        int twelveDpi = (int) (12 * density);
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return squareTextView;
    }

    /**
     * Ignores the cluster and returns the same resource color for all. Being protected, it can be
     * overridden.
     */
    protected int getClusterColor(final Cluster<Item> cluster) {
        return context.getResources().getColor(R.color.main_gradient_start);
    }

    @Override
    protected void onBeforeClusterRendered(final Cluster<Item> cluster,
                                           final MarkerOptions markerOptions) {
        iconGenerator.setContentView(createTextView(context));
        iconGenerator.setTextAppearance(R.style.AppThemeV2_TextAppearance_Cluster);
        iconGenerator.setBackground(createBackgroundDrawable());

        innerDrawable.getPaint().setColor(getClusterColor(cluster));
        // With useCountLabel true the label is the fixed "P"; otherwise it is the text of
        // cluster.getSize().
        Bitmap icon = iconGenerator.makeIcon(useCountLabel ? "P" : "" + cluster.getSize());

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    protected boolean shouldRenderAsCluster(final Cluster<Item> cluster) {
        // True for every cluster, so even a single item is drawn with the cluster icon rather than
        // a plain marker.
        return true;
    }
}
