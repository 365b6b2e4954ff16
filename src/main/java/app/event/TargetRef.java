/*
 * Wraps one ContentDetail target in a package-private field, returned unchanged by getTarget.
 */
package app.event;

import app.catalog.ContentDetail;

public class TargetRef {

    ContentDetail target;

    public TargetRef(ContentDetail target) {
        this.target = target;

    }

    public ContentDetail getTarget() {
        return target;
    }
}
