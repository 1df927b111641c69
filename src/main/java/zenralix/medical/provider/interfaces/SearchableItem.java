/*
 * Item in a searchable list: a display name plus a selected flag whose setter returns T.
 */
package zenralix.medical.provider.interfaces;

public interface SearchableItem<T> {
     String getName();

    boolean isSelected();
    T setSelected(boolean select);
}
