package app.time.relative;

import units.BaseTimeUnit;

public class DecadeDuration extends BaseTimeUnit {

    public DecadeDuration() {
        // 315,569,259,747 ms, about 3,652.42 days of 86,400,000 ms each.
        setUnitMillis(315569259747L);
    }

    @Override
    protected String getUnitKey() {
        return "Decade";
    }

}
