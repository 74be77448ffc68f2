package com.pelriria.android.core.common;

import com.pelriria.android.core.data.model.Media;

/**
 * This class is to wrap the Media.
 */

public class MediaWrapper {
    /**
     * Doubly linked node wrapping a Media; previous and next point to its neighbours.
     */
    public Media media;

    public MediaWrapper previous;
    public MediaWrapper next;


    public String key;
}
