// Stand-in for PickPhotoView: Builder.start() opens PickPhotoActivity (the stand-in's picker, which
// hands the picking to the system) for result with request code 21793. The result Intent carries the
// chosen files' paths as the ArrayList<String> extra "intent_img_list_select". The look setters are
// only stored; the system picker has its own look (and camera).
package com.werb.pickphotoview;

import android.app.Activity;
import android.content.Intent;

public class PickPhotoView {

    public static final int PICK_PHOTO_DATA = 21793;
    public static final String INTENT_IMG_LIST_SELECT = "intent_img_list_select";
    static final String EXTRA_PICK_SIZE = "pick_photo_size";

    public static class Builder {

        private final Activity activity;
        private int pickPhotoSize = 1;
        private boolean showCamera;
        private int spanCount = 4;
        private boolean lightStatusBar;
        private String statusBarColor;
        private String toolbarColor;
        private String toolbarIconColor;
        private String selectIconColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPickPhotoSize(int size) {
            pickPhotoSize = size;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setLightStatusBar(boolean lightStatusBar) {
            this.lightStatusBar = lightStatusBar;
            return this;
        }

        public Builder setStatusBarColor(String color) {
            statusBarColor = color;
            return this;
        }

        public Builder setToolbarColor(String color) {
            toolbarColor = color;
            return this;
        }

        public Builder setToolbarIconColor(String color) {
            toolbarIconColor = color;
            return this;
        }

        public Builder setSelectIconColor(String color) {
            selectIconColor = color;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, PickPhotoActivity.class);
            intent.putExtra(EXTRA_PICK_SIZE, pickPhotoSize);
            activity.startActivityForResult(intent, PICK_PHOTO_DATA);
        }
    }
}
