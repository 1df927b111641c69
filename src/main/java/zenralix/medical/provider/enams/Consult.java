/*
 * Three constants, CLOSE, FEES and Availability, with no fields or behaviour.
 */
package zenralix.medical.provider.enams;

public enum Consult {
    CLOSE, FEES, Availability
}
