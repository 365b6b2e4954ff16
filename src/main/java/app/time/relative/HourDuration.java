package app.time.relative;

import units.BaseTimeUnit;

public class HourDuration extends BaseTimeUnit {

    public HourDuration() {
        // 60 × 60 × 1000 = 3,600,000 ms.
        setUnitMillis(3600000L);
    }

    @Override
    protected String getUnitKey() {
        return "Hour";
    }

}
