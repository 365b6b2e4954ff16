package app.time.relative;

import units.BaseTimeUnit;

public class YearDuration extends BaseTimeUnit {

    public YearDuration() {
        // 31,556,925,960 ms, about 365.2422 days of 86,400,000 ms each.
        setUnitMillis(31556925960L);
    }

    @Override
    protected String getUnitKey() {
        return "Year";
    }

}
