package com.garrelor.android.designsystem.compose.components;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.DelayKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both 800 literals must change together, or the wait can go negative or fall short of the
 * intended floor.
 */
@StabilityInferred(parameters = 0)
public final class LoaderExt {
    public static final int stable = 0;

    @NotNull
    public static final LoaderExt INSTANCE = new LoaderExt();

    // Suspends for whatever remains of 800 ms since startTimeMillis.
    @Nullable
    public final Object ensureMinimumDelay(long startTimeMillis, @NotNull Continuation<? super Unit> continuation) {
        Object result = DelayKt.b((800L - RangesKt.C(System.currentTimeMillis() - startTimeMillis, 800L)), continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // the wait ended at once, reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    private LoaderExt() {
    }
}
