/*
 * Mutable holder for one installed package, filled through setters: label, package name, version
 * name and code, and icon. Version name and code can be set but have no getters in this class, so
 * only the label, package name and icon are read back.
 */
package vintage.collection.messangerapp.AppContent;

import android.graphics.drawable.Drawable;

/**
 * One installed package as OneFragment.getInstalledApp reads it.
 */
public class PInfo {
    private String appname, pname, versionName;
    private int versionCode;
    private Drawable icon;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
