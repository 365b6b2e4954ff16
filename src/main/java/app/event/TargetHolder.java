/*
 * Wraps one ContentDetail target, set at construction and returned unchanged by getTarget.
 */
package app.event;

import app.catalog.ContentDetail;

public class TargetHolder {
    private ContentDetail target;

public TargetHolder(ContentDetail target) {
        this.target = target;
    }

    public ContentDetail getTarget() {
        return target;
    }
}
