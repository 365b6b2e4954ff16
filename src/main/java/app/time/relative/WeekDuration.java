/*
 * PrettyTime unit of 604800000 milliseconds, which is 7 times DayDuration's 86400000, keyed by
 * Week.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class WeekDuration extends ResourcesTimeUnit {

    public WeekDuration() {
        setMillisPerUnit(604800000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Week";
    }

}
