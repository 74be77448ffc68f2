/*
 * Turns either a Retrofit response or a thrown error into an ApiResponse holding the status code,
 * the body on success, an error message otherwise, and the rel-to-URL links of the "link" header.
 * The Throwable constructor yields code 500 with no body or links. The Response constructor fills
 * every field up front, so the getters only read. getNextPage pulls the page number out of the
 * "next" link.
 */
package com.pelriria.android.core.data.source.remote.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.pelriria.android.core.Logs;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class RetrofitResponse<T> implements ApiResponse<T> {

    /**
     * Matches one entry such as <...?page=3>; rel="next", capturing the URL in group 1 and the rel
     * name in group 2.
     */
    private static final Pattern LINK_PATTERN = Pattern
            .compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    /**
     * The word boundary keeps "perpage=5" from matching, while "?page=2" gives 2.
     */
    private static final Pattern PAGE_PATTERN = Pattern
            .compile("\\bpage=(\\d+)");
    private static final String NEXT_KEY = "next";
    private final int code;
    @Nullable
    private final T body;
    @Nullable
    private final String message;
    @NonNull
    private final Map<String, String> links;

    public RetrofitResponse(@NonNull final Throwable pError) {
        code = 500;
        body = null;
        message = pError.getMessage();
        links = Collections.emptyMap();
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return message;
    }

    @Override
    public Integer getNextPage() {
        final String next = links.get(NEXT_KEY);
        if (next == null) {
            return null;
        }
        final Matcher matcher = PAGE_PATTERN.matcher(next);
        if (!matcher.find() || matcher.groupCount() != 1) {
            return null;
        }
        try {
            // A page too large for int, such as 99999999999, is logged and gives null.
            return Integer.parseInt(matcher.group(1));
        } catch (NumberFormatException ex) {
            Logs.recordException(ex);
            return null;
        }
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Nullable
    @Override
    public T getBody() {
        return body;
    }

    public RetrofitResponse(@NonNull final Response<T> pResponse) {
        this.code = pResponse.code();
        if (pResponse.isSuccessful()) {
            body = pResponse.body();
            message = null;
        } else {
            String msg = null;
            // A blank or unreadable error body falls back to the HTTP reason phrase.
            if (pResponse.errorBody() != null) {
                try {
                    msg = pResponse.errorBody().string();
                } catch (IOException ex) {
                    Logs.recordException(ex);
                }
            }
            if (msg == null || msg.trim().length() == 0) {
                msg = pResponse.message();
            }
            this.message = msg;
            body = null;
        }
        String linkHeader = pResponse.headers().get("link");
        if (linkHeader == null) {
            links = Collections.emptyMap();
        } else {
            links = new ArrayMap<>();
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);

            while (matcher.find()) {
                int count = matcher.groupCount();
                if (count == 2) {
                    // The map is keyed by rel name, so a repeated rel keeps the last URL.
                    links.put(matcher.group(2), matcher.group(1));
                }
            }
        }
    }
}
