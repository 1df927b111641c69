/*
 * Resolves data-binding objects for this app's layouts in two steps. First, getLayoutId turns a
 * view tag such as "layout/activity_login_0" into the matching R.layout id. Then getDataBinder
 * switches on that id and calls the static bind(view, component) of that layout's binding class.
 * Each step returns a sentinel for input it does not recognise: 0 from the tag lookup and null
 * from the binder lookup, so an unknown tag reaches the caller as a null binding rather than an
 * exception. convertBrIdToString is a separate lookup from a small integer to a property name,
 * read from the static InnerBrLookup table, which is the only data the class keeps between calls.
 */
package android.databinding;

import android.view.View;

import zenralix.medical.provider.databinding.ActivityAddDoctorBinding;
import zenralix.medical.provider.databinding.ActivityAddServicesBinding;
import zenralix.medical.provider.databinding.ActivityAppointmentBinding;
import zenralix.medical.provider.databinding.ActivityAppointmentDetailBinding;
import zenralix.medical.provider.databinding.ActivityBaseBinding;
import zenralix.medical.provider.databinding.ActivityCancelAppointmentBinding;
import zenralix.medical.provider.databinding.ActivityChangePasswordBinding;
import zenralix.medical.provider.databinding.ActivityCmsBinding;
import zenralix.medical.provider.databinding.ActivityConsultSettingsBinding;
import zenralix.medical.provider.databinding.ActivityConsultTimeBinding;
import zenralix.medical.provider.databinding.ActivityContactUsBinding;
import zenralix.medical.provider.databinding.ActivityDoctorDetailBinding;
import zenralix.medical.provider.databinding.ActivityDoctorListBinding;
import zenralix.medical.provider.databinding.ActivityEditServicesBinding;
import zenralix.medical.provider.databinding.ActivityFilterBinding;
import zenralix.medical.provider.databinding.ActivityForgotPasswordBinding;
import zenralix.medical.provider.databinding.ActivityHomeBinding;
import zenralix.medical.provider.databinding.ActivityHospitalProfileBinding;
import zenralix.medical.provider.databinding.ActivityHospitalReportsBinding;
import zenralix.medical.provider.databinding.ActivityLaboratoryProfileBinding;
import zenralix.medical.provider.databinding.ActivityLaboratoryReportsBinding;
import zenralix.medical.provider.databinding.ActivityLanguageBinding;
import zenralix.medical.provider.databinding.ActivityLoginBinding;
import zenralix.medical.provider.databinding.ActivityMessageListBinding;
import zenralix.medical.provider.databinding.ActivityMessagesBinding;
import zenralix.medical.provider.databinding.ActivityNoInternetBinding;
import zenralix.medical.provider.databinding.ActivityNotificationBinding;
import zenralix.medical.provider.databinding.ActivityPatientBinding;
import zenralix.medical.provider.databinding.ActivityPatientProfileBinding;
import zenralix.medical.provider.databinding.ActivityReportsBinding;
import zenralix.medical.provider.databinding.ActivityReviewDetailBinding;
import zenralix.medical.provider.databinding.ActivityReviewListBinding;
import zenralix.medical.provider.databinding.ActivityServicesBinding;
import zenralix.medical.provider.databinding.ActivitySignUpBinding;
import zenralix.medical.provider.databinding.ActivitySignUpHospitalBinding;
import zenralix.medical.provider.databinding.ActivitySignUpLaboratoryBinding;
import zenralix.medical.provider.databinding.ActivitySplashBinding;
import zenralix.medical.provider.databinding.ActivityUserTypeBinding;
import zenralix.medical.provider.databinding.ActivityViewProfileBinding;
import zenralix.medical.provider.databinding.DialogConfirmationBinding;
import zenralix.medical.provider.databinding.DialogCountrySelectionBinding;
import zenralix.medical.provider.databinding.DialogSimpleBinding;
import zenralix.medical.provider.databinding.FooterBinding;
import zenralix.medical.provider.databinding.ImageSelectingOptionBinding;
import zenralix.medical.provider.databinding.MessageActionViewBinding;
import zenralix.medical.provider.databinding.PagerItemBinding;
import zenralix.medical.provider.databinding.RowAddServiceListItemBinding;
import zenralix.medical.provider.databinding.RowAppointmentBinding;
import zenralix.medical.provider.databinding.RowCameraDialogBinding;
import zenralix.medical.provider.databinding.RowConsultTimeBinding;
import zenralix.medical.provider.databinding.RowDoctorListItemBinding;
import zenralix.medical.provider.databinding.RowDrawerHeaderBinding;
import zenralix.medical.provider.databinding.RowDrawerListItemBinding;
import zenralix.medical.provider.databinding.RowEditServiceListItemBinding;
import zenralix.medical.provider.databinding.RowFilterSortByListItemBinding;
import zenralix.medical.provider.databinding.RowListItemBinding;
import zenralix.medical.provider.databinding.RowMessageFromListItemBinding;
import zenralix.medical.provider.databinding.RowMessageToListItemBinding;
import zenralix.medical.provider.databinding.RowMessagesListItemBinding;
import zenralix.medical.provider.databinding.RowNotificationListItemBinding;
import zenralix.medical.provider.databinding.RowPatientListItemBinding;
import zenralix.medical.provider.databinding.RowPatientimageBinding;
import zenralix.medical.provider.databinding.RowProfileAppointmentBinding;
import zenralix.medical.provider.databinding.RowReviewListItemBinding;
import zenralix.medical.provider.databinding.RowServiceListItemBinding;
import zenralix.medical.provider.databinding.RowTabAppointmentListItemBinding;

/**
 * Package-private and without per-instance state, so one instance can serve any number of lookups.
 * Each method's result depends only on its arguments, the R.layout constants and the static name
 * table.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view whose layout is layoutId, or null when layoutId is none of the
   * 66 layouts listed. The component argument is passed through unchanged to the chosen bind call,
   * so this method adds nothing to the binding beyond picking its class.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // R.layout values are compile-time constants in the app module, which is what lets them serve
    // as case labels. Every branch returns, so no case falls into the next. The branches are
    // alphabetical by layout name, but that order has no effect on matching. A new layout needs a
    // case here and a matching tag branch in getLayoutId, or its views resolve to null.
    switch(layoutId) {
                // Activity screens come first. For example, a layoutId equal to
                // R.layout.activity_add_doctor returns ActivityAddDoctorBinding.bind(view,
                // bindingComponent), and no later case is tested.
                case zenralix.medical.provider.R.layout.activity_add_doctor:
                  return ActivityAddDoctorBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_add_services:
                  return ActivityAddServicesBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_appointment:
                  return ActivityAppointmentBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_appointment_detail:
                  return ActivityAppointmentDetailBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_base:
                  return ActivityBaseBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_cancel_appointment:
                  return ActivityCancelAppointmentBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_change_password:
                  return ActivityChangePasswordBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_cms:
                  return ActivityCmsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_consult_settings:
                  return ActivityConsultSettingsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_consult_time:
                  return ActivityConsultTimeBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_contact_us:
                  return ActivityContactUsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_doctor_detail:
                  return ActivityDoctorDetailBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_doctor_list:
                  return ActivityDoctorListBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_edit_services:
                  return ActivityEditServicesBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_filter:
                  return ActivityFilterBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_forgot_password:
                  return ActivityForgotPasswordBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_home:
                  return ActivityHomeBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_hospital_profile:
                  return ActivityHospitalProfileBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_hospital_reports:
                  return ActivityHospitalReportsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_laboratory_profile:
                  return ActivityLaboratoryProfileBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_laboratory_reports:
                  return ActivityLaboratoryReportsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_language:
                  return ActivityLanguageBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_login:
                  return ActivityLoginBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_message_list:
                  return ActivityMessageListBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_messages:
                  return ActivityMessagesBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_no_internet:
                  return ActivityNoInternetBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_notification:
                  return ActivityNotificationBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_patient:
                  return ActivityPatientBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_patient_profile:
                  return ActivityPatientProfileBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_reports:
                  return ActivityReportsBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_review_detail:
                  return ActivityReviewDetailBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_review_list:
                  return ActivityReviewListBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_services:
                  return ActivityServicesBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_sign_up:
                  return ActivitySignUpBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_sign_up_hospital:
                  return ActivitySignUpHospitalBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_sign_up_laboratory:
                  return ActivitySignUpLaboratoryBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_splash:
                  return ActivitySplashBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_user_type:
                  return ActivityUserTypeBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.activity_view_profile:
                  return ActivityViewProfileBinding.bind(view, bindingComponent);
                // Dialog layouts follow the activity layouts and are bound the same way. The
                // mapper treats every layout alike, whatever kind of window later shows the view.
                case zenralix.medical.provider.R.layout.dialog_confirmation:
                  return DialogConfirmationBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.dialog_country_selection:
                  return DialogCountrySelectionBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.dialog_simple:
                  return DialogSimpleBinding.bind(view, bindingComponent);
                // Layouts without an activity, dialog or row prefix sit between the dialogs and
                // the rows, and each still maps one-to-one to its own binding class.
                case zenralix.medical.provider.R.layout.footer:
                  return FooterBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.image_selecting_option:
                  return ImageSelectingOptionBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.message_action_view:
                  return MessageActionViewBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.pager_item:
                  return PagerItemBinding.bind(view, bindingComponent);
                // List-row layouts form the last group, running from row_add_service_list_item
                // through row_tab_appointment_list_item.
                case zenralix.medical.provider.R.layout.row_add_service_list_item:
                  return RowAddServiceListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_appointment:
                  return RowAppointmentBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_camera_dialog:
                  return RowCameraDialogBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_consult_time:
                  return RowConsultTimeBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_doctor_list_item:
                  return RowDoctorListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_drawer_header:
                  return RowDrawerHeaderBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_drawer_list_item:
                  return RowDrawerListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_edit_service_list_item:
                  return RowEditServiceListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_filter_sort_by_list_item:
                  return RowFilterSortByListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_list_item:
                  return RowListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_message_from_list_item:
                  return RowMessageFromListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_message_to_list_item:
                  return RowMessageToListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_messages_list_item:
                  return RowMessagesListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_notification_list_item:
                  return RowNotificationListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_patient_list_item:
                  return RowPatientListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_patientimage:
                  return RowPatientimageBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_profile_appointment:
                  return RowProfileAppointmentBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_review_list_item:
                  return RowReviewListItemBinding.bind(view, bindingComponent);
                case zenralix.medical.provider.R.layout.row_service_list_item:
                  return RowServiceListItemBinding.bind(view, bindingComponent);
                // Last case. Any other layoutId leaves the switch, including the 0 that
                // getLayoutId returns for an unrecognised tag.
                case zenralix.medical.provider.R.layout.row_tab_appointment_list_item:
                  return RowTabAppointmentListItemBinding.bind(view, bindingComponent);
        }
    // An unmapped layout is reported by null, not by an exception, so callers must check the
    // result before using it.
    return null;
  }
  /**
   * Overload for a layout whose root is an array of views. It returns null for every layoutId, so
   * none of the layouts in the switch above can be bound through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a view tag to its layout id. It switches on tag.hashCode() and then confirms the exact
   * string, because different strings can share a hash code. Only tags of the form
   * "layout/<name>_0" for the 66 names below are recognised. The same name with another suffix,
   * another prefix or different letter case returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called; calling it on null would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java language specification. The literal case labels
    // therefore stay valid on every run and device, as long as the tag strings themselves are
    // unchanged.
    final int code = tag.hashCode();
    // Each case label is the hash of the one string that case then compares against. Labels must
    // be unique in a Java switch, so a new tag whose hash equals an existing label must be added
    // as a second equals check inside that case, not as a new case.
    switch(code) {
      // Worked path: tag "layout/activity_services_0" lands here by its hash, equals confirms it,
      // and R.layout.activity_services is returned. Any other string with this same hash fails
      // equals, breaks out, and ends at the final return 0.
      case -2136617638: {
        if(tag.equals("layout/activity_services_0")) {
          return zenralix.medical.provider.R.layout.activity_services;
        }
        // Uses break rather than return, so a hash match with the wrong text falls through to the
        // single return 0 after the switch, like every other miss.
        break;
      }
      // Cases are sorted by ascending hash value only for reading; a switch matches its labels the
      // same way in any order.
      case -2102576440: {
        if(tag.equals("layout/activity_messages_0")) {
          return zenralix.medical.provider.R.layout.activity_messages;
        }
        break;
      }
      case -2018068683: {
        if(tag.equals("layout/activity_patient_profile_0")) {
          return zenralix.medical.provider.R.layout.activity_patient_profile;
        }
        break;
      }
      case -1980188328: {
        if(tag.equals("layout/dialog_confirmation_0")) {
          return zenralix.medical.provider.R.layout.dialog_confirmation;
        }
        break;
      }
      case -1880648507: {
        if(tag.equals("layout/pager_item_0")) {
          return zenralix.medical.provider.R.layout.pager_item;
        }
        break;
      }
      case -1863517959: {
        if(tag.equals("layout/activity_add_doctor_0")) {
          return zenralix.medical.provider.R.layout.activity_add_doctor;
        }
        break;
      }
      case -1851018589: {
        if(tag.equals("layout/activity_sign_up_0")) {
          return zenralix.medical.provider.R.layout.activity_sign_up;
        }
        break;
      }
      case -1754007257: {
        if(tag.equals("layout/activity_notification_0")) {
          return zenralix.medical.provider.R.layout.activity_notification;
        }
        break;
      }
      case -1743898798: {
        if(tag.equals("layout/activity_message_list_0")) {
          return zenralix.medical.provider.R.layout.activity_message_list;
        }
        break;
      }
      case -1736667374: {
        if(tag.equals("layout/activity_consult_settings_0")) {
          return zenralix.medical.provider.R.layout.activity_consult_settings;
        }
        break;
      }
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
          return zenralix.medical.provider.R.layout.activity_change_password;
        }
        break;
      }
      case -1683973560: {
        if(tag.equals("layout/image_selecting_option_0")) {
          return zenralix.medical.provider.R.layout.image_selecting_option;
        }
        break;
      }
      case -1657767153: {
        if(tag.equals("layout/activity_cms_0")) {
          return zenralix.medical.provider.R.layout.activity_cms;
        }
        break;
      }
      case -1653335087: {
        if(tag.equals("layout/footer_0")) {
          return zenralix.medical.provider.R.layout.footer;
        }
        break;
      }
      case -1552271351: {
        if(tag.equals("layout/row_camera_dialog_0")) {
          return zenralix.medical.provider.R.layout.row_camera_dialog;
        }
        break;
      }
      case -1508187980: {
        if(tag.equals("layout/activity_filter_0")) {
          return zenralix.medical.provider.R.layout.activity_filter;
        }
        break;
      }
      case -1447924895: {
        if(tag.equals("layout/row_filter_sort_by_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_filter_sort_by_list_item;
        }
        break;
      }
      case -1284550405: {
        if(tag.equals("layout/row_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_list_item;
        }
        break;
      }
      case -1259218067: {
        if(tag.equals("layout/activity_appointment_detail_0")) {
          return zenralix.medical.provider.R.layout.activity_appointment_detail;
        }
        break;
      }
      case -1215713541: {
        if(tag.equals("layout/row_notification_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_notification_list_item;
        }
        break;
      }
      case -980157007: {
        if(tag.equals("layout/row_tab_appointment_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_tab_appointment_list_item;
        }
        break;
      }
      case -836538430: {
        if(tag.equals("layout/row_drawer_header_0")) {
          return zenralix.medical.provider.R.layout.row_drawer_header;
        }
        break;
      }
      case -819878719: {
        if(tag.equals("layout/row_patient_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_patient_list_item;
        }
        break;
      }
      case -805887984: {
        if(tag.equals("layout/row_edit_service_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_edit_service_list_item;
        }
        break;
      }
      case -798510511: {
        if(tag.equals("layout/activity_sign_up_laboratory_0")) {
          return zenralix.medical.provider.R.layout.activity_sign_up_laboratory;
        }
        break;
      }
      case -720292285: {
        if(tag.equals("layout/row_message_to_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_message_to_list_item;
        }
        break;
      }
      case -692750223: {
        if(tag.equals("layout/row_service_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_service_list_item;
        }
        break;
      }
      case -687882428: {
        if(tag.equals("layout/activity_doctor_list_0")) {
          return zenralix.medical.provider.R.layout.activity_doctor_list;
        }
        break;
      }
      case -687460970: {
        if(tag.equals("layout/activity_cancel_appointment_0")) {
          return zenralix.medical.provider.R.layout.activity_cancel_appointment;
        }
        break;
      }
      case -658255035: {
        if(tag.equals("layout/activity_no_internet_0")) {
          return zenralix.medical.provider.R.layout.activity_no_internet;
        }
        break;
      }
      case -588351020: {
        if(tag.equals("layout/activity_language_0")) {
          return zenralix.medical.provider.R.layout.activity_language;
        }
        break;
      }
      case -431224250: {
        if(tag.equals("layout/row_appointment_0")) {
          return zenralix.medical.provider.R.layout.row_appointment;
        }
        break;
      }
      case -400295761: {
        if(tag.equals("layout/row_doctor_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_doctor_list_item;
        }
        break;
      }
      // Cross-method trace: "layout/activity_login_0" yields R.layout.activity_login here, and
      // getDataBinder given that id returns ActivityLoginBinding.bind(view, component).
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return zenralix.medical.provider.R.layout.activity_login;
        }
        break;
      }
      case -134491230: {
        if(tag.equals("layout/dialog_country_selection_0")) {
          return zenralix.medical.provider.R.layout.dialog_country_selection;
        }
        break;
      }
      case -59063720: {
        if(tag.equals("layout/activity_sign_up_hospital_0")) {
          return zenralix.medical.provider.R.layout.activity_sign_up_hospital;
        }
        break;
      }
      case -1510692: {
        if(tag.equals("layout/row_messages_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_messages_list_item;
        }
        break;
      }
      case -15372: {
        if(tag.equals("layout/activity_user_type_0")) {
          return zenralix.medical.provider.R.layout.activity_user_type;
        }
        break;
      }
      case 41801939: {
        if(tag.equals("layout/row_add_service_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_add_service_list_item;
        }
        break;
      }
      case 53062987: {
        if(tag.equals("layout/activity_view_profile_0")) {
          return zenralix.medical.provider.R.layout.activity_view_profile;
        }
        break;
      }
      case 68762871: {
        if(tag.equals("layout/activity_doctor_detail_0")) {
          return zenralix.medical.provider.R.layout.activity_doctor_detail;
        }
        break;
      }
      case 69553720: {
        if(tag.equals("layout/activity_add_services_0")) {
          return zenralix.medical.provider.R.layout.activity_add_services;
        }
        break;
      }
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return zenralix.medical.provider.R.layout.activity_base;
        }
        break;
      }
      case 250794556: {
        if(tag.equals("layout/activity_consult_time_0")) {
          return zenralix.medical.provider.R.layout.activity_consult_time;
        }
        break;
      }
      case 273489184: {
        if(tag.equals("layout/activity_hospital_profile_0")) {
          return zenralix.medical.provider.R.layout.activity_hospital_profile;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return zenralix.medical.provider.R.layout.activity_home;
        }
        break;
      }
      case 479458021: {
        if(tag.equals("layout/activity_appointment_0")) {
          return zenralix.medical.provider.R.layout.activity_appointment;
        }
        break;
      }
      case 604921241: {
        if(tag.equals("layout/activity_contact_us_0")) {
          return zenralix.medical.provider.R.layout.activity_contact_us;
        }
        break;
      }
      case 706130992: {
        if(tag.equals("layout/row_profile_appointment_0")) {
          return zenralix.medical.provider.R.layout.row_profile_appointment;
        }
        break;
      }
      case 790374321: {
        if(tag.equals("layout/row_patientimage_0")) {
          return zenralix.medical.provider.R.layout.row_patientimage;
        }
        break;
      }
      case 925579190: {
        if(tag.equals("layout/activity_hospital_reports_0")) {
          return zenralix.medical.provider.R.layout.activity_hospital_reports;
        }
        break;
      }
      case 952553832: {
        if(tag.equals("layout/row_review_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_review_list_item;
        }
        break;
      }
      case 1018876805: {
        if(tag.equals("layout/activity_reports_0")) {
          return zenralix.medical.provider.R.layout.activity_reports;
        }
        break;
      }
      case 1028600651: {
        if(tag.equals("layout/activity_patient_0")) {
          return zenralix.medical.provider.R.layout.activity_patient;
        }
        break;
      }
      case 1374041473: {
        if(tag.equals("layout/row_drawer_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_drawer_list_item;
        }
        break;
      }
      case 1400725781: {
        if(tag.equals("layout/dialog_simple_0")) {
          return zenralix.medical.provider.R.layout.dialog_simple;
        }
        break;
      }
      case 1462600857: {
        if(tag.equals("layout/activity_laboratory_profile_0")) {
          return zenralix.medical.provider.R.layout.activity_laboratory_profile;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return zenralix.medical.provider.R.layout.activity_splash;
        }
        break;
      }
      case 1606719211: {
        if(tag.equals("layout/activity_review_list_0")) {
          return zenralix.medical.provider.R.layout.activity_review_list;
        }
        break;
      }
      case 1720665058: {
        if(tag.equals("layout/message_action_view_0")) {
          return zenralix.medical.provider.R.layout.message_action_view;
        }
        break;
      }
      case 1775435517: {
        if(tag.equals("layout/activity_forgot_password_0")) {
          return zenralix.medical.provider.R.layout.activity_forgot_password;
        }
        break;
      }
      case 1862715102: {
        if(tag.equals("layout/activity_review_detail_0")) {
          return zenralix.medical.provider.R.layout.activity_review_detail;
        }
        break;
      }
      case 2006427762: {
        if(tag.equals("layout/row_message_from_list_item_0")) {
          return zenralix.medical.provider.R.layout.row_message_from_list_item;
        }
        break;
      }
      case 2084415227: {
        if(tag.equals("layout/row_consult_time_0")) {
          return zenralix.medical.provider.R.layout.row_consult_time;
        }
        break;
      }
      case 2114690863: {
        if(tag.equals("layout/activity_laboratory_reports_0")) {
          return zenralix.medical.provider.R.layout.activity_laboratory_reports;
        }
        break;
      }
      // Last recognised tag. Together with the cases above it, the lookup covers the same 66
      // layouts as the switch in getDataBinder.
      case 2131202041: {
        if(tag.equals("layout/activity_edit_services_0")) {
          return zenralix.medical.provider.R.layout.activity_edit_services;
        }
        break;
      }
    }
    // Reached for an unknown hash, or for a hash match whose text differs. Android never assigns 0
    // as a resource id, so passing this value to getDataBinder finds no case and yields null.
    return 0;
  }
  /**
   * Turns a local id into a property name by using it as an index into InnerBrLookup.sKeys. The
   * array position is the id, so inserting, removing or reordering a name changes the result for
   * every id after it.
   */
  String convertBrIdToString(int localId) {
    // The bounds check stops negative or too-large ids from throwing
    // ArrayIndexOutOfBoundsException. With the 26 names below, ids 0 through 25 resolve, while -1
    // or 26 give null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // For example, 0 gives "_all", 1 gives "appointment" and 25 gives "unreadMsg".
      return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range ids give null, the same way the other two lookups report input they do not
    // recognise.
    return null;
  }
    /**
     * A nested holder class, so the name table is built only when the class is first touched. In
     * the code here, that happens on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
    /**
     * "_all" sits at index 0 and the remaining names follow in alphabetical order. Each name must
     * stay at its index, because callers get names purely by position.
     */
    static String[] sKeys = new String[] {
      "_all",
      "appointment",
      "appointmentStatus",
      "area",
      "certificate",
      "city",
      "country",
      "data",
      "doctor",
      "drawerItem",
      "endTime",
      "hospital",
      "msg",
      "notification",
      "profile",
      "review",
      "selected",
      "service",
      "size",
      "speciallity",
      "startTime",
      "status",
      "time",
      "title",
      "type",
      "unreadMsg"};
  }
}
