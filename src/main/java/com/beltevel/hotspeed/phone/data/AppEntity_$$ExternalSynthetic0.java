/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.beltevel.hotspeed.phone.data;

public class AppEntity_$$ExternalSynthetic0 {
}
