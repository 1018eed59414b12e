/*
 * Turns SVG path-data text into an android.graphics.Path, parsing once and copying the cached
 * result on later calls. buildPath splits the text at command letters and passes each run of
 * numbers, with the last letter seen, to applyCommand. applyCommand reads up to six values and
 * issues the matching Path call. currentPoint and subpathStart carry the absolute pen position
 * between those calls, so runs must be applied in text order.
 */
package svg

import android.graphics.Path
import java.util.StringTokenizer
import util.support.ValuePoint

/**
 * 使用的SVG语法很简单，mlhvcsqraz和-,它们是unicode字母，代表“点”或“转移”。大写字母是绝对值，小写字母是相对值
 * 比如  M 点是以制图板坐标(0, 0)为基准，而 m 点则是以当前绘画点为基准进行偏移。
 * 举个例子
 * M 点             移动到 x y坐标位置。带有一个点，两个值，第一个为x坐标第二个为y坐标
 * L 点             良好比较好理解，画线到x y坐标位置.带有一个点，2个值。第一个为x坐标第二个为y坐标
 * V | H 直线      vertical ： 垂直  Horizontal：水平.带有一个点，1个值。这个值为y||x坐标。分别代表y轴方向画线，x轴方向画线。
 * c|C 三次贝塞尔曲线   带有3个点，6个值。
 * q|Q 二次贝塞尔曲线   两个点，四个值
 * s|S 三次贝塞尔曲线，例如该曲线的起始点是前一段曲线的结束点.如果上一个命令为 C、c、S 或 s 即三次曲线命令，
 * 那么我们就有一个控制点和画曲线是用的起始点相反的点直接控制的，控制点是指与起始点平滑连续的那个点，
 * 也就是 C 指令中的第二个点。如果上一个命令不是三次贝塞尔曲线命令，那么控制点就是当前点。然后需要指定另一个点为结束点，参照上一个例子指定一个 x,y 坐标。 q|Q 二次贝塞尔曲线   两个点，四个值
 * z|Z 与M L H V 等点命令有点不同，是闭合。
 * */
class SvgPath(originValue: String) {
    /**
     * Commas become spaces so that one space delimiter can later split every number; for example,
     * "10,20" is read as "10 20".
     */
    private val pathData: String = when {
        originValue.contains(",") -> originValue.replace(",", " ")
        else -> originValue
    }

    /**
     * 快速使用Path
     * */
    private var cachedPath: Path? = null

    /**
     * Absolute pen position, tracked beside the Path so H and V can keep the other coordinate and
     * relative steps can update it; for example, at (10,20), l 5 -5 ends at (15,15).
     */
    private var currentPoint = ValuePoint(0f, 0f, 0f)
    /**
     * Where the last M or m placed the pen; Z and z return currentPoint to this point.
     */
    private var subpathStart = ValuePoint(0f, 0f, 0f)

    private fun applyCommand(finalPath: Path, method: String, args: StringTokenizer) {
        var index = 0
        var p1x = 0f;var p1y = 0f
        var p2x = 0f;var p2y = 0f
        var p3x = 0f;var p3y = 0f

        // Reading stops at the first token that is not a number, which leaves any unread
        // coordinates at 0; values after the sixth are counted but not stored.
        try {
            while (args.hasMoreTokens()) {
                val value = args.nextToken()
                if (value.isEmpty()) continue
                if (index == 0) p1x = value.toFloat()
                if (index == 1) p1y = value.toFloat()
                if (index == 2) p2x = value.toFloat()
                if (index == 3) p2y = value.toFloat()
                if (index == 4) p3x = value.toFloat()
                if (index == 5) p3y = value.toFloat()
                index++
            }
        } catch (e: Exception) {

        }
        if (method == "M") {
            finalPath.moveTo(p1x, p1y)
            currentPoint = ValuePoint(p1x, p1y, 0f)
            subpathStart = currentPoint
        } else if (method == "m") {
            finalPath.rMoveTo(p1x, p1y)
            currentPoint = ValuePoint(currentPoint.x + p1x, currentPoint.y + p1y, 0f)
            subpathStart = currentPoint
        }

        if (method == "L") {
            finalPath.lineTo(p1x, p1y)
            currentPoint = ValuePoint(p1x, p1y, 0f)
        } else if (method == "l") {
            finalPath.rLineTo(p1x, p1y)
            currentPoint = ValuePoint(currentPoint.x + p1x, currentPoint.y + p1y, 0f)
        }

        if (method == "C") {
            finalPath.cubicTo(p1x, p1y, p2x, p2y, p3x, p3y)
            currentPoint = ValuePoint(p3x, p3y, 0f)
        } else if (method == "c") {
            finalPath.rCubicTo(p1x, p1y, p2x, p2y, p3x, p3y)
            currentPoint = ValuePoint(currentPoint.x + p3x, currentPoint.y + p3y, 0f)
        }

        if (method == "Q") {
            finalPath.quadTo(p1x, p1y, p2x, p2y)
            currentPoint = ValuePoint(p2x, p2y, 0f)
        } else if (method == "q") {
            finalPath.rQuadTo(p1x, p1y, p2x, p2y)
            currentPoint = ValuePoint(currentPoint.x + p2x, currentPoint.y + p2y, 0f)
        }

        if (method == "H") {
            finalPath.lineTo(p1x, currentPoint.y)
            currentPoint = ValuePoint(p1x, currentPoint.y, 0f)
        } else if (method == "h") {
            finalPath.rLineTo(p1x, 0f)
            currentPoint = ValuePoint(currentPoint.x + p1x, currentPoint.y, 0f)
        }

        if (method == "V") {
            // V keeps its single value in p1x, since every run fills p1x first.
            finalPath.lineTo(currentPoint.x, p1x)
            currentPoint = ValuePoint(currentPoint.x, p1x, 0f)
        } else if (method == "v") {
            finalPath.rLineTo(0f, p1x)
            currentPoint = ValuePoint(currentPoint.x, currentPoint.y + p1x, 0f)
        }

        if (method == "Z") {
            finalPath.close()
            currentPoint = subpathStart
        } else if (method == "z") {
            finalPath.close()
            currentPoint = subpathStart
        }
    }

    fun buildPath(toPath: Path) {
        // After the first build, later calls skip parsing and only copy the cached contents into
        // toPath.
        if (cachedPath != null) {
            toPath.set(cachedPath!!)
            return
        }

        val finalPath = Path()
        // Command letters come back as their own tokens, so the text between two letters is one
        // run of numbers; "M10 20l5-5z" yields M, "10 20", l, "5-5" and z.
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)
        var value = ""

        while (tokenizer.hasMoreTokens()) {
            val current = tokenizer.nextToken()
            if (current.isEmpty()) continue
            if (SolarTermCalculator.commands.contains(current)) {
                // Z and z take no numbers, so the close is applied as soon as the letter appears.
                if (current == "Z" || current == "z") {
                    applyCommand(finalPath, current, StringTokenizer("", ""))
                }
                value = current //设置当前使用哪种
            } else {
                // A minus sign right after a digit or a dot starts a new number, so "5-5" is split
                // as "5 -5".
                applyCommand(finalPath, value, StringTokenizer(current.replace(Regex("(?<=[0-9.])-"), " -"), " "))
            }
        }
        cachedPath = finalPath
        toPath.set(cachedPath!!)
    }
}
