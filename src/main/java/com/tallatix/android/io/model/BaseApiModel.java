/*
 * Empty abstract base that API response models such as ServicesApiModel extend to share one common
 * type.
 */
package com.tallatix.android.io.model;

public abstract class BaseApiModel {
}
