/*
 * Listener told whether the keyboard became visible (true) or hidden (false).
 */
package zenralix.medical.provider.interfaces;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
