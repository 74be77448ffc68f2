/*
 * Orma static type adapter that stores a BrowserInfo in one String column as six comma-separated
 * fields and rebuilds it. deserialize reads the fields by position with a running index, so both
 * methods must keep the same field order.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.BrowserInfo;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = BrowserInfo.class
)
public class BrowserInfoStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final BrowserInfo value) {
        final StringBuilder builder = new StringBuilder();
        // Field order is javaEnabled, colorDepth, language, screenWidth, screenHeight, timezone.
        // For example, true, 24, "en", 1080, 1920 and -60 give "true,24,en,1080,1920,-60".
        builder
                .append(value.getJavaEnabled())
                .append(",")
                .append(value.getColorDepth())
                .append(",")
                .append(value.getLanguage())
                .append(",")
                .append(value.getScreenWidth())
                .append(",")
                .append(value.getScreenHeight())
                .append(",")
                .append(value.getTimezone());
        return builder.toString();
    }

    @NonNull
    public static BrowserInfo deserialize(@NonNull final String serialized) {
        try {
            final BrowserInfo browserInfo = new BrowserInfo();
            // A missing field raises an index exception and a non-numeric field raises a parse
            // exception; both are caught below.
            final String[] raw = serialized.split(",");
            int i = 0;
            browserInfo.setJavaEnabled(Boolean.parseBoolean(raw[i++]));
            browserInfo.setColorDepth(Integer.parseInt(raw[i++]));
            browserInfo.setLanguage(raw[i++]);
            browserInfo.setScreenWidth(Integer.parseInt(raw[i++]));
            browserInfo.setScreenHeight(Integer.parseInt(raw[i++]));
            browserInfo.setTimezone(Integer.parseInt(raw[i++]));
            return browserInfo;
        } catch (final Exception e) {
            // The partly filled object is dropped on any failure, so the caller gets a BrowserInfo
            // with none of the stored values.
            return new BrowserInfo();
        }
    }
}
