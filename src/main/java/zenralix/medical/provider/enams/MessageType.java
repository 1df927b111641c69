/*
 * Two constants, TO and FROM, with no fields or behaviour.
 */
package zenralix.medical.provider.enams;

public enum MessageType {
    TO, FROM
}
