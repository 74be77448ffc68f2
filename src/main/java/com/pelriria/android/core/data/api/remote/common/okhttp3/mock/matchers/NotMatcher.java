/*
 * Inverts another matcher: a request matches exactly when the wrapped matcher rejects it.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import okhttp3.Request;

/**
 * Negates the specified delegate matcher
 */
public class NotMatcher implements Matcher {

    private final Matcher negated;

    public NotMatcher(final Matcher negated) {
        this.negated = negated;
    }

    @Override
    public boolean matches(final Request request) {
        return !negated.matches(request);
    }

    @Override
    public String describe(final Request request) {
        // The text wraps the inner description, e.g. not(expected=GET;actual=GET) for a GET
        // request tested against not(method(GET)).
        return "not(" + negated.describe(request) + ")";
    }

    @Override
    public String toString() {
        return "not(" + negated + ")";
    }
}
