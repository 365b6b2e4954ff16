/*
 * PrettyTime unit of 60000 milliseconds, which is 60 times SecondDuration's 1000, keyed by Minute.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class MinuteDuration extends ResourcesTimeUnit {

    public MinuteDuration() {
        setMillisPerUnit(60000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Minute";
    }

}
