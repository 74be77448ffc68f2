/*
 * Shows one media item's image in a shadowed image layout. The media comes from the public field
 * or from the "media" argument, MediaHelper turns its slug into a URL, and Glide loads it scaled
 * to fit centered inside the view without cropping.
 */
package com.pelriria.android.app.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.ui.MediaHelper;

public class FullImageFragment extends Fragment {

    public Media media;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_view_shadowed, container, false);

        final ImageView iv = v.findViewById(R.id.imageView);
        // A media assigned directly to the field wins over the arguments.
        if (media == null && getArguments() != null) {
            media = (Media) getArguments().get("media");
        }
        final String path = MediaHelper.buildMediaUrlForPath(media.getSlug());

        // Glide.with(v) ties the request to the view's lifecycle.
        Glide.with(v)
                .load(path)
                .apply(new RequestOptions().centerInside())
                .into(iv);

        return v;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // The media is copied from the arguments as soon as they are set, before any view exists.
        media = (Media) args.get("media");
    }
}
