/*
 * Two constants, SEARCH and FOOD, with no fields or behavior.
 */
package app.core;

public enum SearchScope {
    SEARCH, FOOD
}
