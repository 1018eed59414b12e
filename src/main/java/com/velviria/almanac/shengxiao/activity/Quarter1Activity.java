/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.velviria.almanac.shengxiao.activity;

public final class Quarter1Activity {
}
