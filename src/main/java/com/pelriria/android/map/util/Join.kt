/*
 * Holds two replaceable OutPt links, kept by reference, plus an offset point fixed at
 * construction.
 */
package com.pelriria.android.map.util

internal class Join
constructor(
    outPt1: OutPt? = null,
    outPt2: OutPt? = null,
    offPt: IntPoint
) {
    private var outPt1: OutPt? = null
    private var outPt2: OutPt? = null
    private val offPt: IntPoint

    fun getOffPt(): IntPoint {
        return offPt
    }

    fun getOutPt1(): OutPt? {
        return outPt1
    }
    fun getOutPt2(): OutPt? {
        return outPt2
    }
    fun setOutPt1(outPt1: OutPt?) {
        this.outPt1 = outPt1
    }
    fun setOutPt2(outPt2: OutPt?) {
        this.outPt2 = outPt2
    }

    init {
        this.outPt1 = outPt1
        this.outPt2 = outPt2
        this.offPt = IntPoint()
        // Here offPt is the constructor parameter, which shadows the property, so its x and y are
        // copied and later edits to the caller's point do not reach this Join.
        offPt.let {
            this.offPt.apply {
                x = it.x
                y = it.y
            }
        }
    }
}
