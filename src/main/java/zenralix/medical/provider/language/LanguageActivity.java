/*
 * Lets the user pick one of five interface languages and, once Next is pressed, downloads that
 * language's labels and replaces the local Label table with them before opening the dashboard. At
 * start it ticks the stored language, or English when none is stored, and fetches advertisements
 * into advertiseList. An inner PagerAdapter shows those adverts as cards in a ViewPager, and a
 * page-change listener rescales the cards during swipes. Tapping a language row only updates
 * selectedLanguageId, layoutDir and language in memory. Those values are stored through Utils and
 * MyApplication.isLTR only after the downloaded labels are saved.
 */
package zenralix.medical.provider.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.AdvertiseData;
import zenralix.medical.provider.databinding.ActivityLanguageBinding;
import zenralix.medical.provider.databinding.PagerItemBinding;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageActivity extends BaseActivity {
    /**
     * Shrink factor for cards beside the current page: a neighbour at rest is drawn at 1 - 0.1 =
     * 0.9 of its height.
     */
    float RATIO_SCALE = 0.1f;
    CustomPagerAdapter mCustomPagerAdapter;
    private float density;
    private ActivityLanguageBinding binding;
    private String layoutDir;
    private String language;
    /**
     * Id of the ticked language, 1 English, 2 Arabic, 3 Urdu, 4 Persian, 5 Kurdish; 0 means none,
     * and the Next button then shows a prompt instead of loading labels.
     */
    private int selectedLanguageId = 0;
    /**
     * Filled by getAdvertise and read live by CustomPagerAdapter, so the pager's page count is
     * whatever this list holds.
     */
    private ArrayList<AdvertiseData> advertiseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with attach set to true, so the content is added into the base activity's
        // frmContainer rather than replacing the base layout.
        binding = ActivityLanguageBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }


    private void init() {
        // me is assigned before anything below uses it as a Context, including the API calls.
        me = this;
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.language)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Local variable shadowing the field; an empty stored value falls back to English (1),
        // otherwise the stored number string is parsed, e.g. "3" ticks Urdu.
        String language = Utils.getLanguage(me);
        if (language.equals(""))
            setLanguageSelecter(1);
        else
            setLanguageSelecter(Integer.parseInt(language));

        binding.imgNext.setOnClickListener(this);
        binding.llEng.setOnClickListener(this);
        binding.llAr.setOnClickListener(this);
        binding.llUr.setOnClickListener(this);
        binding.llPr.setOnClickListener(this);
        binding.llKr.setOnClickListener(this);

        // With clipping off, the 40px side padding leaves strips of the previous and next cards
        // visible beside the current one.
        binding.pager.setClipToPadding(false);
        binding.pager.setPadding(40, 4, 40, 4);
        // Keeps up to four pages on each side attached, so findViewWithTag in the listener can
        // reach the neighbouring card.
        binding.pager.setOffscreenPageLimit(4);
        density = getResources().getDisplayMetrics().density;
        // Indicator dot radius of 6dp converted to pixels, e.g. 12px on a density-2 screen.
        binding.titles.setRadius(6 * density);
        binding.titles.setFillColor(ContextCompat.getColor(me, R.color.white));
        binding.titles.setStrokeColor(ContextCompat.getColor(me, R.color.white));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            float posOffset;

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                posOffset = positionOffset;
                // Pages are found by the Integer position tag set in instantiateItem; the outgoing
                // card shrinks as the swipe progresses, e.g. offset 0.5 gives 1 - 0.1 * 0.5 =
                // 0.95.
                View v = binding.pager.findViewWithTag(position);
                float scale = 1 - (RATIO_SCALE * (positionOffset));
                v.findViewById(R.id.mainCard)
                        .setScaleY(scale);

                // The incoming card grows from 0.9 at offset 0 to 1.0 at offset 1, e.g. 0.1 * 0.5
                // + 0.9 = 0.95 halfway; the last page has no next card to scale.
                if (position + 1 < binding.pager.getAdapter().getCount()) {
                    v = binding.pager.findViewWithTag(position + 1);
                    scale = RATIO_SCALE * positionOffset + (1 - RATIO_SCALE);
                    v.findViewById(R.id.mainCard)
                            .setScaleY(scale);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling settles, the card after the current one is reset to 0.9 so it
                // rests smaller than the selected page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (binding.pager.getCurrentItem() + 1 < binding.pager.getAdapter()
                            .getCount()) {
                        View v = binding.pager.findViewWithTag(binding.pager.getCurrentItem() + 1);
                        float scale = (1 - RATIO_SCALE);
                        v.findViewById(R.id.mainCard)
                                .setScaleY(scale);
                    }
                }
            }
        });
        // The pager gets its adapter only when this request answers without an exception.
        getAdvertise();

    }

    @Override
    public void onClick(View view) {
        // Row taps only move the tick; nothing is fetched or stored until Next is pressed.
        switch (view.getId()) {
            case R.id.llEng:
                setLanguageSelecter(1);
                break;
            case R.id.llAr:
                setLanguageSelecter(2);
                break;
            case R.id.llUr:
                setLanguageSelecter(3);
                break;
            case R.id.llPr:
                setLanguageSelecter(4);
                break;
            case R.id.llKr:
                setLanguageSelecter(5);
                break;
            case R.id.imgNext:
                // Each id maps to its language's label URL; the request's success path stores the
                // choice and leaves this screen.
                if (selectedLanguageId != 0) {
                    String url = "";
                    switch (selectedLanguageId) {

                        case 1:
                            url = BaseUrl.ENGLISH_LABEL;
                            break;
                        case 2:
                            url = BaseUrl.ARABIC_LABEL;
                            break;
                        case 3:
                            url = BaseUrl.URDU_LABEL;
                            break;
                        case 4:
                            url = BaseUrl.PERSIAN_LABEL;
                            break;
                        case 5:
                            url = BaseUrl.KURDISH_LABEL;
                            break;
                    }
                    callLabelApi(url);
                } else {
                    me.showSnackBar(me, Label.getLabel(getString(R.string.please_select_language)));
                }
                break;
            default:
                // Any other view id is passed to BaseActivity's onClick.
                super.onClick(view);
        }
    }

    private void setLanguageSelecter(int selectedLang) {
        // All five ticks are hidden first so that only the one shown by the switch stays visible.
        binding.imgTickEng.setVisibility(View.GONE);
        binding.imgTickAr.setVisibility(View.GONE);
        binding.imgTickUr.setVisibility(View.GONE);
        binding.imgTickPr.setVisibility(View.GONE);
        binding.imgTickKr.setVisibility(View.GONE);
        selectedLanguageId = selectedLang;
        // English is left-to-right and the other four right-to-left; an id outside 1-5 shows the
        // English tick and English settings, while selectedLanguageId keeps the given value.
        switch (selectedLang) {
            case 1:
                binding.imgTickEng.setVisibility(View.VISIBLE);
                layoutDir = "ltr";
                language = "1";
                break;
            case 2:
                binding.imgTickAr.setVisibility(View.VISIBLE);
                layoutDir = "rtl";
                language = "2";
                break;
            case 3:
                binding.imgTickUr.setVisibility(View.VISIBLE);
                layoutDir = "rtl";
                language = "3";
                break;
            case 4:
                binding.imgTickPr.setVisibility(View.VISIBLE);
                layoutDir = "rtl";
                language = "4";
                break;
            case 5:
                binding.imgTickKr.setVisibility(View.VISIBLE);
                layoutDir = "rtl";
                language = "5";
                break;
            default:
                binding.imgTickEng.setVisibility(View.VISIBLE);
                layoutDir = "ltr";
                language = "1";
                break;
        }
    }

    private void getAdvertise() {
        // The progress dialog is dismissed first thing in the callback, on both error and success.
        showOnlyProgressDialog();
        PHPService.doGet(me).load(BaseUrl.ADVERTISE).OnApiResponse(new PHPService.OnApiResponse<String>() {

            @Override
            public void onApiResponse(Exception e, String response) {
                dismissDialog();
                // On a transport error the adapter is never set, so the pager stays empty and only
                // the empty-state text is updated.
                if (e != null) {
                    e.printStackTrace();
                    binding.tvNoAdvetise.setVisibility(advertiseList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a response that ApiHelper treats as a success is parsed; its "data"
                        // field holds the advert array, and a null parse result adds nothing to
                        // the list.
                        if (ApiHelper.isSuccess(jsonObject)) {

                            Gson gson = MyApplication.getGsonInstance();

                            Type type = new TypeToken<ArrayList<AdvertiseData>>() {
                            }.getType();
                            ArrayList<AdvertiseData> list = gson.fromJson(jsonObject.optString(
                                    "data"), type);

                            if (list != null) {
                                advertiseList.addAll(list);
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();

                    } finally {
                        // Runs after a parse failure too, so the pager and indicator are rebuilt
                        // whenever a response arrives; only the first advert is reported as
                        // viewed.
                        mCustomPagerAdapter = new CustomPagerAdapter(me);
                        binding.pager.setAdapter(mCustomPagerAdapter);
                        binding.titles.setViewPager(binding.pager);
                        if (!advertiseList.isEmpty()) {
                            advertiseCount(advertiseList.get(0).getAdvertisementId());
                        }
                        binding.tvNoAdvetise.setVisibility(advertiseList.size() == 0 ? View.VISIBLE : View.GONE);
                        binding.executePendingBindings();
                    }
                }

            }
        });

    }

    /**
     * Sends the advertisement id by POST; the response body is ignored and failures are only
     * printed.
     */
    private void advertiseCount(String advertisementID) {

        PHPService.doPost(me).load(BaseUrl.ADVERTISE_COUNT)
                .requestParameter("advertisement_id", advertisementID)
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
            @Override
            public void onApiResponse(Exception e, String response) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Expects the response body to be a JSON array of label objects for the chosen language.
     */
    private void callLabelApi(String url) {
        showOnlyProgressDialog();
        PHPService.doGet(me).load(url).OnApiResponse(new PHPService.OnApiResponse<String>() {
            @Override
            public void onApiResponse(Exception e, String response) {
                dismissDialog();
                if (e != null) {
                    e.printStackTrace();
                    showSimpleDialog(Label.getLabel(R.string.alert),
                            Label.getLabel(R.string.due_to_some_technical_error),
                            null);
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Existing labels are deleted and the new ones inserted in one
                        // transaction, so a failure before setTransactionSuccessful lets
                        // endTransaction roll back and keep the old rows.
                        ActiveAndroid.beginTransaction();
                        Label.truncate(Label.class);
                        // Gson skips final, transient and static fields when mapping each object
                        // onto a Label; serializeNulls affects only output, not this parse.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                                .serializeNulls().create();
                        ArrayList<Label> arrLang = gson.fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<Label>>() {
                        }.getType());
                        for (Label lab : arrLang) {
                            lab.save();
                        }
                        ActiveAndroid.setTransactionSuccessful();
                        // The first-run flag, the direction and the language are stored only after
                        // every label has been saved; isLTR is set too, so code that reads it sees
                        // the new direction at once.
                        Utils.setIsFirstTime(me, false);
                        Utils.setLanguageDirection(me, layoutDir);
                        MyApplication.isLTR = layoutDir.equals("ltr");
                        Utils.setLanguage(me, language);

                        Intent intent = new Intent(LanguageActivity.this, DashboardActivity.class);
                        startActivity(intent);
                        // finishAffinity closes this activity and those beneath it in the task, so
                        // Back from the dashboard does not return here.
                        finishAffinity();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        showSimpleDialog(Label.getLabel(R.string.alert),
                                Label.getLabel(R.string.due_to_some_technical_error),
                                null);
                    } finally {
                        // endTransaction runs on every path; its own exception is logged rather
                        // than rethrown, so MyApplication.intialize still runs afterwards.
                        try {
                            ActiveAndroid.endTransaction();
                        } catch (Exception e1) {
                            Log.e("Databse File Exception", e1.getMessage());
                        }
                        MyApplication.intialize();
                    }
                }
            }
        });
    }

    // PagerAdapter
    private class CustomPagerAdapter extends PagerAdapter {
        /**
         * Builds one image card for each entry of advertiseList; each page is inflated with the
         * activity's own layout inflater.
         */
        Context mContext;
        LayoutInflater mLayoutInflater;

        CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Read live from the list, so the count is zero until getAdvertise adds adverts.
            return advertiseList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view itself as the key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PagerItemBinding itemBinding = PagerItemBinding.inflate(me.getLayoutInflater(), container, false);
            AdvertiseData advertiseData = advertiseList.get(position);
            Binding.loadImage(itemBinding.cardImage, advertiseData.getAdvertisementImage());
            container.addView(itemBinding.getRoot());
            // The Integer position tag is what the page-change listener searches for when it
            // rescales cards.
            itemBinding.getRoot().setTag(position);
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the root view added in instantiateItem, so removing it detaches the page.
            container.removeView((View) object);
        }
    }
}
