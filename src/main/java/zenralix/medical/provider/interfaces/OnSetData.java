/*
 * Generic callback that delivers one value of type T to its receiver.
 */
package zenralix.medical.provider.interfaces;

public interface OnSetData<T> {
    void onSetData(T data);
}
