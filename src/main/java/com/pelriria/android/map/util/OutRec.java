/*
 * A mutable record for one output polygon. It holds references to OutPt points (pts and bottomPt),
 * hole and open flags, a link to another OutRec in firstLeft, a PolyNode and an index. Every field
 * is read and written through plain accessors with no validation, so any consistency between them,
 * such as a hole flag matching a firstLeft link, is kept by whichever code calls the setters.
 */
package com.pelriria.android.map.util;

import org.jetbrains.annotations.Nullable;

public final class OutRec {
    @Nullable
    private OutPt bottomPt;
    @Nullable
    private OutRec firstLeft;
    /**
     * Starts at -1 rather than Java's default 0, so a record that has never been given an index
     * reads -1.
     */
    private int idx = -1;
    private boolean isHole;
    private boolean isOpen;
    @Nullable
    private PolyNode polyNode;
    @Nullable
    private OutPt pts;

    @Nullable
    public final OutPt getPts() {
        return this.pts;
    }

    public final void setPts(@Nullable OutPt pts) {
        this.pts = pts;
    }

    @Nullable
    public final OutPt getBottomPt() {
        return this.bottomPt;
    }

    public final void setBottomPt(@Nullable OutPt bottomPt) {
        this.bottomPt = bottomPt;
    }

    @Nullable
    public final OutRec getFirstLeft() {
        return this.firstLeft;
    }

    public final void setFirstLeft(@Nullable OutRec firstLeft) {
        this.firstLeft = firstLeft;
    }

    public final boolean isHole() {
        return this.isHole;
    }

    public final void setHole(boolean isHole) {
        this.isHole = isHole;
    }

    @Nullable
    public final PolyNode getPolyNode() {
        return this.polyNode;
    }

    public final void setPolyNode(@Nullable PolyNode polyNode) {
        this.polyNode = polyNode;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final void setIdx(int idx) {
        this.idx = idx;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
