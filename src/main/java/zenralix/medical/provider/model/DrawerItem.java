package zenralix.medical.provider.model;

import android.support.annotation.DrawableRes;

/**
 * One side-menu entry: its text, icon and the action it stands for. Setters return this so an
 * entry is built in one chain.
 */
public class DrawerItem {
    private String name;
    private DrawerEnum drawerEnum;
    private int imgRes;

    public String getName() {
        return name;
    }

    public DrawerItem setName(String name) {
        this.name = name;
        return this;
    }

    public DrawerEnum getDrawerEnum() {
        return drawerEnum;
    }

    public DrawerItem setDrawerEnum(DrawerEnum drawerEnum) {
        this.drawerEnum = drawerEnum;
        return this;
    }

    public int getImgRes() {
        return imgRes;
    }

    public DrawerItem setImgRes(@DrawableRes int imgRes) {
        this.imgRes = imgRes;
        return this;
    }
}
