/*
 * Builds every server endpoint as a static string from one base address, taken from the
 * "medical.server" system property or a built-in default. API paths sit under "api/" and
 * translation files under "language/". All values are computed once, when the class loads, so
 * changing the property afterwards has no effect on them.
 */
package zenralix.medical.provider.api;

import zenralix.medical.provider.Utils;

public class BaseUrl
{
    /**
     * The user type is read from Utils once, at class load, and is not refreshed per request.
     */
    public static String USER_TYPE = Utils.getUserType();

    /**
     * Each base reads the property separately, and both use the same fallback, so they always
     * share one server.
     */
    private static String URL = System.getProperty("medical.server", "https://backend.example/superadmin/") + "api/";

    private static String LABEL_URL = System.getProperty("medical.server", "https://backend.example/superadmin/") + "language/";

    /**
     * There is one label file per supported language, and each is fetched from the language base.
     */
    public final static String ENGLISH_LABEL = LABEL_URL + "english.json";
    public final static String ARABIC_LABEL = LABEL_URL + "arabic.json";
    public final static String URDU_LABEL = LABEL_URL + "urdu.json";
    public final static String PERSIAN_LABEL = LABEL_URL + "persian.json";
    public final static String KURDISH_LABEL = LABEL_URL + "kurdish.json";

    /**
     * This and the endpoints below are the API base plus a fixed path segment, e.g. LOGIN is the
     * API base followed by "login".
     */
    public static final String INTIALIZE = URL + "intialize";
    /**
     * These five are not final, so other code can reassign them at runtime. The rest are fixed at
     * class load.
     */
    public static String DEVICE_REGISTRATION = URL + "device_registration";
    public static String USER_REGISTRATION = URL + "user_registration";
    public static String LOGIN = URL + "login";
    public static String FORGOTPASSWORD = URL + "forgotpassword";
    public static String EDIT_PROFILE = URL + "edit_profile";
    public static final String LOGOUT = URL + "logout";
    public static final String ADVERTISE = URL + "advertisement";
    public static final String ADVERTISE_COUNT = URL + "advertisementcounter";
    public static final String REVIEW_LIST = URL + "review_list";
    public static final String CONTACTUS = URL + "contact_us";
    public static final String CHANGE_PASSWOD = URL + "changepassword";
    public static final String REPORT = URL + "report";
    public static final String NOTIFICATION_LIST = URL + "notification_list";
    public static final String PATIENT_LIST = URL + "patientlist";
    public static final String PATIENT_DETAILS = URL + "patient_detail";
    public static final String APPOINTMENTLIST = URL + "appointmentlist";
    public static final String CANCEL_APPROVE_APPOINTMENT = URL + "cancel_approve_appointment";
    public static final String DASHBOARD = URL + "dashboard";
    public static final String MESSAGE_LIST = URL + "messagelist";
    public static final String MESSAGE_HISTORY = URL + "message_history";
    public static final String SEND_MESSAGE = URL + "send_message";
    public static final String ADD_DOCTOR = URL + "add_doctor";
    public static final String ACTIVE_INACTIVE_USER = URL + "active_inactive_user";
    public static final String DOCTOR_LIST = URL + "doctorlist";
    public static final String SERVICE_LIST = URL + "servicelist";
    public static final String DELETE_SERVICE = URL + "delete_laboratory_services";
    public static final String ADD_SERVICE = URL + "add_laboratory_services";
    public static final String GET_CONSULT_DATA = URL + "consulting_data";
    public static final String ADD_CONSULT_DATA = URL + "add_consulting_data";

}
