/*
 * Data binding adapters that turn layout attributes into view updates: Glide image loads with
 * placeholder, error-drawable or progress handling, label text looked up with Label.getLabel, and
 * appointment fields shown as colored status text, name prefixes, patient details, ratings and
 * dates. Data binding calls each annotated static method with the bound value, and none of them
 * keeps any state except a scale type that the error-drawable adapter saves in a view tag.
 * loadBlurTransformation has no annotation, so code calls it directly, and when its load fails it
 * posts a second load of the default image.
 */
package zenralix.medical.provider;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.enams.AppointmentStatus;
import zenralix.medical.provider.enams.AppointmentType;
import zenralix.medical.provider.model.Label;

public class Binding {

    /**
     * Sets the drawable directly with no Glide request, so a null drawable clears the image.
     */
    @BindingAdapter("bind:srcCompat")
    public static void loadImage(ImageView imageView, @Nullable Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Loads the resource id through Glide instead of setImageResource, so the request is bound to
     * this view through Glide.with(view).
     */
    @BindingAdapter("bind:imgRes")
    public static void setImage(ImageView imageView, @DrawableRes int drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    @BindingAdapter("bind:imgUri")
    public static void loadImage(ImageView imageView, Uri uri) {
        // The scale type is forced to CENTER_CROP before loading, and Glide receives the Uri as
        // its string form.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView)
                .load(String.valueOf(uri))
                .into(imageView);
    }

    @BindingAdapter("bind:imageUrl")
    public static void loadImage(final ImageView imageView, String imageUrl) {
        // Circle views get their border on every bind, before the image request starts.
        if (imageView instanceof CircleImageView)
            setImageBorder((CircleImageView) imageView);

        if (imageUrl != null && imageUrl.startsWith("http"))
            imageUrl = imageUrl.replace(" ", "%20");

        // The default_iv placeholder shows while the request runs, and the result is scaled with
        // fitCenter.
        GlideApp.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.default_iv)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Chosen when both imageUrl and onError are set. Unlike the one-attribute version, it encodes
     * spaces in any path, not just http ones, and it shows errorDrawable itself when the load
     * fails.
     */
    @BindingAdapter({"bind:imageUrl", "bind:onError"})
    public static void loadImage(final ImageView imageView, String imagePath, @Nullable final Drawable errorDrawable) {
        Glide.with(imageView)
                .load(String.valueOf(imagePath).replace(" ", "%20"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // FIT_XY stretches the error drawable to the whole view. The view's own
                        // scale type is kept so that a later success puts it back.
                        if (imageView.getTag(R.id.scale_type_tag) == null)
                            imageView.setTag(R.id.scale_type_tag, imageView.getScaleType());
                        // The tag is written only while it is empty, so after two failures in a
                        // row it still holds the original scale type and not FIT_XY.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageDrawable(errorDrawable);
                        // Returning true tells Glide the failure is handled, so Glide doesn't run
                        // its own failure handling over errorDrawable.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A null tag means no earlier failure changed the scale type, so nothing
                        // is restored.
                        Object scaleType = imageView.getTag(R.id.scale_type_tag);
                        if (scaleType != null)
                            imageView.setScaleType((ImageView.ScaleType) scaleType);
                        // False lets Glide put the loaded drawable into the view as usual.
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * The ProgressBar shows for the whole request and hides on both success and failure. Both
     * callbacks return false, so Glide still does its usual handling of the result.
     */
    @BindingAdapter({"bind:imageUrl", "bind:pro"})
    public static void loadImage(final ImageView imageView, String imagePath, final ProgressBar mProgressBar) {
        mProgressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView)
                .load(imagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mProgressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * Called from code, not from layouts. The MultiTransformation applies CenterCrop first and
     * then BlurTransformation, and spaces in the URL are encoded as %20.
     */
    public static void loadBlurTransformation(final ImageView imageView, String imageUrl) {
        GlideApp.with(imageView)
                .load(String.valueOf(imageUrl).replace(" ", "%20"))
                .transform(new MultiTransformation(new CenterCrop(imageView.getContext()), new BlurTransformation(imageView.getContext())))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // The fallback image gets the same crop and blur so it looks the same as a
                        // loaded one. Posted: Glide refuses a new load from inside its callback.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadBlurTransformationError(imageView, R.drawable.default_iv);
                            }
                        });
                        // Returning true stops Glide's own failure handling, and the posted
                        // default_iv load takes its place.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Uses the same crop-and-blur chain as loadBlurTransformation but attaches no listener, so a
     * failure here doesn't post another load.
     */
    private static void loadBlurTransformationError(final ImageView imageView, @DrawableRes int drawable) {
        GlideApp.with(imageView)
                .load(drawable)
                .transform(new MultiTransformation(new CenterCrop(imageView.getContext()), new BlurTransformation(imageView.getContext())))
                .into(imageView);
    }

    /**
     * The border is colorPrimary, and its width is 1dp converted by Utils.convertDpToPixel and
     * then cut to an int.
     */
    private static void setImageBorder(CircleImageView imageView) {
        imageView.setBorderColor(ContextCompat.getColor(imageView.getContext(), R.color.colorPrimary));
        imageView.setBorderWidth((int) Utils.convertDpToPixel(1, imageView.getContext()));
    }

    /**
     * The attribute holds a label id, not the text; the view shows whatever Label.getLabel returns
     * for that id.
     */
    @BindingAdapter(value = "bind:label")
    public static void loadLabel(TextView view, String labelId) {
        view.setText(Label.getLabel(labelId));
    }

    @BindingAdapter(value = {"bind:label", "bind:value"})
    public static void loadLabel(TextView view, String labelId, String value) {
        // Label and value are joined by one space, so a label "Fee" with the value "20" shows "Fee
        // 20".
        view.setText(String.format("%s %s", Label.getLabel(labelId), value));
    }

    @BindingAdapter(value = "bind:hint")
    public static void loadLabel(EditText view, String labelId) {
        view.setHint(Label.getLabel(labelId));
    }

    /**
     * The same attribute also has an EditText adapter above. EditText extends TextView, so edit
     * fields match the more specific EditText version.
     */
    @BindingAdapter(value = "bind:hint")
    public static void setHint(TextView view, String labelId) {
        view.setHint(Label.getLabel(labelId));
    }

    /**
     * Same lookup as the TextView label adapter; Button is a subclass of TextView.
     */
    @BindingAdapter(value = "bind:label")
    public static void loadLabel(Button view, String labelId) {
        view.setText(Label.getLabel(labelId));
    }

    @BindingAdapter(value = "bind:setAmount")
    public static void setAmount(TextView view, double value) {
        // Formatting of the amount is left to Utils.getFormattedAmount, which gets the view's
        // context.
        view.setText(Utils.getFormattedAmount(view.getContext(), value));
    }

    @BindingAdapter(value = "bind:status")
    public static void setAppointmentStatus(TextView view, AppointmentStatus status) {
        // A null status returns early and leaves the view's current text and color in place.
        if (status == null) return;
        // Every case shows the status's own value text, and only the color differs; NotVisited
        // reuses the reject color. A status that isn't listed here changes nothing.
        switch (status) {
            case Pending:
                view.setText(status.getValue());
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pending));
                break;

            case Approve:
                view.setText(status.getValue());
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.accept));
                break;

            case Reject:
                view.setText(status.getValue());
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.reject));
                break;
            case Visited:
                view.setText(status.getValue());
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.visited));
                break;
            case NotVisited:
                view.setText(status.getValue());
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.reject));
                break;
        }
    }

    @BindingAdapter(value = {"bind:typeText", "bind:typeValue"})
    public static void setTypeText(TextView view, AppointmentType type, String value) {
        if (type == null) return;
        // Any type other than Laboratory and Doctor falls to the hospital label, and value follows
        // the label after one space.
        switch (type) {
            case Laboratory:
                // Laboratory Name
                view.setText(String.format("%s %s", Label.getLabel(R.string.label_laboratoryName), value));
                break;

            case Doctor:
                // Doctor Name
                view.setText(String.format("%s %s", Label.getLabel(R.string.label_doctorName), value));
                break;

            default:
                // Hospital Name
                view.setText(String.format("%s %s", Label.getLabel(R.string.label_hospitalName), value));
                break;
        }
    }

    @BindingAdapter(value = "bind:typeText")
    public static void setTypeText(TextView view, AppointmentType type) {
        if (type == null) return;
        // Chooses the label the same way as the two-attribute version but appends no value.
        switch (type) {
            case Laboratory:
                // Laboratory Name
                view.setText(Label.getLabel(R.string.label_laboratoryName));
                break;

            case Doctor:
                // Doctor Name
                view.setText(Label.getLabel(R.string.label_doctorName));
                break;

            default:
                // Hospital Name
                view.setText(Label.getLabel(R.string.label_hospitalName));
                break;
        }
    }

    @BindingAdapter("bind:setPatientDetails")
    public static void setPatientDetails(TextView view, Appointment model) {
        // The fields are joined with " - " in the order gender, age, height, weight, for example
        // "<gender> - 30 - 170 - 65", with the gender text taken from BaseActivity.getGender. A
        // null model leaves the text as it was.
        if (model != null) {
            view.setText(BaseActivity.getGender(model.getGender()) + " - "
                    + model.getAge() + " - "
                    + model.getHeight() + " - "
                    + model.getWeight());
        }
    }

    @BindingAdapter("bind:rating")
    public static void setRating(RatingBar view, String value) {
        // A parsed value sets the star count directly, so "3.5" gives 3.5.
        try {
            // A value that doesn't parse as a float, or none, leaves the rating unchanged.
            view.setRating(Float.parseFloat(value));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("bind:setAppointmentDate")
    public static void setAppointmentDate(TextView view, Appointment model) {
        try {
            // Only the text before the first space is kept, so a date followed by a time shows
            // just the date, and a string with no space shows whole. Any failure, such as a null
            // model or a null date, is caught and leaves the text as it was.
            view.setText(model.getScheduleDate().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
