/*
 * Single callback fired when a dialog's OK action is chosen.
 */
package zenralix.medical.provider.interfaces;

public interface OnDialog {
    void onOk();
}
