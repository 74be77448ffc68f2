package com.pelriria.android.map.util

 //OutPt: vertex data structure for clipping solutions
class OutPt(index: Int, pt: IntPoint) {

  var index = index
  val point = IntPoint()
  lateinit var next: OutPt
  lateinit var prev: OutPt

  init {
      // Coordinates are copied, so later changes to pt do not move this vertex.
      this.point.x = pt.x
      this.point.y = pt.y
  }
}
