/*
 * Fills a sticky-header list from a list of Patient objects that the adapter keeps by reference.
 * getView binds one data-bound row per patient and wires its tap. getHeaderView and getHeaderId
 * both derive from getHeader, so the header text and the grouping id always agree. Rows and
 * headers reuse the recycled view when one is passed in.
 */
package zenralix.medical.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.apimodel.BloodGroup;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Patient;
import zenralix.medical.provider.databinding.RowPatientListItemBinding;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.patient.PatientProfileActivity;

import java.util.ArrayList;

/**
 * Patient list under sticky letter headers. Rows sharing the first letter of the name (upper
 * case) share a header, so the list is expected sorted by name. Tapping a row opens that
 * patient's profile.
 */
public class PatientListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Used to inflate rows, resolve colours and start the profile screen, so it must be a context
     * that can start activities.
     */
    private Context mContext;
    /**
     * Shared with the caller, not copied. Changes the caller makes show up only after
     * notifyDataSetChanged, and a null list would fail in getCount.
     */
    private ArrayList<Patient> mPatients;

    public PatientListAdapter(Context context, ArrayList<Patient> item) {
        mContext = context;
        mPatients = item;
    }

    /**
     * The given list replaces the current one by reference, with no copy, and every row is
     * redrawn.
     */
    public void updateList(ArrayList<Patient> list) {
        mPatients = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPatients.size();
    }

    @Override
    public Patient getItem(int position) {
        return mPatients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across updateList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to come from this method, so getBinding finds the binding
        // attached to its root when the view was inflated.
        RowPatientListItemBinding itemBinding = convertView == null
                ? RowPatientListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : DataBindingUtil.<RowPatientListItemBinding>getBinding(convertView);
        final Patient patient = getItem(position);
        Binding.loadImage(itemBinding.imgProfile, patient.getProfilePicture());
        itemBinding.txtPTName.setText(patient.getPatientName());
        // Same detail line as the appointment screens, without age: gender - (blood group) -
        // height - weight.
        itemBinding.txtGender.setText(BaseActivity.getGender(patient.getGender())
                + " - (" + BloodGroup.getName(patient.getBloodGroup()) + ") - "
                + patient.getHeight() + " - "
                + patient.getWeight());
        // Formats as "<label>: <city name>". City.getName returns "" for an unknown or missing
        // city id, which leaves nothing after the colon.
        itemBinding.txtFrom.setText(String.format("%s: %s", Label.getLabel(R.string.from), City.getName(patient.getCity())));
        // A new listener is set on every bind, so a recycled row opens the patient it currently
        // shows, not the one it showed first.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Patient is Serializable, which lets it go in as an extra under the key
                // "patient"; the profile screen must read the same key.
                mContext.startActivity(new Intent(mContext, PatientProfileActivity.class).putExtra("patient", patient));
            }
        });
        return itemBinding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled header is a TextView created below.
        TextView header = (TextView) convertView;
        // Padding and colours are set only when the view is created; a reused header keeps them,
        // so only its text changes.
        if (header == null) {
            header = new TextView(mContext);
            int padding = (int) Utils.convertDpToPixel(16, mContext);
            // Integer division halves the vertical padding: if the conversion gives 42 px, the
            // sides get 42 and the top and bottom get 21.
            header.setPadding(padding, padding / 2, padding, padding / 2);
            header.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            header.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        header.setText(getHeader(position));
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        // Equal header strings give equal ids. "anna" and "Adam" both map to "A" and share one
        // header, and every empty name shares a single id.
        return getHeader(position).hashCode();
    }

    /**
     * First letter of the name in upper case; "" for an empty name.
     */
    private String getHeader(int position) {
        // The name must be non-null; only the empty string is handled.
        String name = getItem(position).getPatientName();
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}
