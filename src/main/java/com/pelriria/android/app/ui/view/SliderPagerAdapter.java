/*
 * Feeds a view pager one FullImageFragment per Media entry, in list order, with the page count
 * read from the list the adapter holds by reference.
 */
package com.pelriria.android.app.ui.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelriria.android.core.data.model.Media;

import java.util.ArrayList;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Media> mediaList;


    public SliderPagerAdapter(FragmentManager fm, final ArrayList<Media> mediaList) {
        super(fm);
        this.mediaList = mediaList;
    }

    @Override
    public Fragment getItem(int position) {
        FullImageFragment fragment = new FullImageFragment();
        // Passed as arguments, so a recreated page still has its media.
        final Bundle args = new Bundle();
        // The fragment has to read the media back from its arguments under this same "media" key.
        args.putParcelable("media", this.mediaList.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return this.mediaList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from zero, so the first page is "Page 0".
        return "Page " + position;
    }
}
