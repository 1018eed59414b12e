/*
 * Draws a horizontal progress bar with four evenly spaced round nodes, labelled with a quarter, a
 * half, three quarters and all of totalNumber. setRatio stores a percentage and invalidates, and
 * onSizeChanged fixes the usable width. onDraw turns both into a pixel position and paints in
 * layers: the unreached track, nodes and labels first, then the reached node fills, the reached
 * track and the reached labels on top. The attributes must be read before the paints are built,
 * because the paints copy their colors and text size from fields that readAttributes sets.
 */
package com.velviria.almanac.torranix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velviria.almanac.torranix.R;

public class GameProgressBar extends View{
    /**
     * The two text paints carry swapped colors: reachedTextPaint holds unreachedTextColor and
     * unreachedTextPaint holds reachedTextColor, see initPaints.
     */
    private Paint reachedPaint,unreachedPaint, reachedTextPaint,unreachedTextPaint;
    /*已完成进度的条矩形颜色*/
    private int reachedColor;
    /*未完成进度的条矩形颜色*/
    private int unreachedColor;
    /*进度条矩形高度*/
    protected int barHeight =dp2px(3);
    /*节点所在的正圆半径*/
    protected int circleRadius=dp2px(10);
    /*控件的宽度*/
    private int barWidth;
    /*百分比line*/
    private double ratio;
    /*进度*/
    private int progressPx;
    /**
     * Value shown on the last node; the other labels are its integer quarter, half and
     * three-quarter values, e.g. 800 gives 200, 400, 600 and 800. Defaults to 800 when the
     * attribute is absent.
     */
    private int totalNumber;
    /*达成目标颜色*/
    private int reachedTextColor;
    /*未达成目标颜色*/
    private int unreachedTextColor;
    /*文字字体大小默认大小sp*/
    protected int textSize = dp2px(14);
    private Context context;
    public GameProgressBar(Context context){
        this(context,null);
    }
    /**
     * Field initializers such as barHeight = dp2px(3) have already run when readAttributes
     * executes, so they act as the attribute defaults; initPaints must follow readAttributes to
     * pick up the final colors and text size.
     */
    public GameProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        readAttributes(attrs);
        initPaints();
    }

    /**
     * Half-angle in degrees, seen from the circle center, of the chord lying deltaX inside the
     * circle's edge: acos((r - dx) / r). With r = 10 and dx = 5, (10 - 5) / 10 = 0.5 gives 60; dx
     * = 0 gives 0 and dx = r gives 90.
     */
    private double calcAngle(float deltaX,float radius){
        return Math.acos((radius-deltaX)/radius)/Math.PI*180;
    }

    /**
     * 绘制四个节点
     * @param canvas canvas
     * @param radius 正圆半径
     */
    private void drawNodeCircles(Canvas canvas,int radius){
        // Node centers sit at a quarter, half and three quarters of barWidth and at its end, each
        // shifted left by one radius so the last circle's right edge meets the bar end; for
        // barWidth 400 and radius 10 they are 90, 190, 290 and 390. barWidth/4 is truncated before
        // multiplying.
        int startX = barWidth /4-radius;
        int firstX= barWidth /4*2-radius;
        int secondX= barWidth /4*3-radius;
        int endX= barWidth -radius;
        // The canvas is already translated to the bar's top edge at the view's vertical middle, so
        // barHeight/2 centers the circles on the track.
        int y= barHeight /2;
        canvas.drawCircle(startX,y,radius,unreachedPaint);
        canvas.drawCircle(firstX,y,radius,unreachedPaint);
        canvas.drawCircle(secondX,y,radius,unreachedPaint);
        canvas.drawCircle(endX,y,radius,unreachedPaint);
    }

    /**
     * 绘制未达成百分比数字
     * @param canvas canvas
     * @param radius 正圆半径
     */
    private void drawUnreachedLabels(Canvas canvas,int radius){
        // Integer division: for totalNumber 10 the labels are 2, 5, 6 and 10.
        String startLable = "" + totalNumber / 4;
        String firstLable = "" + totalNumber / 2;
        String secondLable = "" + totalNumber / 4 * 3;
        String endLable = "" + totalNumber;
        int startX = barWidth /4-radius;
        int firstX= barWidth /4*2-radius;
        int secondX= barWidth /4*3-radius;
        // reachedTextPaint holds unreachedTextColor, so these labels show in the not-yet-reached
        // color until drawReachedLabels paints over them.
        float startLabelWidth = reachedTextPaint.measureText(startLable);
        // ascent is negative, so the mean of descent and ascent shifts the baseline up by about
        // half the glyph height.
        float verticalCentual=(reachedTextPaint.descent()+reachedTextPaint.ascent())/2;
        float firstWidth = reachedTextPaint.measureText(firstLable);
        float secondWidth = reachedTextPaint.measureText(secondLable);
        float endWidth = reachedTextPaint.measureText(endLable);
        // y is in the coordinates translated by onDraw, so it lies getHeight()/2 plus that shift
        // below the bar's top edge.
        float y = getHeight() / 2+verticalCentual;
        // Each label is centered on its node by subtracting half its measured width.
        canvas.drawText(startLable,startX-startLabelWidth/2,y,reachedTextPaint);
        canvas.drawText(firstLable, firstX-firstWidth/2,y,reachedTextPaint);
        canvas.drawText(secondLable, secondX-secondWidth/2,y,reachedTextPaint);
        canvas.drawText(endLable, barWidth-radius-endWidth/2,y,reachedTextPaint);
    }
    /**
     *绘制已达成进度覆盖的节点（整圆或部分圆弧）
     */
    private void drawConnectors(Canvas canvas,int radius){
        // Each node spans center - radius to center + radius. progressPx is tested against these
        // bounds from left to right: every node wholly behind it is filled completely, and the
        // node it lies inside is filled only up to it. Below the first node's left edge nothing is
        // drawn.
        int circle1Center = barWidth /4-radius;//第一个节点中心x坐标
        int circle1Left= circle1Center-radius;//第一个节点左边x坐标
        int circle1Right= circle1Center+radius;//第一个节点右边x坐标
        int circle2Center = barWidth /4*2-radius;
        int circle2Left= circle2Center-radius;
        int circle2Right= circle2Center+radius;
        int circle3Center = barWidth /4*3-radius;
        int circle3Left= circle3Center-radius;
        int circle3Right= circle3Center+radius;
        int circle4Center = barWidth -radius;
        int circle4Left= circle4Center-radius;
        int circle4Right=circle4Center+radius;
        int y= barHeight /2;
        int top=y-radius;
        StringBuilder sb = new StringBuilder();
        sb.append("circle1Center:").append(circle1Center).append("circle1Left:").append(circle1Left)
                .append("circle1Right:").append(circle1Right)
                .append("circle2Center:").append(circle2Center).append("circle2Left:").append(circle2Left)
                .append("circle2Right:").append(circle2Right)
                .append("circle3Center:").append(circle3Center).append("circle3Left:").append(circle3Left)
                .append("circle3Right:").append(circle3Right)
                .append("circle4Center:").append(circle4Center).append("circle4Left:").append(circle4Left)
                .append("circle4Right:").append(circle4Right);
        // Arcs use useCenter false with a FILL paint, so drawArc fills the circular segment cut
        // off by the chord at progressPx. Left half: the arc runs from 180 - angle to 180 + angle;
        // with radius 10 and progressPx 5 px past the left edge, angle 60 fills from 120 to 240
        // degrees, the cap left of the chord.
        if(progressPx>=circle1Left&&progressPx<circle1Center){//第一个正圆左边
            int angle = (int) calcAngle(progressPx-circle1Left,radius);
            canvas.drawArc(new RectF(circle1Left,top,circle1Right,y+radius),180-angle,2*angle,false,reachedPaint);
        }else if(progressPx>=circle1Center&&progressPx<circle1Right){//第一个正圆右边
            // Right half: the angle is taken from the unreached strip on the right, and the arc
            // sweeps the other 360 - 2*angle degrees; 5 px short of the right edge gives angle 60
            // and a 300-degree fill from 60 to 360, leaving only the right cap empty.
            int angle = (int) calcAngle(circle1Right-progressPx,radius);
            canvas.drawArc(new RectF(circle1Left,top,circle1Right,y+radius),angle, 360-(2*angle),false,reachedPaint);
        }else if(progressPx>=circle1Right&&progressPx<circle2Left){
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
        }else if(progressPx>=circle2Left&&progressPx<circle2Center){//第二个正圆左边
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            int angle = (int) calcAngle(progressPx-circle2Left,radius);
            canvas.drawArc(new RectF(circle2Left,top,circle2Right,y+radius),180-angle, 2*angle,false,reachedPaint);
        }else if(progressPx>=circle2Center&&progressPx<circle2Right){//第二个正圆右边
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            int angle = (int) calcAngle(circle2Right-progressPx,radius);
            canvas.drawArc(new RectF(circle2Left,top,circle2Right,y+radius),angle, 360-(2*angle),false,reachedPaint);
        }else if(progressPx>=circle2Right&&progressPx<circle3Left){
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            canvas.drawCircle(circle2Center,y,radius,reachedPaint);
        }else if(progressPx>=circle3Left&&progressPx<circle3Center){//第三个正圆左边
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            canvas.drawCircle(circle2Center,y,radius,reachedPaint);
            int angle = (int) calcAngle(progressPx-circle3Left,radius);
            canvas.drawArc(new RectF(circle3Left,top,circle3Right,y+radius),180-angle,2*angle,false,reachedPaint);
        }else if(progressPx>=circle3Center&&progressPx<circle3Right){//第三个正圆右边
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            canvas.drawCircle(circle2Center,y,radius,reachedPaint);
            int angle = (int) calcAngle(circle3Right-progressPx,radius);
            canvas.drawArc(new RectF(circle3Left,top,circle3Right,y+radius),angle,360-(2*angle),false,reachedPaint);
        }else if(progressPx>=circle3Right&&progressPx<circle4Left){
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            canvas.drawCircle(circle2Center,y,radius,reachedPaint);
            canvas.drawCircle(circle3Center,y,radius,reachedPaint);
        }else if(progressPx>=circle4Left&&progressPx<circle4Center){//第四个正圆左边
            canvas.drawCircle(circle1Center,y,radius,reachedPaint);
            canvas.drawCircle(circle2Center,y,radius,reachedPaint);
            canvas.drawCircle(circle3Center,y,radius,reachedPaint);
            int angle = (int) calcAngle(progressPx-circle4Left,radius);
            canvas.drawArc(new RectF(circle4Left,top,circle4Right,y+radius),180-angle,2*angle,false,reachedPaint);
        }else if(progressPx>=circle4Center&&progressPx<circle4Right) {//第四个正圆右边
            canvas.drawCircle(circle1Center, y, radius, reachedPaint);
            canvas.drawCircle(circle2Center, y, radius, reachedPaint);
            canvas.drawCircle(circle3Center, y, radius, reachedPaint);
            int angle = (int) calcAngle(circle4Right - progressPx, radius);
            canvas.drawArc(new RectF(circle4Left, top, circle4Right, y + radius), angle, 360 - (2 * angle), false, reachedPaint);
        }else if (progressPx >= circle4Right) {
            canvas.drawCircle(circle1Center, y, radius, reachedPaint);
            canvas.drawCircle(circle2Center, y, radius, reachedPaint);
            canvas.drawCircle(circle3Center, y, radius, reachedPaint);
            canvas.drawCircle(circle4Center, y, radius, reachedPaint);
        }
    }
    /**
     * Redraws a node's label in the reached color once progressPx reaches that node's right edge,
     * over the copy drawUnreachedLabels left there. Because the thresholds are right edges, a
     * label changes only after its circle is fully filled.
     */
    private void drawReachedLabels(Canvas canvas,int radius){
        String startLable = "" + totalNumber / 4;
        String firstLable = "" + totalNumber / 2;
        String secondLable = "" + totalNumber / 4 * 3;
        String endLable = "" + totalNumber;
        int startX = barWidth /4-radius;
        int firstX= barWidth /4*2-radius;
        int secondX= barWidth /4*3-radius;
        int endX= barWidth -radius;
        int circle1Right= startX+radius;//第一个节点右边x坐标
        int circle2Right= firstX+radius;
        int circle3Right= secondX+radius;
        float startLabelWidth = unreachedTextPaint.measureText(startLable);
        float verticalCentual=(unreachedTextPaint.descent()+unreachedTextPaint.ascent())/2;//文字垂直方向居中
        float firstWidth = unreachedTextPaint.measureText(firstLable);
        float secondWidth = unreachedTextPaint.measureText(secondLable);
        float endWidth = unreachedTextPaint.measureText(endLable);
        float y = getHeight() / 2+verticalCentual;
        if(progressPx>=circle1Right&&progressPx<circle2Right){
            canvas.drawText(startLable,startX-startLabelWidth/2,y,unreachedTextPaint);
        }else if(progressPx>=circle2Right&&progressPx<circle3Right){
            canvas.drawText(startLable,startX-startLabelWidth/2,y,unreachedTextPaint);
            canvas.drawText(firstLable, firstX-firstWidth/2,y,unreachedTextPaint);
        }else if(progressPx>=circle3Right&&progressPx<endX+radius){
            canvas.drawText(startLable,startX-startLabelWidth/2,y,unreachedTextPaint);
            canvas.drawText(firstLable, firstX-firstWidth/2,y,unreachedTextPaint);
            canvas.drawText(secondLable, secondX-secondWidth/2,y,unreachedTextPaint);
        }else if(progressPx>=endX+radius){
            canvas.drawText(startLable,startX-startLabelWidth/2,y,unreachedTextPaint);
            canvas.drawText(firstLable, firstX-firstWidth/2,y,unreachedTextPaint);
            canvas.drawText(secondLable, secondX-secondWidth/2,y,unreachedTextPaint);
            canvas.drawText(endLable, endX-endWidth/2,y,unreachedTextPaint);
        }

    }

    /**
     * Only reachedPaint sets FILL explicitly; Paint's default style is also FILL, so the unreached
     * track and circles are filled too. The text paints take swapped colors, so
     * drawUnreachedLabels shows unreachedTextColor and drawReachedLabels shows reachedTextColor.
     */
    private void initPaints(){
        reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedPaint.setColor(reachedColor);
        reachedPaint.setStyle(Paint.Style.FILL);
        reachedPaint.setStrokeWidth(0);
        unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedPaint.setColor(unreachedColor);
        reachedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedTextPaint.setTextSize(textSize);
        reachedTextPaint.setColor(unreachedTextColor);
        unreachedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedTextPaint.setTextSize(textSize);
        unreachedTextPaint.setColor(reachedTextColor);
    }
    private void readAttributes(AttributeSet attrs) {
        // Each value falls back to the field's current value or a fixed color when the attribute
        // is absent, and getDimension returns pixels, truncated here to int. recycle comes last
        // because the TypedArray may not be read after it.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.GameProgressBar);
        reachedTextColor = attributes.getColor(R.styleable.GameProgressBar_gameprogress_reached_text_color, 0XFFC25D30); 
        unreachedTextColor = attributes.getColor(R.styleable.GameProgressBar_gameprogress_unreached_text_color, 0XFF353535);
        textSize = (int) attributes.getDimension(R.styleable.GameProgressBar_gameprogress_text_size, textSize);
        reachedColor = attributes.getColor(R.styleable.GameProgressBar_gameprogress_reached_color, 0XFFC25D30);  
        unreachedColor = attributes.getColor(R.styleable.GameProgressBar_gameprogress_unreached_color, 0XFFBCBCBC);
        barHeight = (int) attributes.getDimension(R.styleable.GameProgressBar_gameprogress_bar_height, barHeight);
        circleRadius = (int) attributes.getDimension(R.styleable.GameProgressBar_gameprogress_circle_radius, circleRadius);
        totalNumber=attributes.getInteger(R.styleable.GameProgressBar_gameprogress_number,800);
        attributes.recycle();
    }
    /**
     * Converts with COMPLEX_UNIT_SP, so the result scales with the user's font size setting as
     * well as with density, and the cast truncates it.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, getResources().getDisplayMetrics());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ratio is a percentage of barWidth: barWidth 400 and ratio 50 give 200 px. It is
        // recomputed on each draw, so a new size and a new ratio both take effect.
        progressPx = (int) (barWidth*((ratio*1.0)/100));
        // Moves the origin to the left padding and the vertical middle; all later drawing,
        // including the label y values, uses these coordinates.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        // Corner radius barHeight/2 gives the track fully rounded ends. Later layers cover earlier
        // ones, so the reached fills, track and labels drawn below appear on top of the unreached
        // versions.
        canvas.drawRoundRect(new RectF(0, 0, barWidth, barHeight),barHeight/2,barHeight/2,unreachedPaint);
        drawNodeCircles(canvas,circleRadius);
        drawUnreachedLabels(canvas,circleRadius);
        drawConnectors(canvas,circleRadius);
        // The reached track is drawn after the node fills, so it runs across them; at progressPx 0
        // the rect has zero width.
        canvas.drawRoundRect(new RectF(0, 0,progressPx, barHeight), barHeight/2, barHeight/2, reachedPaint);
        drawReachedLabels(canvas,circleRadius);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // barWidth excludes both paddings and stays 0 until the first size change, so the node
        // positions have no meaningful values before layout.
        barWidth=w- getPaddingRight()- getPaddingLeft();
        invalidate();
    }
    /**
     * Takes a percent, and values outside 0 to 100 are not clamped; above 100 the reached track
     * extends past barWidth.
     */
    public void setRatio(int ratio) {
        this.ratio=ratio;
        invalidate();
    }
}
