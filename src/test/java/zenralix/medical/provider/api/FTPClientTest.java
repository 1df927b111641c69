/*
 * Exercises FTPClient.upload against a freshly started Backend. Each test writes small files into
 * a temporary directory, uploads them, waits for the callback, and then reads what landed in the
 * backend's files and images folders. The upload helper and await turn the callback into a
 * returned result by polling a flag while the main looper runs.
 */
package zenralix.medical.provider.api;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stub.backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on a plain Application: the uploads need nothing of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FTPClientTest {

    /**
     * Set to null by the unreachable-server test after it stops the backend, which tearDown checks
     * before stopping it.
     */
    private Backend backend;
    private File dir;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // A new temporary directory for each test holds the files that are uploaded.
        dir = Files.createTempDirectory("ftp-test").toFile();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void uploadPutsTheDocumentAndTheImagesInTheirFolders() throws Exception {
        File cv = file("cv_1.png", "curriculum");
        File first = file("1700000000001.png", "first image");
        File second = file("clinic front.jpg", "second image");

        // The list mixes two local files with an http-style path. That entry must not be uploaded,
        // as the check on old.png shows.
        Exception[] result = upload(cv, new ArrayList<>(Arrays.asList(first, second, new File("http://127.0.0.1/upload/images/old.png"))));

        assertNull(result[0]);
        // The document lands in files and each image in images, under its own name, spaces
        // included, and the document is not copied into images.
        assertArrayEquals("curriculum".getBytes(), Files.readAllBytes(new File(backend.upload("files"), "cv_1.png").toPath()));
        assertArrayEquals("first image".getBytes(), Files.readAllBytes(new File(backend.upload("images"), "1700000000001.png").toPath()));
        assertArrayEquals("second image".getBytes(), Files.readAllBytes(new File(backend.upload("images"), "clinic front.jpg").toPath()));
        assertFalse(new File(backend.upload("images"), "cv_1.png").exists());
        assertFalse(new File(backend.upload("images"), "old.png").exists());
    }

    @Test
    public void uploadOfAnImageWithoutDocument() throws Exception {
        final Exception[] result = {null};
        final boolean[] done = {false};
        // The single-image form, given a document File named "null": the image lands in images,
        // and files stays empty.
        FTPClient.upload(new File("null"), file("photo.png", "photo"), new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception exception) {
                result[0] = exception;
                done[0] = true;
            }
        });
        await(done);

        assertNull(result[0]);
        assertTrue(new File(backend.upload("images"), "photo.png").isFile());
        assertEquals(0, backend.upload("files").list().length);
    }

    @Test
    public void uploadReportsAnErrorWhenTheServerCanNotBeReached() throws Exception {
        backend.stop();
        // Clearing the field keeps tearDown from stopping the backend a second time.
        backend = null;

        Exception[] result = upload(file("cv_2.png", "curriculum"), new ArrayList<>(Arrays.asList(file("2.png", "image"))));

        assertNotNull(result[0]);
        // The failure arrives through the callback, not as a thrown exception, and carries this
        // message.
        assertEquals("emptyResponseException", result[0].getMessage());
    }

    private File file(String name, String content) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    private Exception[] upload(File doc, ArrayList<File> images) throws Exception {
        // One-element arrays let the anonymous callback write the result and the done flag.
        final Exception[] result = {null};
        final boolean[] done = {false};
        FTPClient.upload(doc, images, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception exception) {
                result[0] = exception;
                done[0] = true;
            }
        });
        await(done);
        return result;
    }

    /**
     * The upload runs on a background thread and answers on the main looper.
     */
    static void await(boolean[] done) throws InterruptedException {
        // Polls for up to 20 seconds in 20 ms steps, running the main looper each time so that the
        // callback posted there is delivered.
        for (long end = System.currentTimeMillis() + 20000; !done[0] && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the callback has not arrived before the deadline.
        assertTrue("no answer", done[0]);
    }
}
