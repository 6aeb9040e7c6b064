/*
 * Holds one chart entry, an app name paired with its open count, which the adapter builds from
 * each bound row's stored time-open value.
 */
package vintage.collection.messangerapp.AppContent;

public class ChartInfo {
    String appname;
    int appopentime;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public ChartInfo(String appname, int appopentime) {
        this.appname = appname;
        this.appopentime = appopentime;
    }

    public int getAppopentime() {
        return appopentime;
    }

    public void setAppopentime(int appopentime) {
        this.appopentime = appopentime;
    }
}
