/*
 * Fills the navigation drawer header from a Profile object: the profile picture, the name and a
 * fixed label. The two flag bits split the work. Bit 0x1 is set by setProfile or by a whole-object
 * notification, and it reloads the picture and the name. Bit 0x2 is set only by invalidateAll, and
 * it also writes the label. The static inflate and bind methods create an instance, and bind first
 * checks the root view's layout tag.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Profile;

public class RowDrawerHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imageView has no bound value, so it is found by id into slot 4; the other views are
        // found through their tags.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    public final android.widget.ImageView imageView;
    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvName;
    private final android.widget.TextView mboundView3;
    // variables
    private Profile mProfile;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDrawerHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field: the Profile registered at index 0 in setProfile.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.ivProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings also writes the view_profile label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(Profile Profile) {
        // Listens to the Profile so that its notifications reach onFieldChange before the new
        // value is stored and marked dirty.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public Profile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        // Only a notification for all fields marks the profile dirty; a notification for a single
        // property returns false, so the name and the picture are not refreshed by it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them under the lock, so changes made while binding run in
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProfileName = null;
        java.lang.String ProfileProfilePicture = null;
        zenralix.medical.provider.apimodel.Profile profile = mProfile;




        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, both values stay null and are still passed on, so the
                // picture and the name are reset rather than left showing the last profile.
                if (profile != null) {
                    // read Profile.name
                    ProfileName = profile.getName();
                    // read Profile.profilePicture
                    ProfileProfilePicture = profile.getProfilePicture();
                }
        }
        // Mask 0x3 matches the read above: a new profile or invalidateAll reloads the picture and
        // the name.
        if ((dirtyFlags & 0x3L) != 0) {

            zenralix.medical.provider.Binding.loadImage(this.ivProfile, ProfileProfilePicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ProfileName);
        }
        // Only invalidateAll sets 0x2, so the label is written on the first pass and after later
        // invalidations, not after each setProfile.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resolves the string resource through the TextView's own resources at binding time.
            zenralix.medical.provider.Binding.loadLabel(this.mboundView3, mboundView3.getResources().getString(R.string.view_profile));
        }
    }
    public static RowDrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, zenralix.medical.provider.R.layout.row_drawer_header, root, attachToRoot, bindingComponent);
    }
    public static RowDrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(zenralix.medical.provider.R.layout.row_drawer_header, null, false), bindingComponent);
    }
    public static RowDrawerHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else throws a RuntimeException.
        if (!"layout/row_drawer_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDrawerHeaderBinding(bindingComponent, view);
    }
}
