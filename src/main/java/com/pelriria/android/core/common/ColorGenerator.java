package com.pelriria.android.core.common;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a colour of a palette from a key, so one key always gets the same colour.
 */
public class ColorGenerator {

    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xfff16364, 0xfff58559, 0xfff9a43e, 0xffe4c62e, 0xff67bf74,
            0xff59a2be, 0xff2093cd, 0xffad62a7, 0xff805781));

    @NonNull
    private final List<Integer> colors;

    private ColorGenerator(@NonNull final List<Integer> colors) {
        this.colors = colors;
    }

    @ColorInt
    public int getColor(@NonNull final Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
