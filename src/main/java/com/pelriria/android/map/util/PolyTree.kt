/*
 * The parentless root of a PolyNode tree, which keeps a flat list of nodes beside its children;
 * clear empties both lists.
 */
package com.pelriria.android.map.util

  class PolyTree : PolyNode() {

  private val allNodes: MutableList<PolyNode> = mutableListOf()

  fun getAllNodes(): List<PolyNode> {
    return allNodes
  }

  fun clear() {
    allNodes.clear()
    children.clear()
  }

  val totalCount: Int
    get() {
      val result: Int = allNodes.size
      if (result > 0 && children[0] != allNodes[0]) {
        return result - 1
      }
      return result
    }

  val topChild: PolyNode?
    get() = children.firstOrNull()
}
