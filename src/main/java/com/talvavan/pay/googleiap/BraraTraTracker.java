package com.talvavan.pay.googleiap;

/**
 * Declares an empty final class; it has no fields or methods.
 */
public final class BraraTraTracker {
}
