/*
 * PrettyTime unit that sets only a maximum quantity of 60000, keyed by JustNow.
 */
package app.time.relative;

import org.ocpsoft.prettytime.impl.ResourcesTimeUnit;

public class JustNowDuration extends ResourcesTimeUnit {

    public JustNowDuration() {
        setMaxQuantity(60000L);
    }

    @Override
    protected String getResourceKeyPrefix() {
        return "JustNow";
    }

}
