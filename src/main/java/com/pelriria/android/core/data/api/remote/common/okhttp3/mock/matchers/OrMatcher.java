/*
 * Combines matchers so that a request matches when at least one of them does. The constructor
 * takes two delegates, and add appends more to the same list. matches, describe and toString all
 * walk that shared list.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Returns a matcher returning whether a <b>request</b> matches either of the specified delegate
 * matcher.
 */
public class OrMatcher implements Matcher {

    /**
     * Kept in insertion order, and evaluation and both text forms follow that order.
     */
    private final List<Matcher> matchers = new ArrayList<>();

    public OrMatcher(final Matcher delegate1,
                     final Matcher delegate2) {
        add(delegate1);
        add(delegate2);
    }

    @Override
    public boolean matches(final Request request) {
        // Stops at the first delegate that accepts, so later delegates are not evaluated; when
        // every delegate rejects, the result is false.
        for (final Matcher matcher : matchers) {
            if (matcher.matches(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String describe(final Request request) {
        // Joins each delegate's description with ", ", e.g. or(expected=GET;actual=PUT,
        // expected=POST;actual=PUT).
        final StringBuilder builder = new StringBuilder("or(");
        boolean first = true;
        for (final Matcher matcher : matchers) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            builder.append(matcher.describe(request));
        }
        return builder.append(')').toString();
    }

    /**
     * Changes this instance after construction; duplicates are kept and evaluated again.
     */
    public void add(final Matcher matcher) {
        matchers.add(matcher);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("or(");
        boolean first = true;
        for (final Matcher matcher : matchers) {
            if (first) {
                first = false;
            } else {
                // Unlike describe, entries are separated by a bare comma, e.g.
                // or(method(GET),method(POST)).
                builder.append(',');
            }

            builder.append(matcher);
        }
        return builder.append(')').toString();
    }
}
