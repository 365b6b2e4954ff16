package app.time.relative;

import units.BaseTimeUnit;

public class DayDuration extends BaseTimeUnit {

    public DayDuration() {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        setUnitMillis(86400000L);
    }

    @Override
    protected String getUnitKey() {
        return "Day";
    }

}
