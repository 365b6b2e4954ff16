package app.time.relative;

import units.BaseTimeUnit;

public class MillenniumDuration extends BaseTimeUnit {

    public MillenniumDuration() {
        // 1,000 × 31,556,926,000 ms, which is about 365,242 days.
        setUnitMillis(31556926000000L);
    }

    @Override
    protected String getUnitKey() {
        return "Millennium";
    }

}
