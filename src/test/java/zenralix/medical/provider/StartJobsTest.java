/*
 * Covers the app from launch onwards: registering the device's push token with the backend, the
 * splash's routing by stored user type and login, the no-internet dialog and its recovery,
 * retrying a failed label download, and the list and progress dialogs that BaseActivity offers.
 * Some tests stop AppRun.backend mid-test and assign a new Backend.start() to it, so that
 * stopBackend stops the current one. relaunch and logIn are steps the routing test repeats.
 */
package zenralix.medical.provider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.Backend;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.fcm.MyFirebaseInstanceIDService;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.login.LoginActivity;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.usertype.UserTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: device registration, the splash's routing, and the no-internet screen and
 * shared dialogs every screen has.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The application context, through which Utils state and the connectivity service are read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void theDeviceIsRegisteredOnceItHasAPushToken() throws Exception {
        // The backend starts with no devices registered.
        assertEquals(0, AppRun.backend.devices().length());

        // The push service hands over its token while the server can't be reached.
        AppRun.backend.stop();
        // Starting the instance-ID service with its event intent is what hands over the token.
        // With the server stopped, the token must be stored but not registered.
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);
        AppRun.settle();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Utils.getGCMToken(app));
        assertFalse(Utils.isRegistered(app));

        // The next start registers it.
        AppRun.backend = Backend.start();
        // The restart must send the stored token. The device is keyed by the Android id and stored
        // with device_type "a".
        AppRun.restartApp();
        JSONObject device = AppRun.backend.devices().getJSONObject(AbstractBaseActivity.getAndroidId(app));
        assertEquals(token, device.getString("device_token"));
        assertEquals("a", device.getString("device_type"));
        assertTrue(Utils.isRegistered(app));

        // The start after that does not register again.
        AppRun.backend.stop();
        // The new backend starts with no devices. So zero devices after this restart shows that no
        // new registration was sent once Utils.isRegistered was true.
        AppRun.backend = Backend.start();
        AppRun.restartApp();
        assertEquals(0, AppRun.backend.devices().length());
    }

    @Test
    public void laterRunsRouteByTheStoredSession() throws Exception {
        // The first launch reaches the user-type screen without any type being chosen, so a
        // relaunch must route there again.
        AppRun.launch();
        AppRun.next();
        // No user type chosen yet.
        assertTrue(relaunch() instanceof UserTypeActivity);

        // A type chosen, nobody logged in: the login of that type.
        relaunch().findViewById(R.id.lLHospital).performClick();
        Activity login = AppRun.next();
        // Once a type is chosen but nobody is logged in, the next launch routes to that type's
        // login.
        assertTrue(relaunch() instanceof LoginActivity);

        // Logged in without keep-me-logged-in: the login is dropped and asked for again.
        logIn(login, false);
        // The login status is true during the session. Without keep-me-logged-in, the relaunch
        // clears it and routes back to the login.
        assertTrue(Utils.getLoginStatus(app));
        login = relaunch();
        assertTrue(login instanceof LoginActivity);
        assertFalse(Utils.getLoginStatus(app));

        // Logged in with it: straight to the dashboard.
        logIn(login, true);
        assertTrue(relaunch() instanceof DashboardActivity);
    }

    @Test
    public void withoutNetworkTheScreenSaysSoAndGoesOnWhenItIsBack() throws Exception {
        // The active network is saved so it can be restored later. Setting none makes the device
        // look offline.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = AppRun.launch();
        // The dialog shows only the no-connection text, and no labels have been fetched.
        assertEquals(Arrays.asList("No internet connection"), AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
        assertTrue(Label.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the network and broadcasting CONNECTIVITY_ACTION must close the dialog and
        // finish the splash.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.settle();
        assertNull(AppRun.dialog());
        assertTrue(splash.isFinishing());
        // The redirect class BaseActivity set: the splash again, which now gets the labels.
        assertTrue(AppRun.next() instanceof SplashActivity);
        assertTrue(AppRun.next() instanceof UserTypeActivity);
    }

    @Test
    public void labelsTheServerCantGiveAreAskedForAgain() throws Exception {
        // The server can't be reached, then answers with a page that isn't the label list.
        AppRun.backend.stop();
        Activity splash = AppRun.launch();
        // With the server unreachable, an error dialog shows these three texts.
        assertEquals(Arrays.asList("alert", "due_to_some_technical_error", "OK"), AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
        // A plain HTTP server binds the stopped backend's port and answers every path with a 200
        // HTML page, so the retry gets a reply that is not the label list.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", new URL(AppRun.backend.url()).getPort()), 0);
        page.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A length of 0 makes the response chunked, which lets the body be written after
                // the headers.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write("<html>Maintenance</html>".getBytes("UTF-8"));
                exchange.close();
            }
        });
        page.start();
        try {
            // OK retries the download, and the HTML reply brings the error dialog back.
            Forms.tap(R.id.btnOk);
            assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("due_to_some_technical_error"));
        } finally {
            // The page server is stopped in finally, so its port is released whether or not the
            // assertion passes.
            page.stop(0);
        }
        assertTrue(Label.isEmpty());

        // Once it answers, OK gets the labels and the app goes on.
        AppRun.backend = Backend.start();
        Forms.tap(R.id.btnOk);
        assertTrue(splash.isFinishing());
        assertTrue(AppRun.next() instanceof UserTypeActivity);
    }

    @Test
    public void theSharedListDialogsHandBackThePick() throws Exception {
        AppRun.launch();
        // The user-type screen is cast to BaseActivity to call the shared dialog methods on it.
        BaseActivity screen = (BaseActivity) AppRun.next();
        final List<Object> picked = new ArrayList<>();

        // The searchable list narrows to the names holding the typed text.
        screen.showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
            @Override
            public void onItemSelected(Country country) {
                picked.add(country.getCountryName());
            }
        });
        Dialog dialog = AppRun.dialog();
        // Letting the main looper run after the dialog shows fills the list before its texts are
        // read.
        AppRun.settle();
        assertEquals(Arrays.asList("Search", "Iraq", "Jordan"), AppRun.texts(dialog.getWindow().getDecorView()));
        ((TextView) dialog.findViewById(R.id.edtSearch)).setText("JOR");
        AppRun.settle();
        assertEquals(Arrays.asList("JOR", "Jordan"), AppRun.texts(dialog.getWindow().getDecorView()));
        ((RecyclerView) dialog.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(dialog.isShowing());

        // The option list.
        screen.showCategoryDialog("Select photo", Utils.getOptionValue(screen), new OnSearchableDialog<String>() {
            @Override
            public void onItemSelected(String option) {
                picked.add(option);
            }
        });
        dialog = AppRun.dialog();
        assertEquals(Arrays.asList("Select photo", "Take photo", "Choose from gallery", "Cancel"), AppRun.texts(dialog.getWindow().getDecorView()));
        ViewGroup options = dialog.findViewById(R.id.llOptions);
        // Child 1 of llOptions is the second option, "Choose from gallery", which the callback
        // must receive.
        options.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        // Each callback fired once, in the order its dialog was used.
        assertEquals(Arrays.<Object>asList("Jordan", "Choose from gallery"), picked);

        // One progress dialog, however often it is asked for.
        screen.showOnlyProgressDialog();
        Dialog progress = AppRun.dialog();
        // A second request must keep the same progress dialog instead of opening another, and
        // dismissDialog must then leave none showing.
        screen.showOnlyProgressDialog();
        assertEquals(progress, AppRun.dialog());
        screen.dismissDialog();
        assertNull(AppRun.dialog());
    }

    /**
     * The launcher once more: the splash shows its time, then opens the screen it routes to.
     */
    private static Activity relaunch() throws Exception {
        // Right after launch the splash has started nothing. After 3 seconds it finishes, and the
        // screen it routes to is the next one started.
        Activity splash = AppRun.launch();
        assertNull(AppRun.next());
        AppRun.wait(3000);
        assertTrue(splash.isFinishing());
        return AppRun.next();
    }

    /**
     * Sets keep-me-logged-in as asked, logs in with a phone number and password the backend
     * accepts, and expects the dashboard to open.
     */
    private static void logIn(Activity login, boolean keep) throws Exception {
        ((CheckBox) login.findViewById(R.id.chkKeepMeLogin)).setChecked(keep);
        ((TextView) login.findViewById(R.id.edtUserName)).setText("07501000002");
        ((TextView) login.findViewById(R.id.edtPassword)).setText("12345678");
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();
        assertTrue(AppRun.next() instanceof DashboardActivity);
    }
}
