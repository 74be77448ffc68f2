// Stand-in for com.facebook.FacebookCallback (Facebook SDK; the served SDK clashes with the tree's
// own com.facebook files): the result callback of a Facebook login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
