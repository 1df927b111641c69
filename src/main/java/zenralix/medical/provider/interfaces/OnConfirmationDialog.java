/*
 * Callbacks for a confirmation prompt: onYes for acceptance, onNo for refusal.
 */
package zenralix.medical.provider.interfaces;

public interface OnConfirmationDialog {
    void onYes();

    void onNo();
}
