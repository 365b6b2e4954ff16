package app.time.relative;

import units.BaseTimeUnit;

public class SecondDuration extends BaseTimeUnit {

    public SecondDuration() {
        // 1,000 ms per second.
        setUnitMillis(1000L);
    }

    @Override
    protected String getUnitKey() {
        return "Second";
    }

}
