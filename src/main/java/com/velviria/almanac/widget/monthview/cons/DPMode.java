/*
 * Three plain constants with no fields or methods of their own.
 */
package com.velviria.almanac.widget.monthview.cons;

/**
 * 日期选择模式：单选、多选或不可选
 */
public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
