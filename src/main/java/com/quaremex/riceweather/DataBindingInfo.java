/*
 * Declares an empty class, with no fields or methods, marked as unused.
 */
package com.quaremex.riceweather;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
