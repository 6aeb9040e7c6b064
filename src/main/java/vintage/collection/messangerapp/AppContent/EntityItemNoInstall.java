package vintage.collection.messangerapp.AppContent;

/**
 * One web site of a messaging service: its name, its icon resource and its address.
 */
public class EntityItemNoInstall {
    private String name, site;
    private int icon;

    public EntityItemNoInstall(String name, int icon, String site) {
        this.name = name;
        this.icon = icon;
        this.site = site;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getSite() {
        return site;
    }
}
