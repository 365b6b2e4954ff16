/*
 * PrettyTime unit of 3600000 milliseconds, which is 60 times MinuteDuration's 60000, keyed by
 * Hour.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class HourDuration extends ResourcesTimeUnit {

    public HourDuration() {
        setMillisPerUnit(3600000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Hour";
    }

}
