/*
 * Carries one package's stored fields, which are package name, last-open date and open count as
 * text, plus an icon and app name used only for display. DBHelper reads and writes only the three
 * stored fields. The adapter reads all five to draw a row and parses the count as an int.
 */
package vintage.collection.messangerapp.AppContent;

import android.graphics.drawable.Drawable;

public class EntityInstallInfo {
    /**
     * DATE_OPEN and TIME_OPEN hold the strings written to the database. TIME_OPEN must parse as an
     * int for the adapter.
     */
    private String PACKAGE_NAME, DATE_OPEN, TIME_OPEN;

    /**
     * Full constructor for display rows. The icon and app name are not part of the database row.
     */
    public EntityInstallInfo(String dateOpen, String timeOpen, String packageName, Drawable image, String appName) {
        this.DATE_OPEN = dateOpen;
        this.TIME_OPEN = timeOpen;
        this.PACKAGE_NAME = packageName;
        this.image = image;
        this.appName = appName;
    }

    /**
     * Display-only icon and label. They stay null unless set through the full constructor or the
     * setters.
     */
    private Drawable image;
    private String appName;

    /**
     * Sets only the three stored fields and leaves image and appName null, which is all
     * DBHelper.UpdatePackage reads.
     */
    public EntityInstallInfo(String dateOpen, String timeOpen, String packageName) {
        this.DATE_OPEN = dateOpen;
        this.TIME_OPEN = timeOpen;
        this.PACKAGE_NAME = packageName;
    }

    /**
     * Empty object that DBHelper.GetAllPackage fills through the setters.
     */
    public EntityInstallInfo() {

    }

    public String getDateOpen() {
        return DATE_OPEN;
    }

    public String getTimeOpen() {
        return TIME_OPEN;
    }

    public String getPackageName() {
        return PACKAGE_NAME;
    }

    public void setDateOpen(String dateOpen) {
        this.DATE_OPEN = dateOpen;
    }

    public void setTimeOpen(String timeOpen) {
        this.TIME_OPEN = timeOpen;
    }

    public void setPackageName(String packageName) {
        this.PACKAGE_NAME = packageName;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
