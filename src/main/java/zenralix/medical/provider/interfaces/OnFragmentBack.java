/*
 * Callback through which a back-button press is handed on.
 */
package zenralix.medical.provider.interfaces;

public interface OnFragmentBack {
    void onBackPress();
}
