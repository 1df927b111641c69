package zenralix.medical.provider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as its host: the backend stand-in is started before the app loads
 * its addresses, background tasks run as they are handed over, and each screen the app starts is
 * created from the intent it was started with.
 */
public class AppRun {

    public static Backend backend;

    private static final HashMap<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    /**
     * Call in each test's @Before (and stopBackend in @After): the server starts afresh from its
     * data file on the same ports, and the app's background tasks run as they are handed over.
     * The device gets an Android ID, as a real one has (the app sends it as device_imei).
     */
    public static void startBackend() throws Exception {
        backend = Backend.start();
        screens.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d2f1c0a9b8e7d64");
        // Image loads the test before left running transform on Glide's own threads, which set
        // Glide up again (or fail to, leaving it marked as initializing) after stopBackend.
        Glide.tearDown();
        clearStatic(Glide.class, "isInitializing", false);
        ShadowPausedAsyncTask.overrideExecutor(new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    /**
     * Also clears the libraries' static state, which the host keeps from one test's app to the
     * next where a new process would start afresh: Glide's view tag id (MyApplication sets it once
     * per process), the default EventBus with its subscribers and sticky events, and FileProvider's
     * roots (each test has its own storage folders).
     */
    public static void stopBackend() throws Exception {
        backend.stop();
        clearStatic(ViewTarget.class, "tagId", null);
        clearStatic(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        clearStatic(EventBus.class, "defaultInstance", null);
        // A decode still running on Glide's threads (a transformation calls Glide.get) would
        // start a Glide of its own once this one is torn down; it is let finish first.
        for (int idle = 0, i = 0; idle < 3 && i < 200; i++) {
            idle = glideBusy() ? 0 : idle + 1;
            Thread.sleep(10);
        }
        clearStatic(FileProvider.class, "sCache", new HashMap<>());
        Glide.tearDown();
    }

    private static boolean glideBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("glide-") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static void clearStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the application's onCreate again, as at the app's next start: same stored preferences
     * and database. The Glide tag id it sets is cleared first, as a new process would have it.
     */
    public static void restartApp() throws Exception {
        clearStatic(ViewTarget.class, "tagId", null);
        clearStatic(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        RuntimeEnvironment.getApplication().onCreate();
        settle();
    }

    /**
     * The activity that the launcher's MAIN/LAUNCHER intent resolves to, created and shown.
     */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * From the launcher through the user-type screen and the login screen, logged in with keep-me-
     * logged-in on; returns the dashboard. userType is "1" doctor, "2" hospital, "3" laboratory.
     */
    public static Activity login(String userType, String contactNumber, String password) throws Exception {
        launch();
        Activity screen = next();
        screen.findViewById(userType.equals("1") ? R.id.llDoctor : userType.equals("2") ? R.id.lLHospital : R.id.lLLaboratory).performClick();
        screen = next();
        ((TextView) screen.findViewById(R.id.edtUserName)).setText(contactNumber);
        ((TextView) screen.findViewById(R.id.edtPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
        settle();
        return next();
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.put(screen.get(), screen);
        settle();
        return screen.get();
    }

    /**
     * The screen created anew from its saved state, as after a rotation: a new activity, which
     * the old one's fields do not reach.
     */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> screen = screens.remove(activity);
        screens.put(screen.recreate().get(), screen);
        settle();
        return screen.get();
    }

    /**
     * Runs what is due on the main thread, and what is posted for later up to the given time.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * The screen the app started last, created from its intent; null when it started none.
     */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /**
     * Opens the screen's drawer, taps the row that shows the given text (null: the header row, the
     * user's own profile) and lets the drawer slide shut as a user's swipe does; the screen the row
     * starts is then next().
     */
    public static void drawer(Activity screen, String row) {
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView list = screen.findViewById(R.id.rvDrawer);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (row == null ? i == 0 : texts(item).contains(row)) {
                item.performClick();
                drawer.closeDrawer(GravityCompat.START, false);
                settle();
                return;
            }
        }
        throw new AssertionError("No drawer row " + row + " in " + texts(list));
    }

    /**
     * The text of the snackbar the screen shows; null when none shows. It is then let run out, so
     * the next one shows afresh.
     */
    public static String snackbar(Activity screen) {
        wait(500);
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), android.support.design.R.id.snackbar_text, found);
        wait(4000);
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The texts a person sees, in layout order: shown TextViews' text, or their hint when empty.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * The first shown TextView under view whose text is the given one; null when none is.
     */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Taps the shown text as a person does: the click goes to the nearest view around it that
     * listens for clicks (the text itself, its row, ...).
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("Not shown: " + text + " in " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
