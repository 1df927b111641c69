/*
 * Callback that hands over the item picked from a searchable list.
 */
package zenralix.medical.provider.interfaces;

public interface OnSearchableDialog<T> {
    void onItemSelected(T type);
}
