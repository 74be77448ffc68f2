/*
 * Nodes of a tree of polygon contours, each holding its points, a parent link and ordered
 * children. addChild stores each child's slot, so firstChild and nextSibling can step through the
 * tree depth-first.
 */
package com.pelriria.android.map.util

open class PolyNode(
    val joinType: JoinType? = null,
    val endType: EndType? = null
) {
  var parent: PolyNode? = null
  private var index = 0
  var visited = false
  val contour: MutableList<IntPoint> = mutableListOf()
  val children: ArrayList<PolyNode> = arrayListOf()

  fun addChild(child: PolyNode) {
    val cnt = children.size
    children.add(child)
    child.parent = this
    child.index = cnt
  }

  /**
   * Each ancestor flips the result: a parentless node gives true, its children false, and its
   * grandchildren true.
   */
  fun getIsHole(): Boolean {
    var result = true
    var c = parent
    while (c != null) {
      result = !result
      c = c.parent
    }
    return result
  }

  val childCount: Int
    get() = this.children.size

  val firstChild: PolyNode?
    get() = if (children.isNotEmpty()) this.children[0] else nextSibling

  val nextSibling: PolyNode?
    get() {
      return parent?.let {
          if (index == it.children.size - 1) {
              it.nextSibling
          } else {
              it.children[index + 1]
          }
      }
    }
}
