/*
 * Contract with a single method that fills the injected fields of a BaseActivity.
 */
package com.tallatix.android.ui.base;

interface ActivityInjector {
    void inject(BaseActivity baseActivity);
}
