package com.garrelor.android.designsystem.compose.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapeKt {
    @NotNull
    private static final Shapes shapes;

    static {
        // Material Shapes takes small, medium and large corners in that order.
        shapes = new Shapes(RoundedCornerShapeKt.c(50), RoundedCornerShapeKt.h(Dp.g(20)), RoundedCornerShapeKt.h(Dp.g(0)));
    }

    @NotNull
    public static final Shapes getShapes() {
        return shapes;
    }
}
