package zenralix.medical.provider;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does on the app's forms (picks from its dialogs, sets a date) and what the
 * device's camera and gallery answer to the app's intents, with image files made for the test.
 */
public class Forms {

    private static int lastImage;

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The rows a list shows. */
    public static int count(Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRun.settle();
    }

    /**
     * Taps the row showing that text in the dialog now showing: a searchable list, the option
     * list of showCategoryDialog, or an AlertDialog's items.
     */
    public static void choose(String text) {
        Dialog dialog = AppRun.dialog();
        assertNotNull("no dialog shows " + text, dialog);
        View row = AppRun.find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " is not in " + AppRun.texts(dialog.getWindow().getDecorView()), row);
        ViewGroup parent = (ViewGroup) row.getParent();
        if (parent instanceof ListView) {
            ListView list = (ListView) parent;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        AppRun.settle();
    }

    /**
     * Taps a button of the dialog now showing.
     */
    public static void tap(int id) {
        AppRun.dialog().findViewById(id).performClick();
        AppRun.settle();
    }

    /**
     * Whether a progress dialog still covers the screen.
     */
    public static boolean busy() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /**
     * Sets the date in the picker the screen has shown and confirms it, as its OK button does.
     */
    public static void date(Activity screen, int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("Datepickerdialog");
        assertNotNull("no date picker", picker);
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRun.settle();
    }

    /**
     * Hands the result a finished screen set to the screen that started it for a result.
     */
    public static void back(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppRun.settle();
    }

    /**
     * The permissions a person has allowed on an earlier visit.
     */
    public static void allow(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * A camera app on the device, which ACTION_IMAGE_CAPTURE resolves to.
     */
    public static void installCamera() throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /**
     * The camera takes the picture the app asked for: it writes it where EXTRA_OUTPUT says and
     * answers RESULT_OK.
     */
    public static void shoot(Activity caller) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        OutputStream out = caller.getContentResolver().openOutputStream(output);
        out.write(png());
        out.close();
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
        AppRun.settle();
    }

    /**
     * The gallery answers the app's pick (ACTION_PICK, or ACTION_GET_CONTENT for several) with
     * that many new pictures, put in the device's media store; returns their content Uris.
     */
    public static Uri[] gallery(Activity caller, int count) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()));
        ContentResolver resolver = caller.getContentResolver();
        Uri[] uris = new Uri[count];
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "picture" + ++lastImage + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            uris[i] = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = resolver.openOutputStream(uris[i]);
            out.write(png());
            out.close();
        }
        Intent data = new Intent().setData(uris[0]);
        if (count > 1) {
            ClipData clip = ClipData.newRawUri("images", uris[0]);
            for (int i = 1; i < count; i++) clip.addItem(new ClipData.Item(uris[i]));
            data.setClipData(clip);
        }
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, data);
        AppRun.settle();
        return uris;
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
