package zenralix.medical.provider;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in with its shipped data, then the app
 * from its launcher, and follows the screens it comes to, printing each one's texts and saving a
 * PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.launch();
        for (int n = 1; screen != null; n++) {
            show(n, screen);
            AppRun.wait(5000);
            screen = AppRun.next();
        }
    }

    private static void show(int n, Activity screen) throws Exception {
        File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
        AppRun.savePng(screen, png);
        System.out.println("Screen " + n + ": " + screen.getClass().getName() + " (" + png + ")");
        System.out.println("  " + AppRun.texts(screen));
        Dialog dialog = AppRun.dialog();
        if (dialog != null) {
            System.out.println("  dialog: " + AppRun.texts(dialog.getWindow().getDecorView()));
        }
    }
}
