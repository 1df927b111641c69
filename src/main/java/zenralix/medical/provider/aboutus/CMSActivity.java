/*
 * Shows a content page chosen by the "page" intent extra inside the shared frame of BaseActivity.
 * onCreate inflates this screen's layout into that frame, then init looks the page up and renders
 * its HTML content through fromHtml.
 */
package zenralix.medical.provider.aboutus;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.CMSPages;
import zenralix.medical.provider.databinding.ActivityCmsBinding;

public class CMSActivity extends BaseActivity {

    private ActivityCmsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the inflated view to frmContainer right away, so only the returned
        // binding needs to be kept.
        binding = ActivityCmsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        CMSPages page = CMSPages.load(getIntent().getStringExtra("page"));
        // When load returns null, the screen keeps its default title and an empty text view.
        if (page != null) {
            setTitle(page.getTitle());
            binding.txtAboutUs.setText(fromHtml(page.getContent()));
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        Spanned result;
        // From API level N the overload with flags is used, with CSS colours enabled; older
        // devices fall back to the single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
