/*
 * Binds the language selection layout to typed fields and fills its five language names, a
 * no-advertise notice and a select-language heading from string resources. A view reaches the
 * constructor through bind, which checks the root tag, or through DataBindingUtil when a parent is
 * given. The constructor maps 24 slots, keeps each view and marks the single dirty bit through
 * invalidateAll. executeBindings then swaps the flags to zero under the lock and, when bit 0x1 was
 * set, sends each string to Binding.loadLabel. setVariable and onFieldChange accept nothing, so
 * the labels reload only after another invalidateAll.
 */
package zenralix.medical.provider.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenralix.medical.provider.CirclePageIndicator;
import zenralix.medical.provider.R;

public class ActivityLanguageBinding extends android.databinding.ViewDataBinding {
    /**
     * Both static tables are declared on this line: sIncludes is null because no included layouts
     * are mapped, and sViewsWithIds lists sixteen id-only views placed in slots 8 to 23.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llViewPager, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.titles, 10);
        sViewsWithIds.put(R.id.llOneLanguage, 11);
        sViewsWithIds.put(R.id.llEng, 12);
        sViewsWithIds.put(R.id.imgTickEng, 13);
        sViewsWithIds.put(R.id.llAr, 14);
        sViewsWithIds.put(R.id.imgTickAr, 15);
        sViewsWithIds.put(R.id.llUr, 16);
        sViewsWithIds.put(R.id.imgTickUr, 17);
        sViewsWithIds.put(R.id.lltwoLanguage, 18);
        sViewsWithIds.put(R.id.llPr, 19);
        sViewsWithIds.put(R.id.imgTickPr, 20);
        sViewsWithIds.put(R.id.llKr, 21);
        sViewsWithIds.put(R.id.imgTickKr, 22);
        sViewsWithIds.put(R.id.imgNext, 23);
    }
    public final ImageView imgNext;
    public final ImageView imgTickAr;
    public final ImageView imgTickEng;
    public final ImageView imgTickKr;
    public final ImageView imgTickPr;
    public final ImageView imgTickUr;
    public final LinearLayout llAr;
    public final LinearLayout llEng;
    public final LinearLayout llKr;
    public final LinearLayout llOneLanguage;
    public final LinearLayout llPr;
    public final LinearLayout llUr;
    public final RelativeLayout llViewPager;
    public final LinearLayout lltwoLanguage;
    /**
     * The five language labels are private, so outside code can reach them only indirectly; within
     * this class only executeBindings writes their text.
     */
    private final TextView lblEnglish;
    private final TextView lblArabic;
    private final TextView lblUrdu;
    private final TextView lblPersian;
    private final TextView lblKurdish;
    public final ViewPager pager;
    public final RelativeLayout relativeLayout;
    public final CirclePageIndicator titles;
    public final TextView tvNoAdvetise;
    public final TextView txtLanguageLabel;
    /**
     * All bits start set, so hasPendingBindings is already true before the constructor narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLanguageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root relativeLayout, slots 1 to 7 are the seven views whose text is bound,
        // and slots 8 to 23 come from sViewsWithIds. The count 24 must cover the highest slot, 23,
        // or the array would be too short.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.imgNext = (ImageView) bindings[23];
        this.imgTickAr = (ImageView) bindings[15];
        this.imgTickEng = (ImageView) bindings[13];
        this.imgTickKr = (ImageView) bindings[22];
        this.imgTickPr = (ImageView) bindings[20];
        this.imgTickUr = (ImageView) bindings[17];
        this.llAr = (LinearLayout) bindings[14];
        this.llEng = (LinearLayout) bindings[12];
        this.llKr = (LinearLayout) bindings[21];
        this.llOneLanguage = (LinearLayout) bindings[11];
        this.llPr = (LinearLayout) bindings[19];
        this.llUr = (LinearLayout) bindings[16];
        this.llViewPager = (RelativeLayout) bindings[8];
        this.lltwoLanguage = (LinearLayout) bindings[18];
        this.lblEnglish = (TextView) bindings[3];
        // Each bound text view has its tag cleared after mapping; id-only views such as the tick
        // images and language rows keep theirs.
        this.lblEnglish.setTag(null);
        this.lblArabic = (TextView) bindings[4];
        this.lblArabic.setTag(null);
        this.lblUrdu = (TextView) bindings[5];
        this.lblUrdu.setTag(null);
        this.lblPersian = (TextView) bindings[6];
        this.lblPersian.setTag(null);
        this.lblKurdish = (TextView) bindings[7];
        this.lblKurdish.setTag(null);
        this.pager = (ViewPager) bindings[9];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.titles = (CirclePageIndicator) bindings[10];
        this.tvNoAdvetise = (TextView) bindings[1];
        this.tvNoAdvetise.setTag(null);
        this.txtLanguageLabel = (TextView) bindings[2];
        this.txtLanguageLabel.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules reads the
        // label fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being dropped:
        // it sets the bit again after the swap and schedules one more pass. Example: the flags
        // read 0x1, the mask gives 1, and all seven labels load; a repeat call sees 0 and skips
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Strings are resolved through each view's own Resources and handed to
                // Binding.loadLabel one view at a time, in layout order.
                zenralix.medical.provider.Binding.loadLabel(this.lblEnglish, this.lblEnglish.getResources().getString(R.string.english));
                zenralix.medical.provider.Binding.loadLabel(this.lblArabic, this.lblArabic.getResources().getString(R.string.arabic));
                zenralix.medical.provider.Binding.loadLabel(this.lblUrdu, this.lblUrdu.getResources().getString(R.string.urdu));
                zenralix.medical.provider.Binding.loadLabel(this.lblPersian, this.lblPersian.getResources().getString(R.string.persian));
                zenralix.medical.provider.Binding.loadLabel(this.lblKurdish, this.lblKurdish.getResources().getString(R.string.kurdish));
                // The notice and heading load in the same dirty-bit pass as the language names, so
                // one invalidateAll refreshes all seven.
                zenralix.medical.provider.Binding.loadLabel(this.tvNoAdvetise, this.tvNoAdvetise.getResources().getString(R.string.no_advertise));
                zenralix.medical.provider.Binding.loadLabel(this.txtLanguageLabel, this.txtLanguageLabel.getResources().getString(R.string.select_language));
        }
    }
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; attachToRoot decides
        // whether the new view joins root.
        return android.databinding.DataBindingUtil.<ActivityLanguageBinding>inflate(inflater, R.layout.activity_language, root, attachToRoot, bindingComponent);
    }
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the result to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_language, null, false), bindingComponent);
    }
    public static ActivityLanguageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLanguageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws a RuntimeException, so
        // only this layout's root is accepted.
        if (!"layout/activity_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLanguageBinding(bindingComponent, view);
    }
}
