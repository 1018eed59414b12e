/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.talvavan.pay.googleiap;

public final class BraraTraDefaults {
}
