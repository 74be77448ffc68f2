/*
 * Matches a request by the value of one URL query parameter against a pattern.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public class QueryParamMatcher extends PatternMatcher {

    private final String param;

    public QueryParamMatcher(final String param, final Pattern pattern) {
        super(pattern);
        this.param = param;
    }

    @Override
    protected String extractSubject(final Request request) {
        // OkHttp returns the first value when the name repeats, and null when it is absent, which
        // the base class counts as no match.
        return request.url().queryParameter(param);
    }

    @Override
    public String toString() {
        return "param(" + param + "~=" + pattern.pattern() + ")";
    }
}
