/*
 * PrettyTime unit of exactly one millisecond, with its texts looked up under the Millisecond key
 * prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class MillisecondDuration extends ResourcesTimeUnit {

    public MillisecondDuration() {
        setMillisPerUnit(1L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Millisecond";
    }

}
