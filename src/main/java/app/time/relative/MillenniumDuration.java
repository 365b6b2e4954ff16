/*
 * PrettyTime unit of 31556926000000 milliseconds, with its texts looked up under the Millennium
 * key prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class MillenniumDuration extends ResourcesTimeUnit {

    public MillenniumDuration() {
        setMillisPerUnit(31556926000000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Millennium";
    }

}
