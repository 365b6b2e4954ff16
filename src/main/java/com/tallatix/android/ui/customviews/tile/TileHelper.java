/*
 * Empty final class with no fields, methods or state.
 */
package com.tallatix.android.ui.customviews.tile;

public final class TileHelper {
}
