/*
 * Declares the single inject method that fills a CitizenJournalismFragment.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

/**
 * Fills a CitizenJournalismFragment's injected fields.
 */
public interface CitizenComponent {
    void inject(CitizenJournalismFragment fragment);
}
