package app.time.relative;

import units.BaseTimeUnit;

public class JustNowDuration extends BaseTimeUnit {

    public JustNowDuration() {
        // Sets a maximum of 60,000 ms (one minute) instead of a unit length.
        setMaxMillis(60000L);
    }

    @Override
    protected String getUnitKey() {
        return "JustNow";
    }

}
