/*
 * PrettyTime unit of 3155692597470 milliseconds, with its texts looked up under the Century key
 * prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class CenturyDuration extends ResourcesTimeUnit {

    public CenturyDuration() {
        setMillisPerUnit(3155692597470L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Century";
    }

}
