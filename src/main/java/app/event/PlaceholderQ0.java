/*
 * Declares an empty public class; Java supplies its default no-argument constructor.
 */
package app.event;

public class PlaceholderQ0 {
}
