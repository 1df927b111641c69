/*
 * Represents a service category that is stored locally in the SERVICECATEGORY table through
 * ActiveAndroid and read from or written to JSON through Gson's serialized names. Only the id,
 * name and image are table columns; the charge, selection flag and entered amount live only in
 * memory. Setters return the object so calls can be chained, and setAmount keeps the numeric
 * charge in step with the typed text and announces each change on the default EventBus. Static
 * helpers look up one stored row by id or load every row.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.TruncatableModel;
import zenralix.medical.provider.enams.Events;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Table(name = "SERVICECATEGORY")
public class ServiceCategory extends TruncatableModel implements Serializable, Cloneable {

    /**
     * Unique with REPLACE, so saving a category whose id is already stored overwrites that row
     * instead of adding a second one.
     */
    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("service_id")
    private String serviceId;
    @Column
    @SerializedName("service_name")
    private String serviceName;
    @Column
    @SerializedName("service_image")
    private String serviceImage;
    @SerializedName("cost")
    private double serviceCharge;

    private boolean isSelected;
    private String amount;

    public String getServiceId() {
        return serviceId;
    }

    public ServiceCategory setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceCategory setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public ServiceCategory setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ServiceCategory setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Stores the raw text and derives the charge from it: "12.5" gives 12.5, while "" or null
     * makes parseDouble throw and lands in the catch below.
     */
    public ServiceCategory setAmount(String amount) {
        this.amount = amount;
        try {
            setServiceCharge(Double.parseDouble(amount));
        } catch (Exception ex) {
            // A cleared or unparsable amount is no charge, so no earlier charge stays behind.
            setServiceCharge(0);
        } finally {
            // Runs in finally, so the text-change event is posted on every call, whether the parse
            // worked or not.
            EventBus.getDefault().post(Events.onTextChanged);
        }
        return this;
    }

    public static ServiceCategory load(String serviceId) {
        return new Select().from(ServiceCategory.class).where("serviceId=?", serviceId).executeSingle();
    }

    public static String getName(String serviceId) {
        ServiceCategory serviceCategory = new Select().from(ServiceCategory.class).where("serviceId=?", String.valueOf(serviceId)).executeSingle();
        // Gives "" rather than null when no stored row has this id, so callers can use the result
        // directly as text.
        return serviceCategory == null ? "" : serviceCategory.getServiceName();
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public ServiceCategory setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
        return this;
    }

    public static List<ServiceCategory> getList() {
        return new Select().from(ServiceCategory.class).execute();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        // Returns the bare name, so views that render the object through toString show its name,
        // or null when no name is set.
        return serviceName;
    }

    public String toJSON() {
        return MyApplication.getGsonInstance().toJson(this);
    }
}
