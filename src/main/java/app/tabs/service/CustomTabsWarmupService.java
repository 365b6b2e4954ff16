/*
 * Contract with a single warmup call taking one long value.
 */
package app.tabs.service;

public interface CustomTabsWarmupService {

    public void warmup(long param);
}
