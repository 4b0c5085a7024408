/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.beltevel.hotspeed.phone;

public class DataBindingTriggerClass {
}
