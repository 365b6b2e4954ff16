/*
 * PrettyTime unit of 86400000 milliseconds, which is 24 times HourDuration's 3600000, keyed by
 * Day.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class DayDuration extends ResourcesTimeUnit {

    public DayDuration() {
        setMillisPerUnit(86400000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Day";
    }

}
