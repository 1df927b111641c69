/*
 * Gives every screen its shared behaviour: it watches the network, offers common dialogs, shows a
 * snackbar, opens a share sheet and reports keyboard visibility. A connectivity receiver is
 * registered in onResume and removed in onPause, and each broadcast runs checkNetwork. When the
 * network drops, checkNetwork covers the screen with a dialog; when the network returns, it
 * restarts at the static redirect class. The dialog helpers all build a titleless Dialog through
 * newDialog and close it before calling the listener. The searchable dialog filters a working copy
 * of the item list, so each search starts again from the full list.
 */
package zenralix.medical.provider;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import zenralix.medical.provider.databinding.ActivityNoInternetBinding;
import zenralix.medical.provider.databinding.DialogConfirmationBinding;
import zenralix.medical.provider.databinding.DialogCountrySelectionBinding;
import zenralix.medical.provider.databinding.DialogSimpleBinding;
import zenralix.medical.provider.databinding.ImageSelectingOptionBinding;
import zenralix.medical.provider.databinding.RowCameraDialogBinding;
import zenralix.medical.provider.databinding.RowListItemBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.interfaces.OnKeyboardVisibilityListener;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.interfaces.SearchableItem;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;

/**
 * Base of every screen: the shared dialogs, the snackbar, sharing, the keyboard listener, and the
 * no-internet screen, which hands over to the redirect class once the network is back.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {

    // Shared by all screens, so a target chosen by one screen is kept by the next.
    private static Class<?> redirectClass;
    /**
     * Created on the first showOnlyProgressDialog and reused after that; dismissDialog does
     * nothing until it exists and is showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Created the first time the screen goes offline and kept for the screen's life. Whether it is
     * showing is how checkNetwork knows this screen went offline, so a screen that never lost the
     * network is not redirected.
     */
    private Dialog noInternetDialog;

    /**
     * Each connectivity broadcast runs checkNetwork again. The receiver only gets broadcasts
     * between onResume and onPause.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNetwork();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is live only while this screen is
        // in front.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Checks at once, so a screen resumed while offline is covered without waiting for a
        // broadcast.
        checkNetwork();
    }

    @Override
    protected void onPause() {
        // Removes the receiver registered in onResume before the screen leaves the front.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    /**
     * Covers the screen while there is no network. When it comes back, the redirect class starts
     * afresh and this task's screens close.
     */
    private void checkNetwork() {
        if (!Utils.checkConnectivity(this)) {
            if (noInternetDialog == null) {
                // Built with the app theme rather than a dialog theme. It cannot be cancelled, so
                // back does not reveal the screen underneath.
                noInternetDialog = new Dialog(this, R.style.AppTheme);
                noInternetDialog.setContentView(ActivityNoInternetBinding.inflate(getLayoutInflater()).getRoot());
                noInternetDialog.setCancelable(false);
            }
            // Repeated broadcasts while offline reuse the dialog and never stack a second one.
            if (!noInternetDialog.isShowing())
                noInternetDialog.show();
        } else if (noInternetDialog != null && noInternetDialog.isShowing()) {
            // Needs setRedirectClass to have been called before this point, as the Intent is built
            // from that class.
            noInternetDialog.dismiss();
            startActivity(new Intent(this, getRedirectClass()));
            // Closes this screen and those below it in the task, so the redirect class starts a
            // fresh stack.
            finishAffinity();
        }
    }

    public static Class<?> getRedirectClass() {
        return redirectClass;
    }

    /**
     * Static, so the value set by any screen is the target for every later reconnection.
     */
    public static void setRedirectClass(Class<?> aClass) {
        redirectClass = aClass;
    }

    public static String getAndroidId(Context context) {
        // The device id string read from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * One progress dialog per screen; showing it again while it is up changes nothing.
     */
    public void showOnlyProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * requestWindowFeature must run before setContentView, because Android refuses feature
     * requests once content has been added.
     */
    private Dialog newDialog(View content) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * The title goes through Label.getLabel, as ApiHelper passes the alert key itself; a title
     * that is already translated matches no key and comes back unchanged. listener may be null.
     */
    public void showSimpleDialog(String title, String message, final OnDialog listener) {
        DialogSimpleBinding binding = DialogSimpleBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        // Not cancelable, so only the OK button closes it and the listener always hears the
        // outcome.
        dialog.setCancelable(false);
        binding.txtTitle.setText(Label.getLabel(title));
        binding.txtMessage.setText(message);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onOk();
            }
        });
        dialog.show();
    }

    /**
     * Unlike showSimpleDialog, the title is shown as given, and listener must be non-null because
     * both buttons call it.
     */
    public void showConfirmationDialog(String title, String message, final OnConfirmationDialog listener) {
        DialogConfirmationBinding binding = DialogConfirmationBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        dialog.setCancelable(false);
        binding.txtTitle.setText(title);
        binding.txtMessage.setText(message);
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onYes();
            }
        });
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onNo();
            }
        });
        dialog.show();
    }

    /**
     * Lists the items by SearchableItem.getName, or else toString, and narrows the list to the
     * names containing the search text (ignoring case). A tap hands back the item itself.
     */
    public <T> void showSearchableDialog(final ArrayList<T> items, final OnSearchableDialog<T> listener) {
        final DialogCountrySelectionBinding binding = DialogCountrySelectionBinding.inflate(getLayoutInflater());
        // Applies pending binding values now instead of on the next frame.
        binding.executePendingBindings();
        final Dialog dialog = newDialog(binding.getRoot());
        // The adapter reads only this copy. items stays whole, so clearing the search text brings
        // every item back.
        final ArrayList<T> shown = new ArrayList<>(items);
        final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
            @Override
            public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RowHolder(RowListItemBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(RowHolder holder, int position) {
                // The item is captured on each bind because recycled holders get a new position
                // and need a new click listener.
                final T item = shown.get(position);
                holder.binding.setTitle(getItemName(item));
                holder.binding.executePendingBindings();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onItemSelected(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        binding.rvList.setAdapter(adapter);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed and lower-cased, so " IND " matches "India" and "Indonesia". An empty
                // query matches every item, since any name contains "".
                String query = s.toString().trim().toLowerCase();
                shown.clear();
                for (T item : items) {
                    if (getItemName(item).toLowerCase().contains(query))
                        shown.add(item);
                }
                // Redraws the whole list, because any number of rows may have come or gone.
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    private static String getItemName(Object item) {
        // String.valueOf turns a null item or null name into "null", so filtering never throws.
        return String.valueOf(item instanceof SearchableItem ? ((SearchableItem) item).getName() : item);
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the row title without looking up views.
         */
        final RowListItemBinding binding;

        RowHolder(RowListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One row per option; a tap hands back the option text.
     */
    public void showCategoryDialog(String title, String[] options, final OnSearchableDialog<String> listener) {
        ImageSelectingOptionBinding binding = ImageSelectingOptionBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        binding.txtTitle.setText(title);
        // One row per option, in the order given. The option is final so the click listener can
        // hand back its text.
        for (final String option : options) {
            // Not attached when inflated, then added by addView, so the row takes llOptions'
            // layout params.
            RowCameraDialogBinding row = RowCameraDialogBinding.inflate(getLayoutInflater(), binding.llOptions, false);
            row.setTitle(option);
            row.executePendingBindings();
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemSelected(option);
                }
            });
            binding.llOptions.addView(row.getRoot());
        }
        dialog.show();
    }

    /**
     * Camera, gallery and cancel, in that order, as shown to the user; callers match the picked
     * option against these labels.
     */
    protected String[] getOptionValue() {
        return Utils.getOptionValue(this);
    }

    public void showSnackBar(Activity activity, String message) {
        // Uses the given activity's content view, which may be another screen than this one.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    protected void showShareDialog() {
        // Plain-text share of the app name and a Play Store link built from this package name; the
        // chooser title goes through Label.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, Label.getLabel(getString(R.string.label_share))));
    }

    /**
     * Reports the keyboard as shown while the visible part of the window is more than 100dp
     * shorter than the whole; the listener hears only changes.
     */
    protected void setKeyboardListener(final OnKeyboardVisibilityListener listener) {
        final View root = findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass. shown starts false, so the first report comes only once
            // the keyboard is found to be up.
            private final Rect visible = new Rect();
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                // For example, a root height of 1920, a visible height of 1100 and a density of 3
                // give a difference of 820, which is more than 300, so the keyboard counts as
                // shown.
                boolean nowShown = root.getRootView().getHeight() - visible.height()
                        > 100 * getResources().getDisplayMetrics().density;
                // Layout passes fire often, so only a change of state reaches the listener.
                if (nowShown != shown) {
                    shown = nowShown;
                    listener.onVisibilityChanged(shown);
                }
            }
        });
    }
}
