/*
 * A FrameLayout holding one single-line search field, where being visible means the search is
 * open. It starts hidden, and closeSearch empties the field before hiding it.
 */
package zenralix.medical.provider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Toolbar search box of the base layout. It starts closed (gone); closing clears the text.
 */
public class MaterialSearchView extends FrameLayout {
    private final EditText edtSearch;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code and filling the view's width.
        edtSearch = new EditText(context);
        edtSearch.setSingleLine(true);
        addView(edtSearch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setHint(CharSequence hint) {
        edtSearch.setHint(hint);
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    public void closeSearch() {
        // Cleared before hiding, so a reopened search starts empty.
        edtSearch.setText("");
        setVisibility(GONE);
    }
}
