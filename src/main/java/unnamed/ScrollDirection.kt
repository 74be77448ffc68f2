package unnamed

/**
 * Direction of the last nested scroll, as MotionNestedScroll reports it.
 */
enum class ScrollDirection {
    UP,
    DOWN,
    NOTHING,
}
