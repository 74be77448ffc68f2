// Stand-in for com.pixplicity.htmlcompat.HtmlCompat (pixplicity HtmlCompat, not served): a
// back-port of the framework's HTML parser; it hands on to android.text.Html.fromHtml.
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

public final class HtmlCompat {

    private HtmlCompat() {
    }

    @NonNull
    public static Spanned fromHtml(@NonNull Context context, @NonNull String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
