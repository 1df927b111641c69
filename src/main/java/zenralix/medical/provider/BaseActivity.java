/*
 * Base screen for the provider app: it sets the font and locale, then inflates one shared layout
 * that holds the toolbar, search view, footer tabs and navigation drawer, and offers helpers that
 * subclasses call to set titles, hide parts or turn on the drawer. The drawer is built from the
 * stored profile and the user type ("1", "2" or "3"), and the same type also picks the reports and
 * profile screens. A drawer click only stores a pending Intent and closes the drawer;
 * onDrawerSlide starts that Intent once the drawer is almost shut. Logout posts to the server and,
 * if it succeeds, clears the stored login and goes back to user-type selection.
 */
package zenralix.medical.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.JsonSyntaxException;

import zenralix.medical.provider.aboutus.CMSActivity;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.apimodel.Profile;
import zenralix.medical.provider.appointment.AppointmentActivity;
import zenralix.medical.provider.changepassword.ChangePasswordActivity;
import zenralix.medical.provider.contactus.ContactUsActivity;
import zenralix.medical.provider.databinding.ActivityBaseBinding;
import zenralix.medical.provider.databinding.RowDrawerHeaderBinding;
import zenralix.medical.provider.databinding.RowDrawerListItemBinding;
import zenralix.medical.provider.doctor.ConsultSettingsActivity;
import zenralix.medical.provider.doctor.DoctorListActivity;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.language.LanguageActivity;
import zenralix.medical.provider.messages.MessageListActivity;
import zenralix.medical.provider.model.DrawerEnum;
import zenralix.medical.provider.model.DrawerItem;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.notification.NotificationActivity;
import zenralix.medical.provider.patient.PatientActivity;
import zenralix.medical.provider.profile.HospitalProfileActivity;
import zenralix.medical.provider.profile.LaboratoryProfileActivity;
import zenralix.medical.provider.profile.ViewProfileActivity;
import zenralix.medical.provider.report.HospitalReportsActivity;
import zenralix.medical.provider.report.LaboratoryReportsActivity;
import zenralix.medical.provider.report.ReportsActivity;
import zenralix.medical.provider.review.ReviewListActivity;
import zenralix.medical.provider.services.ServicesActivity;
import zenralix.medical.provider.usertype.UserTypeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@SuppressLint("Registered")
public class BaseActivity extends AbstractBaseActivity implements View.OnClickListener, DrawerLayout.DrawerListener {

    /**
     * Alias for this activity, so the anonymous listeners and callbacks below can pass it as a
     * Context.
     */
    public BaseActivity me;
    public FragmentManager fragmentManager;
    /**
     * Prefix for android.resource URIs in this app's package; a resource id or name is appended to
     * build a full URI.
     */
    public String url;
    public ActivityBaseBinding baseBinding;
    private DrawerRecyclerAdapter adapter;
    /**
     * Mixed list for the drawer: index 0 is always the Profile header, and every later entry is a
     * DrawerItem.
     */
    private List<Object> drawerItemArrayList = new ArrayList<>();
    /**
     * Screen waiting to be opened after the drawer closes; null when nothing is pending.
     */
    private Intent intent;
    protected Profile mProfile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default font is set before the layout is inflated, so the views in it are created
        // with that font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.calibri_font))
                .setFontAttrId(R.attr.fontPath)
                .build());

        // The locale is chosen before setContentView so the layout uses it: direction "ltr" gives
        // "en", and any other value gives "ar".
        Utils.setMyLocale(this, Utils.getLanguageDirection(this).equalsIgnoreCase("ltr") ? "en" : "ar");
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        init();
    }

    private void init() {
        me = this;
        // me must be set before anything else here, because the footer listeners and the url
        // prefix both read it.
        url = "android.resource://" + me.getPackageName() + "/";
        setToolBar(baseBinding.mToolbar);

        // Footer Item ClickListeners
        baseBinding.footerLayout.llDashboard.setOnClickListener(me);
        baseBinding.footerLayout.llAppointment.setOnClickListener(me);
        baseBinding.footerLayout.llPatients.setOnClickListener(me);
        baseBinding.footerLayout.llReports.setOnClickListener(me);

        fragmentManager = getSupportFragmentManager();
        baseBinding.mSearchView.setHint(Label.getLabel(getString(R.string.search)));
        // If no redirect target has been set, the splash screen is used as the default.
        if (getRedirectClass() == null)
            setRedirectClass(SplashActivity.class);

    }

    /**
     * Prepares the toolbar as a back-arrow bar with no title and locks the drawer closed, so
     * screens that never call setNavigationView have no drawer to swipe open. Any exception, for
     * example a null action bar, is printed and skipped, so setup never crashes here.
     */
    protected void setToolBar(Toolbar mToolBar) {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getWindow().setWindowAnimations(0);
            setSupportActionBar(mToolBar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The arrow drawable follows the reading direction, so it points left for LTR and is
            // mirrored for RTL.
            getSupportActionBar().setHomeAsUpIndicator(MyApplication.isLTR ? R.drawable.ic_back_arrow : R.drawable.ic_back_arrow_rtl);
            baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); // disable scrolling
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the font library apply the configured font to every view
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Turns the locked back-arrow toolbar into a drawer screen. This activity is added as a
     * listener first so onDrawerSlide can run pending launches, the toggle then syncs the icon
     * state, and after that the menu icon replaces the back arrow. The scrim is made transparent
     * and the drawer unlocked so it can be swiped open.
     */
    protected void setNavigationView() {
        setDrawerData();
        DrawerLayout drawer = baseBinding.drawerLayout;
        drawer.addDrawerListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, baseBinding.mToolbar,
                0, 0);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_manu_bar);
        baseBinding.drawerLayout.setScrimColor(ContextCompat.getColor(me, android.R.color.transparent));
        baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Joins the file names with commas and no spaces, for example [a.jpg, b.pdf] gives
     * "a.jpg,b.pdf"; an empty list gives "".
     */
    protected String getFileNames(ArrayList<File> arrayList) {
        String selectedItems = "";
        for (File item : arrayList) {
            if (selectedItems.isEmpty()) {
                selectedItems = item.getName();
            } else {
                selectedItems += "," + item.getName();
            }
        }
        return selectedItems;
    }

    /**
     * Rebuilds the drawer list from the stored profile and the current user type. It can be called
     * again, for example after the profile changes: the list is cleared first so entries are not
     * added twice.
     */
    protected void setDrawerData() {
        drawerItemArrayList.clear();
        try {
            // Stored profile JSON that cannot be parsed is printed and ignored, and the null check
            // below then falls back to an empty Profile, so the header slot is never null.
            mProfile = MyApplication.getGsonInstance().fromJson(Utils.getProfile(me),
                    Profile.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (mProfile == null)
            mProfile = new Profile();

        drawerItemArrayList.add(mProfile);
        // Type "1" gets Consult, Notifications and Messages; "2" gets Doctors and Notifications;
        // "3" gets Services, Consult, Notifications and Messages. Any other value adds no role
        // entries, and only the shared entries below appear.
        switch (Utils.getUserType()) {
            case "1":
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(R.string.consulting)).setDrawerEnum(DrawerEnum.Consult).setImgRes(R.drawable.ic_consult));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_notifications))).setDrawerEnum(DrawerEnum.Notifications).setImgRes(R.drawable.icon_notification));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_messages))).setDrawerEnum(DrawerEnum.Messages).setImgRes(R.drawable.icon_message));
                break;
            case "2":
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_doctors))).setDrawerEnum(DrawerEnum.Doctors).setImgRes(R.drawable.icon_doctor));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_notifications))).setDrawerEnum(DrawerEnum.Notifications).setImgRes(R.drawable.icon_notification));
                break;
            case "3":
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_services))).setDrawerEnum(DrawerEnum.Services).setImgRes(R.drawable.icon_service));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(R.string.consulting)).setDrawerEnum(DrawerEnum.Consult).setImgRes(R.drawable.ic_consult));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_notifications))).setDrawerEnum(DrawerEnum.Notifications).setImgRes(R.drawable.icon_notification));
                drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_messages))).setDrawerEnum(DrawerEnum.Messages).setImgRes(R.drawable.icon_message));
                break;
        }
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_changePassword))).setDrawerEnum(DrawerEnum.ChangePassword).setImgRes(R.drawable.icon_password));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_share))).setDrawerEnum(DrawerEnum.Share).setImgRes(R.drawable.icon_share));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_contactUs))).setDrawerEnum(DrawerEnum.ContactUs).setImgRes(R.drawable.icon_contactus));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_aboutUs))).setDrawerEnum(DrawerEnum.AboutUs).setImgRes(R.drawable.icon_aboutus));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.terms_and_condition))).setDrawerEnum(DrawerEnum.TermsAndCondition).setImgRes(R.drawable.ic_review));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_reviews))).setDrawerEnum(DrawerEnum.Reviews).setImgRes(R.drawable.ic_review));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_language))).setDrawerEnum(DrawerEnum.Language).setImgRes(R.drawable.icon_language));
        drawerItemArrayList.add(new DrawerItem().setName(Label.getLabel(getString(R.string.label_logout))).setDrawerEnum(DrawerEnum.Logout).setImgRes(R.drawable.icon_logout));

        // The adapter and RecyclerView are set up on the first call only; later calls just refresh
        // the existing adapter, which reads the same list object.
        if (adapter == null) {
            adapter = new DrawerRecyclerAdapter();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            baseBinding.rvDrawer.setHasFixedSize(true);
            baseBinding.rvDrawer.setLayoutManager(mLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(me, mLayoutManager.getOrientation());
            itemDecoration.setDrawable(ContextCompat.getDrawable(me, R.drawable.shape_drawer_devider));
            baseBinding.rvDrawer.addItemDecoration(itemDecoration);
            baseBinding.rvDrawer.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(Events event) {

    }

    @Subscribe
    public void onFinish(Class<?> aClass) {
        if (aClass == getClass()) {
            finish();
        }
    }

    /**
     * Only "0" maps to the male label. Every other value, including null (String.valueOf turns it
     * into "null"), maps to the female label.
     */
    public static String getGender(String gender) {
        String s;
        switch (String.valueOf(gender)) {
            case "0":
                s = Label.getLabel(R.string.tltMale);
                break;
            default:
                s = Label.getLabel(R.string.tltFemale);
                break;
        }
        return s;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void closeDrawer() {
        baseBinding.drawerLayout.closeDrawers();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (slideOffset <= 0.1 && intent != null) {
            if (intent.hasExtra("startForResult")) {
                startActivityForResult(intent, intent.getByteExtra("code", (byte) 0));
            } else
                startActivity(intent);
            intent = null;
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Shows drawerItemArrayList with one header row for the profile at position 0 and one row for
     * each DrawerItem after it.
     */
    private class DrawerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // View type 0 builds the header row; any other type builds a normal item row.
            switch (viewType) {
                case 0:
                    holder = new ViewHolderHeader(RowDrawerHeaderBinding.inflate(getLayoutInflater(), parent, false));
                    break;
                default:
                    holder = new ViewHolder(RowDrawerListItemBinding.inflate(getLayoutInflater(), parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            Object obj = drawerItemArrayList.get(position);

            // The cast follows the holder type, so this relies on the header holder only ever
            // being given the Profile at position 0.
            if (holder instanceof ViewHolderHeader) {
                ((ViewHolderHeader) holder).itemBinding.setProfile((Profile) obj);
                ((ViewHolderHeader) holder).itemBinding.executePendingBindings();
            } else if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).itemBinding.setDrawerItem((DrawerItem) obj);
                ((ViewHolder) holder).itemBinding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return drawerItemArrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 always gets type 0, because both branches return 0 there, so the first
            // entry becomes the header. Other positions return their own index, for example
            // position 3 gives type 3, and that builds an item row.
            return drawerItemArrayList.get(position) instanceof Doctor ? 0 : position;

        }

        class ViewHolderHeader extends RecyclerView.ViewHolder {
            RowDrawerHeaderBinding itemBinding;

            ViewHolderHeader(RowDrawerHeaderBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored user type picks the profile screen. Type 1 parses the stored
                        // profile again as a Doctor, which stays null if the JSON is bad; types 2
                        // and 3 pass the cached mProfile. Other types set no Intent.
                        switch (Utils.getUserType()) {
                            case "1":
                                Doctor doctor = null;
                                try {
                                    doctor = MyApplication.getGsonInstance().fromJson(Utils.getProfile(me),
                                            Doctor.class);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                intent = new Intent(me, ViewProfileActivity.class).putExtra("profile", doctor);
                                break;
                            case "2":
                                intent = new Intent(me, HospitalProfileActivity.class).putExtra("profile", mProfile);
                                break;
                            case "3":
                                intent = new Intent(me, LaboratoryProfileActivity.class).putExtra("profile", mProfile);
                                break;
                        }
                        // The screen is not started here: closing the drawer triggers
                        // onDrawerSlide, which launches the stored Intent.
                        closeDrawer();
                    }
                });
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RowDrawerListItemBinding itemBinding;

            ViewHolder(RowDrawerListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each entry maps to a target screen stored in the pending intent. Share
                        // and Logout act at once and set no Intent, so nothing starts after the
                        // drawer closes.
                        switch (itemBinding.getDrawerItem().getDrawerEnum()) {
                            case Doctors:
                                intent = new Intent(me, DoctorListActivity.class);
                                break;
                            case Services:
                                intent = new Intent(me, ServicesActivity.class);
                                break;
                            case Consult:
                                intent = new Intent(me, ConsultSettingsActivity.class);
                                // Consult passes the user's own id and a type of "3" for user type
                                // 3; every other user type sends "1".
                                intent.putExtra("id", Utils.getUserId(me));
                                intent.putExtra("type", "3".equalsIgnoreCase(Utils.getUserType()) ? "3" : "1");
                                break;
                            case Messages:
                                intent = new Intent(me, MessageListActivity.class);
                                break;
                            case Notifications:
                                intent = new Intent(me, NotificationActivity.class);
                                break;
                            case ChangePassword:
                                intent = new Intent(me, ChangePasswordActivity.class);
                                break;
                            case AboutUs:
                                // About Us and Terms both open CMSActivity, told apart only by the
                                // "page" extra: "1" for About Us and "2" for Terms.
                                intent = new Intent(me, CMSActivity.class).putExtra("page", "1");
                                break;
                            case Share:
                                showShareDialog();
                                break;
                            case ContactUs:
                                intent = new Intent(me, ContactUsActivity.class);
                                break;
                            case TermsAndCondition:
                                intent = new Intent(me, CMSActivity.class).putExtra("page", "2");
                                break;
                            case Reviews:
                                intent = new Intent(me, ReviewListActivity.class);
                                break;
                            case Logout:
                                showConfirmationDialog(Label.getLabel(getString(R.string.alert)),
                                        Label.getLabel(getString(R.string.are_you_sure_want_to_logout)), new OnConfirmationDialog() {
                                            @Override
                                            public void onYes() {
                                                // Only a Yes answer calls the server; No just closes
                                                // the dialog.
                                                logoutApi();
                                            }

                                            @Override
                                            public void onNo() {

                                            }
                                        });
                                break;
                            case Language:
                                intent = new Intent(me, LanguageActivity.class);
                                break;
                        }
                        closeDrawer();
                    }
                });
            }
        }
    }

    /**
     * Sends the user id, device type "a", the Android id and the push token to the logout
     * endpoint, showing a progress dialog until the reply arrives. A network error shows a generic
     * alert. A success reply clears the stored user id, user type and login flag. Any other reply
     * shows the server's "message" text.
     */
    private void logoutApi() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.LOGOUT)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("device_type", "a")
                .requestParameter("device_imei", getAndroidId(me))
                .requestParameter("device_token", Utils.getGCMToken(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {
                        dismissDialog();
                        if (e != null) {
                            me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            e.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Utils.setUserId(me, "");
                                    Utils.setUserType("");
                                    Utils.setLoginStatus(me, false);
                                    // The user-type screen is started before finishAffinity, so it
                                    // becomes the only screen left once this task's other
                                    // activities are finished.
                                    startActivity(new Intent(me, UserTypeActivity.class));
                                    finishAffinity();
                                } else if (!ApiHelper.isSuccess(jsonObject)) {
                                    me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                                } else {
                                    me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    }
                });
    }

    protected void setTitle(String title) {
        baseBinding.toolbarTitle.setText(title);
    }

    /**
     * Same as setTitle, but turns off all caps so the text appears exactly as given.
     */
    protected void setTitle2(String title) {
        baseBinding.toolbarTitle.setText(title);
        baseBinding.toolbarTitle.setAllCaps(false);
    }

    /**
     * Hides only the action bar. If there is none, the exception is printed and the call does
     * nothing.
     */
    public void setFullScreen() {
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disableFooter() {
        // GONE also frees the footer's space in the layout, unlike INVISIBLE.
        baseBinding.llFooter.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button acts as the back key, so any open search closes first (see
            // onBackPressed).
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each footer tab starts its screen and finishes this one, so moving between tabs replaces
     * screens instead of stacking them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dashboard:
                startActivity(new Intent(me, DashboardActivity.class));
                finish();
                break;
            case R.id.ll_appointment:
                startActivity(new Intent(me, AppointmentActivity.class));
                finish();
                break;
            case R.id.ll_patients:
                startActivity(new Intent(me, PatientActivity.class));
                finish();
                break;
            case R.id.ll_reports:
                // The Reports tab picks a doctor, hospital or laboratory screen by user type; an
                // unknown type does nothing and leaves this screen open.
                switch (Utils.getUserType()) {
                    case "1":
                        startActivity(new Intent(me, ReportsActivity.class));
                        finish();
                        break;
                    case "2":
                        startActivity(new Intent(me, HospitalReportsActivity.class));
                        finish();
                        break;
                    case "3":
                        startActivity(new Intent(me, LaboratoryReportsActivity.class));
                        finish();
                        break;
                }

                break;

        }
    }


    @Override
    public void onBackPressed() {
        // Back closes an open search first. Only when the search is closed does it hide the
        // keyboard and run the normal back action.
        if (baseBinding.mSearchView.isSearchOpen()) {
            baseBinding.mSearchView.closeSearch();
        } else {
            Utils.hideSoftKeyboard(me);
            super.onBackPressed();
        }
    }
}
