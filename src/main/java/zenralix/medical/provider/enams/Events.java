/*
 * Event names posted on EventBus; receivers such as DoctorListActivity switch on them in onEvent.
 */
package zenralix.medical.provider.enams;

public enum Events {
    onRefresh, onRefreshSideMenu, onReload, onCancelAppointment,
    onAcceptedAppointment, onCoverImg, onRemove, onTextChanged, onSelectedChanged,
    finishAddService, NotificationRegular, NotificationMessage, onAppointmentStatusChanged
}
