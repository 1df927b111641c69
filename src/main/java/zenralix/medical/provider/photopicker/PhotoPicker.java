package zenralix.medical.provider.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import zenralix.medical.provider.FileUtils;
import zenralix.medical.provider.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Starts the system gallery (one or several images) or the camera for a result, and turns that
 * result into local file paths. The activity passes every onActivityResult here; results of other
 * requests are ignored.
 */
public class PhotoPicker {
    private static final int REQUEST_GALLERY = 201;
    private static final int REQUEST_MULTIPLE = 202;
    private static final int REQUEST_CAMERA = 203;
    /**
     * The camera writes into this file, chosen when it is opened.
     */
    private static File cameraFile;
    private static int maxCount;

    public interface onPickPhoto {
        void onPick(Uri uri, String filePath);

        void onMultiPick(ArrayList<String> arrFilePath);

        void onCancel();
    }

    public static void openGalleryPhoto(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    /**
     * The system picker sets no limit, so only the first count picked images are kept.
     */
    public static void openMutliplePhoto(Activity activity, int count) {
        maxCount = count;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_MULTIPLE);
    }

    /**
     * The photo goes to <external storage>/<app name>/images/<time>.png, shared with the camera
     * through the app's FileProvider.
     */
    public static void openCameraPhoto(Activity activity) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name) + "/images/");
        if (!dir.exists())
            dir.mkdirs();
        cameraFile = new File(dir, System.currentTimeMillis() + ".png");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Gallery and camera give onPick (the camera with a file:// Uri of its file); the multiple
     * pick gives onMultiPick. A result that is not OK or carries no image gives onCancel.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, onPickPhoto listener, Activity activity) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_MULTIPLE && requestCode != REQUEST_CAMERA)
            return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraFile != null) {
                listener.onPick(Uri.fromFile(cameraFile), cameraFile.getAbsolutePath());
                return;
            }
            if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                listener.onPick(data.getData(), FileUtils.getPath(activity, data.getData()));
                return;
            }
            if (requestCode == REQUEST_MULTIPLE && data != null) {
                ArrayList<String> paths = new ArrayList<>();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount() && paths.size() < maxCount; i++)
                        paths.add(FileUtils.getPath(activity, clipData.getItemAt(i).getUri()));
                } else if (data.getData() != null && maxCount > 0) {
                    paths.add(FileUtils.getPath(activity, data.getData()));
                }
                if (!paths.isEmpty()) {
                    listener.onMultiPick(paths);
                    return;
                }
            }
        }
        listener.onCancel();
    }
}
