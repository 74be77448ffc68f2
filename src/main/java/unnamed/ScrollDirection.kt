package unnamed

/**
 * Direction of a nested scroll as MotionNestedScroll reports it.
 */
enum class ScrollDirection {
    UP,
    DOWN,
    NOTHING,
}
