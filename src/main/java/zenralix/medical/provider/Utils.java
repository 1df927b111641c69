package zenralix.medical.provider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import zenralix.medical.provider.model.Label;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stored session and settings (one SharedPreferences file), plus small text, date and view
 * helpers. Methods without a Context reach the preferences through the application.
 */
public final class Utils {
    private static final String PREFS = "medical_provider";
    private static final String USER_TYPE = "user_type";
    private static final String USER_ID = "user_id";
    private static final String PROFILE = "profile";
    private static final String LOGIN_STATUS = "login_status";
    private static final String KEEP_ME_LOGIN = "keep_me_login";
    private static final String IS_FIRST_TIME = "is_first_time";
    private static final String GCM_TOKEN = "gcm_token";
    private static final String REGISTERED = "registered";
    private static final String LANGUAGE = "language";
    private static final String LANGUAGE_DIRECTION = "language_direction";
    private static final String COVER_IMG = "cover_img";
    /**
     * Date-times from the server: review_datetime as "yyyy-MM-dd HH:mm:ss", schedule_date as
     * "yyyy-MM-dd hh:mm a". Tried in this order; other text is shown as it came.
     */
    private static final String[] SERVER_DATE_TIMES = {"yyyy-MM-dd hh:mm a", "yyyy-MM-dd HH:mm:ss"};

    private Utils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * "1" doctor, "2" hospital, "3" laboratory, "" when none is chosen (also before the
     * application exists, as when BaseUrl is loaded outside the app).
     */
    public static String getUserType() {
        if (MyApplication.getInstance() == null)
            return "";
        return prefs(MyApplication.getInstance()).getString(USER_TYPE, "");
    }

    public static void setUserType(String userType) {
        prefs(MyApplication.getInstance()).edit().putString(USER_TYPE, userType).apply();
    }

    public static String getUserId(Context context) {
        return prefs(context).getString(USER_ID, "");
    }

    public static void setUserId(Context context, String userId) {
        prefs(context).edit().putString(USER_ID, userId).apply();
    }

    /**
     * Raw JSON of the "data" object of login or profile edit; "" when none is stored.
     */
    public static String getProfile(Context context) {
        return prefs(context).getString(PROFILE, "");
    }

    public static void setProfile(Context context, String profile) {
        prefs(context).edit().putString(PROFILE, profile).apply();
    }

    public static boolean getLoginStatus(Context context) {
        return prefs(context).getBoolean(LOGIN_STATUS, false);
    }

    public static void setLoginStatus(Context context, boolean loginStatus) {
        prefs(context).edit().putBoolean(LOGIN_STATUS, loginStatus).apply();
    }

    public static boolean getKeepMeLogin(Context context) {
        return prefs(context).getBoolean(KEEP_ME_LOGIN, false);
    }

    public static void setKeepMeLogin(Context context, boolean keepMeLogin) {
        prefs(context).edit().putBoolean(KEEP_ME_LOGIN, keepMeLogin).apply();
    }

    /**
     * True until a label set has been stored.
     */
    public static boolean getIsFirstTime(Context context) {
        return prefs(context).getBoolean(IS_FIRST_TIME, true);
    }

    public static void setIsFirstTime(Context context, boolean isFirstTime) {
        prefs(context).edit().putBoolean(IS_FIRST_TIME, isFirstTime).apply();
    }

    public static String getGCMToken(Context context) {
        return prefs(context).getString(GCM_TOKEN, "");
    }

    /**
     * A null token removes the stored one (putString's rule), so getGCMToken gives "" again.
     */
    public static void setGCMToken(Context context, String token) {
        prefs(context).edit().putString(GCM_TOKEN, token).apply();
    }

    /**
     * Whether the device registration request has succeeded.
     */
    public static boolean isRegistered(Context context) {
        return prefs(context).getBoolean(REGISTERED, false);
    }

    public static void setRegistered(Context context, boolean registered) {
        prefs(context).edit().putBoolean(REGISTERED, registered).apply();
    }

    /**
     * Language id "1" English, "2" Arabic, "3" Urdu, "4" Persian, "5" Kurdish; "" before one is
     * chosen.
     */
    public static String getLanguage(Context context) {
        return prefs(context).getString(LANGUAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        prefs(context).edit().putString(LANGUAGE, language).apply();
    }

    /**
     * "ltr" or "rtl"; "ltr" before a language is chosen.
     */
    public static String getLanguageDirection(Context context) {
        return prefs(context).getString(LANGUAGE_DIRECTION, "ltr");
    }

    public static void setLanguageDirection(Context context, String direction) {
        prefs(context).edit().putString(LANGUAGE_DIRECTION, direction).apply();
    }

    /**
     * The "lang" sent with requests: the stored language's name as in its label file
     * (english.json, arabic.json, ...). English when none or an unknown id is stored.
     */
    public static String getLangageName(Context context) {
        switch (getLanguage(context)) {
            case "2":
                return "arabic";
            case "3":
                return "urdu";
            case "4":
                return "persian";
            case "5":
                return "kurdish";
            default:
                return "english";
        }
    }

    /**
     * URL of the cover (dashboard banner) image, "" until the app's initialize request stored one.
     */
    public static String getCoverImg() {
        return prefs(MyApplication.getInstance()).getString(COVER_IMG, "");
    }

    public static void setCoverImg(String coverImg) {
        prefs(MyApplication.getInstance()).edit().putString(COVER_IMG, coverImg).apply();
    }

    /**
     * Makes lang ("en", "ar") the default locale and the locale (and so the layout direction) of
     * the context's resources.
     */
    public static void setMyLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean checkConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Image source choices, in this order: camera, gallery, cancel.
     */
    public static String[] getOptionValue(Context context) {
        return new String[]{Label.getLabel(context.getString(R.string.menu_takepic)),
                Label.getLabel(context.getString(R.string.menu_gallery)),
                Label.getLabel(context.getString(R.string.menu_cancel))};
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidWebsite(String website) {
        return !TextUtils.isEmpty(website) && Patterns.WEB_URL.matcher(website).matches();
    }

    /**
     * Shrinks the view's height to 0, then hides it (gone).
     */
    public static void collapse(final View view) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
        animator.addUpdateListener(new HeightUpdater(view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shows the view and grows it from 0 to the height it wraps its content at.
     */
    public static void expand(final View view) {
        View parent = (View) view.getParent();
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, view.getMeasuredHeight());
        animator.addUpdateListener(new HeightUpdater(view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private static class HeightUpdater implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        HeightUpdater(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().densityDpi / 160f;
    }

    /**
     * The amount with two decimals, e.g. 150 gives "150.00".
     */
    public static String getFormattedAmount(Context context, double amount) {
        return String.format(locale(context), "%.2f", amount);
    }

    /**
     * Today in the app's language, e.g. "Saturday, 12 May 2018".
     */
    public static String getCurrentDate(Context context) {
        return new SimpleDateFormat("EEEE, dd MMMM yyyy", locale(context)).format(new Date());
    }

    /**
     * Greeting label by hour: before 12 good_morning, before 17 good_afternoon, else good_evening.
     */
    public static String getTimeMessage(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12)
            return Label.getLabel("good_morning");
        else if (hour < 17)
            return Label.getLabel("good_afternoon");
        return Label.getLabel("good_evening");
    }

    /**
     * A server date-time as "12 May 2018 10:30 AM".
     */
    public static String getReviewDate(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy hh:mm a");
    }

    /**
     * The date part of a server date-time, as "12 May 2018".
     */
    public static String getReviewOnlyDate(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy");
    }

    /**
     * The time part of a server date-time, as "10:30 AM".
     */
    public static String getTimeOnly(String dateTime) {
        return reformat(dateTime, "hh:mm a");
    }

    private static String reformat(String dateTime, String pattern) {
        if (dateTime != null) {
            for (String serverPattern : SERVER_DATE_TIMES) {
                SimpleDateFormat format = new SimpleDateFormat(serverPattern, Locale.US);
                format.setLenient(false);
                try {
                    return new SimpleDateFormat(pattern, Locale.getDefault()).format(format.parse(dateTime));
                } catch (ParseException e) {
                    // Try the next pattern.
                }
            }
        }
        return dateTime;
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Full-screen viewer of the images (URLs or paths), swiped sideways and opened at position.
     * Back or a tap on the image closes it.
     */
    public static void initializePopupWindow(final Activity activity, final ArrayList<String> images, int position) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(activity).load(String.valueOf(images.get(position)).replace(" ", "%20")).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
