/*
 * Sets up process-wide services at startup and holds the application instance that other classes
 * reach through getInstance. onCreate stores the instance and configures Glide view tags, the
 * ActiveAndroid database and the default font. It then may start two server calls: device
 * registration, and the reference-data download in intialize, which replaces seven local tables in
 * one transaction. Activity lifecycle callbacks keep a started-activity count in the static fields
 * at the bottom, and mInBackground is derived from it.
 */
package zenralix.medical.provider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.BloodGroup;
import zenralix.medical.provider.apimodel.CMSPages;
import zenralix.medical.provider.apimodel.Category;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.ServiceCategory;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends Application {

    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication mInstance;
    public static boolean isLTR = true;

    static {
        // Runs when the class loads, before any activity inflates a layout, so AppCompat can load
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the helpers below, and FontUtils, obtain their context through this
        // instance.
        mInstance = this;
        // Glide keeps its request on each view under this id, which leaves the view's plain tag
        // free for app code.
        ViewTarget.setTagId(R.id.glide_tag);

        // Every model saved through ActiveAndroid must be registered here. intialize writes seven
        // of these tables, so this setup must run before it.
        final Configuration dbConfiguration = new Configuration.Builder(this)
                .setDatabaseName("medical_doctor.db")
                .addModelClass(Label.class)
                .addModelClass(CMSPages.class)
                .addModelClass(Area.class)
                .addModelClass(City.class)
                .addModelClass(Country.class)
                .addModelClass(BloodGroup.class)
                .addModelClass(Category.class)
                .addModelClass(ServiceCategory.class)
                .create();
        ActiveAndroid.initialize(dbConfiguration);

        // Read at startup, and set again by LanguageActivity when the direction changes.
        // onConfigurationChanged re-reads the direction only to reset the locale.
        isLTR = Utils.getLanguageDirection(this).equalsIgnoreCase("ltr");
        // Sets the default font for Calligraphy-wrapped views; a single view can override it with
        // the fontPath attribute.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.calibri_font))
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Registration is tried only when no earlier call succeeded and a push token is stored. A
        // successful reply sets the flag, so later launches skip the call.
        if (!Utils.isRegistered(mInstance) && !Utils.getGCMToken(mInstance).isEmpty())
            onDeviceRegistration();

        // The reference-data download runs only when getIsFirstTime returns false.
        if (!Utils.getIsFirstTime(mInstance))
            intialize();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count is started activities minus stopped ones. Any start marks the app as
                // in the foreground.
                mVisibleCount += 1;
                if (mInBackground && mVisibleCount > 0) {
                    mInBackground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The background flag is set only when the last visible activity stops while
                // finishing. Pressing Home brings the count to 0 with isFinishing false, so
                // mInBackground stays false.
                mVisibleCount -= 1;
                if (mVisibleCount == 0 && activity.isFinishing()) {
                    mInBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored language on every configuration change: direction "ltr" in any
        // letter case gives "en", and anything else gives "ar".
        Utils.setMyLocale(this, Utils.getLanguageDirection(this).equalsIgnoreCase("ltr") ? "en" : "ar");
    }

    /**
     * Builds a new Gson on each call. It skips final, transient and static fields both when
     * reading and when writing, replacing Gson's default exclusion of only transient and static
     * fields.
     */
    public static Gson getGsonInstance() {
        return new GsonBuilder().excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }


    /**
     * Sends device type "a", the Android id and the push token. Failures and unparsable replies
     * are only logged and leave the registered flag unset, so the next launch tries again.
     */
    public static void onDeviceRegistration() {
        PHPService.doPost(mInstance).load(BaseUrl.DEVICE_REGISTRATION)
                .requestParameter("device_type", "a")
                .requestParameter("device_imei", AbstractBaseActivity.getAndroidId(mInstance))
                .requestParameter("device_token", Utils.getGCMToken(mInstance))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {
                        if (e != null) {
                            e.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Utils.setRegistered(mInstance, true);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                });
    }


    /**
     * Posts the user type, user id and language, then mirrors the returned reference lists into
     * local tables inside the asynchronous callback.
     */
    public static void intialize() {
        PHPService.doPost(mInstance).load(BaseUrl.INTIALIZE)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("user_id", Utils.getUserId(mInstance))
                .requestParameter("lang", Utils.getLangageName(mInstance))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {
                        if (e != null) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // The banner is stored and posted on the EventBus before any table
                            // work, so subscribers receive it even if later parsing fails.
                            Utils.setCoverImg(jsonObject.optString("dashboard_banner"));
                            EventBus.getDefault().post(Events.onCoverImg);
                            Gson gson = getGsonInstance();
                            // One transaction covers all seven tables. Any exception skips
                            // setTransactionSuccessful, so every truncate and save in this block
                            // rolls back together.
                            ActiveAndroid.beginTransaction();
                            Type type = new TypeToken<ArrayList<CMSPages>>() {
                            }.getType();
                            // A missing key makes optString return an empty string, which Gson
                            // turns into null, so that table is left untouched rather than
                            // emptied. A present but empty array still truncates the table. If
                            // "data" itself is absent, data is null and this call throws, rolling
                            // everything back.
                            List<CMSPages> cmsPagesList = gson.fromJson(data.optString("cms_pages"), type);
                            if (cmsPagesList != null) {
                                CMSPages.truncate(CMSPages.class);
                                for (CMSPages pages : cmsPagesList) {
                                    pages.save();
                                }
                            }

                            type = new TypeToken<ArrayList<Area>>() {
                            }.getType();
                            List<Area> areaList = gson.fromJson(data.optString("area"), type);
                            if (areaList != null) {
                                Area.truncate(Area.class);
                                for (Area area : areaList) {
                                    area.save();
                                }
                            }

                            type = new TypeToken<ArrayList<City>>() {
                            }.getType();
                            List<City> cityList = gson.fromJson(data.optString("city"), type);
                            if (cityList != null) {
                                City.truncate(City.class);
                                for (City city : cityList) {
                                    city.save();
                                }
                            }


                            type = new TypeToken<ArrayList<Country>>() {
                            }.getType();
                            List<Country> countryList = gson.fromJson(data.optString("country"), type);
                            if (countryList != null) {
                                Country.truncate(Country.class);
                                for (Country country : countryList) {
                                    country.save();
                                }
                            }

                            type = new TypeToken<ArrayList<ServiceCategory>>() {
                            }.getType();
                            // Key and table names differ here: laboratory_services fills
                            // ServiceCategory, and doctor_category below fills Category.
                            List<ServiceCategory> serviceCategoryList = gson.fromJson(data.optString("laboratory_services"), type);
                            if (serviceCategoryList != null) {
                                ServiceCategory.truncate(ServiceCategory.class);
                                for (ServiceCategory category : serviceCategoryList) {
                                    category.save();
                                }
                            }


                            type = new TypeToken<ArrayList<Category>>() {
                            }.getType();
                            List<Category> categoryList = gson.fromJson(data.optString("doctor_category"), type);
                            if (categoryList != null) {
                                Category.truncate(Category.class);
                                for (Category category : categoryList) {
                                    category.save();
                                }
                            }

                            type = new TypeToken<ArrayList<BloodGroup>>() {
                            }.getType();
                            List<BloodGroup> bloodGroupList = gson.fromJson(data.optString("blood_group"), type);
                            if (bloodGroupList != null) {
                                BloodGroup.truncate(BloodGroup.class);
                                for (BloodGroup group : bloodGroupList) {
                                    group.save();
                                }
                            }
                            ActiveAndroid.setTransactionSuccessful();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            try {
                                // endTransaction has its own try because it also runs when the
                                // failure came before beginTransaction, such as an unparsable
                                // response. Errors here are only logged.
                                ActiveAndroid.endTransaction();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                });
    }


    /**
     * Number of activities between onStart and onStop. It is written only from the lifecycle
     * callbacks, which run on the main thread.
     */
    public static int mVisibleCount;
    /**
     * True before any activity starts. The first onActivityStarted clears it, and it is set again
     * only when the last visible activity stops while finishing.
     */
    public static boolean mInBackground = true;
}
