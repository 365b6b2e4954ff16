/*
 * Orders PrettyTime units by milliseconds per unit, smallest first. For example, an hour (3600000)
 * sorts before a day (86400000). Explicit comparisons avoid the overflow that subtracting two
 * longs could cause.
 */
package app.time.relative;

import org.ocpsoft.prettytime.TimeUnit;

import java.io.Serializable;
import java.util.Comparator;

public class DurationComparator implements Comparator<TimeUnit>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(TimeUnit first, TimeUnit second) {
        if (first.getMillisPerUnit() < second.getMillisPerUnit()) {
            return -1;
        }
        if (first.getMillisPerUnit() > second.getMillisPerUnit()) {
            return 1;
        }
        return 0;
    }
}
