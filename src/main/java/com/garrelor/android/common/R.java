package com.garrelor.android.common;

public final class R {
    private R() {
    }
}
