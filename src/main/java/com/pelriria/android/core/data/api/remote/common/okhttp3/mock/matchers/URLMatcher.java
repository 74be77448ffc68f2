/*
 * Tests the pattern against the whole URL string, so endsWith("/users") matches a URL ending in
 * /users but not the same URL followed by ?page=2.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public class URLMatcher extends PatternMatcher {

    public URLMatcher(final Pattern pattern) {
        super(pattern);
    }

    @Override
    protected String extractSubject(final Request request) {
        return request.url().toString();
    }

    @Override
    public String toString() {
        return "url(~=" + pattern.pattern() + ")";
    }
}
