package app.time.relative;

import units.BaseTimeUnit;

public class MillisecondDuration extends BaseTimeUnit {

    public MillisecondDuration() {
        // One millisecond, the smallest unit in this set.
        setUnitMillis(1L);
    }

    @Override
    protected String getUnitKey() {
        return "Millisecond";
    }

}
