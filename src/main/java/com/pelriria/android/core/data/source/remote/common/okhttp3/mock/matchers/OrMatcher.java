/*
 * Combines matchers so that a request passes when any one of them accepts it. The constructor
 * seeds two matchers and add() appends more to the same list. matches() tries them in insertion
 * order and stops at the first success. failReason() and toString() walk the whole list and wrap
 * each member's reason or description in "or(...)".
 */
package com.pelriria.android.core.data.source.remote.common.okhttp3.mock.matchers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class OrMatcher implements Matcher {
    private final List<Matcher> matchers = new ArrayList<>();

    public OrMatcher(Matcher matcher1, Matcher matcher2) {
        add(matcher1);
        add(matcher2);
    }

    /**
     * Added matchers join the end of the list, so they are tried after the earlier ones.
     */
    public void add(Matcher matcher) {
        matchers.add(matcher);
    }


    @Override
    public boolean matches(Request request) {
        for (Matcher matcher : matchers) {
            // This returns at once, so later matchers are never consulted after one accepts.
            if (matcher.matches(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String failReason(Request request) {
        // Example: two method matchers for GET and POST, given a PUT request, give
        // "or(expected=GET;actual=PUT, expected=POST;actual=PUT)".
        final StringBuilder sb = new StringBuilder("or(");
        boolean first = true;
        for (Matcher matcher : matchers) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(matcher.failReason(request));
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("or(");
        boolean first = true;
        for (Matcher matcher : matchers) {
            if (first) {
                first = false;
            } else {
                // This join uses a bare comma, while failReason uses ", ".
                sb.append(',');
            }
            sb.append(matcher);
        }
        sb.append(')');
        return sb.toString();
    }
}
