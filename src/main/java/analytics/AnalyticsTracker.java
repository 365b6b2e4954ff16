/*
 * Holds one static GoogleAnalytics reference shared by all callers, plus tracking methods whose
 * bodies are empty, so calling them changes no state and sends nothing.
 */
package analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

public class AnalyticsTracker {
    private static GoogleAnalytics analytics;

    /**
     * The context argument is not read, and every caller gets the same static reference.
     */
    public static GoogleAnalytics getAnalytics(Context context) {
        return analytics;
    }

    public void trackCampaign(String campaign, String source, String utmMedium, String utmContent, String utmTerm, String utmId, String utmCampaign) {
    }

    public void trackTiming(String category, String name, int startTime) {
    }

    public void trackEventWithLabel(String eventName, String label, int notificationCount, String widgetDimAdfallbackLabel) {
    }

    public void trackUserAction(String action, String label, int notificationCount, String widgetDimAdfallbackLabel) {
    }

    public void trackScreen(String name) {
    }

    public void trackException(String exception) {
    }

    /**
     * Takes an AnalyticsEvent but reads none of its fields.
     */
    public void trackPlayback(AnalyticsEvent event) {
    }

    public void trackSession(AnalyticsEvent event) {
    }

    public void logShare(String category, String contentId, String language, String title, String subCategory, String location, String method) {
    }
}
