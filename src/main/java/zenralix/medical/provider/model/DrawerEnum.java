/*
 * Fixed set of thirteen constants; ordinal() and values() follow this declaration order.
 */
package zenralix.medical.provider.model;

public enum DrawerEnum {
    Doctors,
    Notifications,
    Services,
    Consult,
    Messages,
    ChangePassword,
    Share,
    ContactUs,
    AboutUs,
    TermsAndCondition,
    Reviews,
    Language,
    Logout
}
