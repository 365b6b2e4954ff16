package app.time.relative;

import units.BaseTimeUnit;

public class WeekDuration extends BaseTimeUnit {

    public WeekDuration() {
        // 7 × 86,400,000 = 604,800,000 ms.
        setUnitMillis(604800000L);
    }

    @Override
    protected String getUnitKey() {
        return "Week";
    }

}
