/*
 * Matches one piece of request text, chosen by a subclass through getText(), against a regex that
 * must cover the whole text.
 */
package com.pelriria.android.core.data.source.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

import okhttp3.Request;

public abstract class PatternMatcher implements Matcher {
    protected final Pattern pattern;

    public PatternMatcher(Pattern pattern) {
        this.pattern = pattern;
    }

    protected abstract String getText(Request request);

    @Override
    public boolean matches(Request request) {
        String text = getText(request);
        // A null text never matches. matches() needs the entire text to fit, so the pattern "a"
        // rejects "ab".
        return text != null && pattern.matcher(text).matches();
    }

    @Override
    public String failReason(Request request) {
        String text = getText(request);
        return MatcherHelper.reason(pattern.pattern(), text);
    }
}
