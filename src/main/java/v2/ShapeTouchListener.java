package v2;

/**
 * The effect screen as the listener of its thumbnail strip (LockableHorizontalScrollView); the
 * screen is also read as effectlist.ItemLockedListener. No entry of the strip is locked, so the
 * strip calls nothing on it.
 */
public interface ShapeTouchListener {
}
