/*
 * PrettyTime unit of 31556925960 milliseconds, with its texts looked up under the Year key prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class YearDuration extends ResourcesTimeUnit {

    public YearDuration() {
        setMillisPerUnit(31556925960L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Year";
    }

}
