/*
 * PrettyTime unit of 1000 milliseconds, with its texts looked up under the Second key prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class SecondDuration extends ResourcesTimeUnit {

    public SecondDuration() {
        setMillisPerUnit(1000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Second";
    }

}
