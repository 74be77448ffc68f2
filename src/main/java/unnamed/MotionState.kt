package unnamed

/**
 * The two anchors of a swipeable header: shown in full, or folded away.
 */
enum class MotionState {
    EXPANDED,
    COLLAPSED,
}
