/*
 * Turns text into a span-styled CharSequence in one of two app fonts. Each Typeface is loaded from
 * assets on first use and cached in a static field. applyFont chooses the face by FontName and
 * passes it to Calligraphy's span helper. The loaders go through MyApplication's instance, so they
 * work only after the application's onCreate has run.
 */
package zenralix.medical.provider;

import android.graphics.Typeface;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class FontUtils {
    private static Typeface regularTypeFace, boldTypeFace;

    public static CharSequence applyFont(CharSequence text, FontName fontName) {
        return CalligraphyUtils.applyTypefaceSpan(text, getTypeFace(fontName));
    }

    /**
     * Any value other than BOLD, meaning REGULAR, gets the regular face. A null fontName throws
     * from the switch.
     */
    private static Typeface getTypeFace(FontName fontName) {
        switch (fontName) {

            case BOLD:
                return getBoldTypeFace();

            default:
                return getRegularTypeFace();
        }
    }


    public static Typeface getBoldTypeFace() {
        if (boldTypeFace == null) {
            boldTypeFace = Typeface.createFromAsset(MyApplication.getInstance().getAssets(),
                    MyApplication.getInstance().getString(R.string.calibri_font));
        }
        return boldTypeFace;
    }

    public static Typeface getRegularTypeFace() {
        if (regularTypeFace == null) {
            regularTypeFace = Typeface.createFromAsset(MyApplication.getInstance().getAssets(),
                    MyApplication.getInstance().getString(R.string.regular_font));
        }
        return regularTypeFace;
    }


    public enum FontName {

        BOLD,

        REGULAR;

    }

}
