/*
 * PrettyTime unit of 315569259747 milliseconds, with its texts looked up under the Decade key
 * prefix.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class DecadeDuration extends ResourcesTimeUnit {

    public DecadeDuration() {
        setMillisPerUnit(315569259747L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "Decade";
    }

}
