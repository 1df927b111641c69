package zenralix.medical.provider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Call in each test's @Before (and stopBackend in @After): the server starts afresh from its
     * data file on the same ports, and the app's background tasks run as they are handed over.
     */
    public static void startBackend() throws Exception {
        // Glide's worker threads outlive a test: a load of the last test that ends after it can
        // leave Glide half set up (still "initializing"), so each test starts with none.
        Glide.tearDown();
        clearStatic(Glide.class, "isInitializing", false);
        backend = Backend.start();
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
        clearStatic(FileProvider.class, "sCache", new HashMap<>());
        Glide.tearDown();
    }

    private static void clearStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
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
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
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
