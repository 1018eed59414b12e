/*
 * Turns a nullable status code back into its PictureType.
 */
@file:JvmName("PictureTypeKt")

package com.velviria.almanac.base.bean

fun String?.getPictureType(): PictureType {
    return when (this) {
        PictureType.BaiSui.status -> {
            PictureType.BaiSui
        }
        PictureType.ChunNiu.status -> {
            PictureType.ChunNiu
        }
        PictureType.DiMu.status -> {
            PictureType.DiMu
        }
        // Null or any unmatched code also yields Direction, so the result is never null.
        PictureType.Direction.status -> {
            PictureType.Direction
        }
        else -> PictureType.Direction
    }
}
