/*
 * An empty class; the thumbnails field in ConfigResponse uses that class's own nested Thumbnaills
 * instead.
 */
package com.tallatix.android.io.model.onboard;

class Thumbnaills {
}
