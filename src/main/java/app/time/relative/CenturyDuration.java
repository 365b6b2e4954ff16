package app.time.relative;

import units.BaseTimeUnit;

public class CenturyDuration extends BaseTimeUnit {

    public CenturyDuration() {
        // Ten times DecadeDuration: 10 × 315,569,259,747 = 3,155,692,597,470 ms.
        setUnitMillis(3155692597470L);
    }

    @Override
    protected String getUnitKey() {
        return "Century";
    }

}
