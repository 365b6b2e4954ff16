package app.time.relative;

import units.BaseTimeUnit;

public class MonthDuration extends BaseTimeUnit {

    public MonthDuration() {
        // One twelfth of YearDuration: 31,556,925,960 / 12 = 2,629,743,830 ms.
        setUnitMillis(2629743830L);
    }

    @Override
    protected String getUnitKey() {
        return "Month";
    }

}
