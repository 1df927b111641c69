/*
 * Caches categories in the CATEGORY table through ActiveAndroid, unique on categoryId, with Gson
 * filling the same fields from JSON. An in-memory checked flag marks selection in lists. It is
 * exposed twice, through isChecked/setChecked and through the SearchableItem methods
 * isSelected/setSelected, and both pairs read and write the same field. Static helpers load one
 * category, map an id to its name or list all rows. clone and toJSON copy an instance or turn it
 * into JSON text.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.TruncatableModel;
import zenralix.medical.provider.interfaces.SearchableItem;

import java.io.Serializable;
import java.util.List;

@Table(name = "CATEGORY")
public class Category extends TruncatableModel implements Serializable, Cloneable, SearchableItem<Category> {
    /**
     * Unique with REPLACE, so re-saving a category with a stored id overwrites that row rather
     * than duplicating it.
     */
    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("category_id")
    private String categoryId;
    @Column
    @SerializedName("category_name")
    private String categoryName;
    @Column
    @SerializedName("category_image")
    private String categoryImage;


    private boolean checked;

    public String getCategoryId() {
        return categoryId;
    }

    public Category setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Category setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public Category setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public Category setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }


    /**
     * Passes the id to the query unchanged and returns null when no row matches.
     */
    public static Category load(String categoryId) {
        return new Select().from(Category.class).where("categoryId=?", categoryId).executeSingle();
    }

    /**
     * Returns "" when no row matches, whereas Area.getName and BloodGroup.getName fall back to the
     * id itself.
     */
    public static String getName(String categoryId)  {
        Category category = new Select().from(Category.class).where("categoryId=?", String.valueOf(categoryId)).executeSingle();
        return category == null ? "" : category.getCategoryName();
    }

    /**
     * No ordering clause is given, so rows come back in whatever order the database returns them.
     */
    public static List<Category> getList(){
        return new Select().from(Category.class).execute();
    }

    /**
     * Object.clone copies each field, so changing checked on the copy leaves the original's flag
     * untouched.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return categoryName;
    }

    /**
     * Serializes through the Gson instance that MyApplication provides, so any settings made on
     * that instance apply here.
     */
    public String toJSON() {
        return MyApplication.getGsonInstance().toJson(this);
    }

    @Override
    public String getName() {
        return categoryName;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    /**
     * Writes the same checked field as setChecked and returns this so the call chains.
     */
    @Override
    public Category setSelected(boolean isSelected) {
        checked = isSelected;
        return this;
    }
}
