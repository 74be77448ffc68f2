/*
 * Applies the inherited regex test to the path taken from the request URL through a0().getPath();
 * toString renders it as path(~=pattern).
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public class PathMatcher extends PatternMatcher {

    public PathMatcher(final Pattern pattern) {
        super(pattern);
    }

    @Override
    protected String extractSubject(final Request request) {
        return request.url().a0().getPath();
    }

    @Override
    public String toString() {
        return "path(~=" + pattern.pattern() + ")";
    }
}
