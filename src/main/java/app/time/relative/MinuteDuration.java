package app.time.relative;

import units.BaseTimeUnit;

public class MinuteDuration extends BaseTimeUnit {

    public MinuteDuration() {
        // 60 × 1000 = 60,000 ms, the same as JustNowDuration's maximum.
        setUnitMillis(60000L);
    }

    @Override
    protected String getUnitKey() {
        return "Minute";
    }

}
