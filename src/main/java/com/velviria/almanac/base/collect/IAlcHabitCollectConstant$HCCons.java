/*
 * Annotation with no members, kept only in source and not at run time.
 */
package com.velviria.almanac.base.collect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IAlcHabitCollectConstant$HCCons {
}
