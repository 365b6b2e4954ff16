package app.time.relative;

import time.DurationUnit;

import java.io.Serializable;
import java.util.Comparator;

public class DurationComparator implements Comparator<DurationUnit>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(DurationUnit first, DurationUnit second) {
        // Orders units by length, shortest first. Explicit comparisons avoid the overflow that
        // subtracting two long values could cause.
        if (first.getUnitMillis() < second.getUnitMillis()) {
            return -1;
        }
        if (first.getUnitMillis() > second.getUnitMillis()) {
            return 1;
        }
        return 0;
    }
}
