package unnamed

/**
 * The two anchors of a swipeable bottom sheet: fully open, or pulled down.
 */
enum class MotionState {
    EXPANDED,
    COLLAPSED,
}
