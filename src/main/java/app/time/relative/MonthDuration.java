/*
 * PrettyTime unit of 2629743830 milliseconds, with its texts looked up under the Month key prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class MonthDuration extends ResourcesTimeUnit {

    public MonthDuration() {
        setMillisPerUnit(2629743830L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Month";
    }

}
