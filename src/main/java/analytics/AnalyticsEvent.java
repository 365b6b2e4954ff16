/*
 * Mutable record of one analytics event: string fields are filled through setters and read back
 * only through toString.
 */
package analytics;

public class AnalyticsEvent {

    String category;
    String action;
    String label;
    String value;
    String extra;
    String screen;
    private String sessionId;

    private long startTime;
    private long endTime;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Joins category, action, label, value, extra and the two times with "-". Screen and
        // sessionId are left out. An unset string prints as null and an unset time as 0, e.g.
        // "video-play-null-null-null-0-0".
        return category + "-" + action + "-" + label + "-" + value + "-" + extra + "-" + startTime + "-" + endTime;
    }
}
