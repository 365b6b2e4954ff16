/*
 * Empty type with no fields or methods; MediaItemSpec keeps a reference to it.
 */
package com.lansarex.ott.instaplaysdk;

public class SourceInfo {
}
