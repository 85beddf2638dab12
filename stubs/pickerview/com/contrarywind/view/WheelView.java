// Stand-in for Android-PickerView's WheelView (com.contrarywind), written from the app's callers. A
// vertical wheel of the adapter's items (their toString, plus the label if one is set): a drag turns
// it, a tap on a row above or below the centre turns that row to the centre.
// The item in the centre is the current item; when a gesture ends the listener gets it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private String label;
    private int currentItem;
    // The item at the centre, counted in items; not a whole number while a drag is under way.
    private float position;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (Paint paint : new Paint[]{centerPaint, outPaint}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        int count = itemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        position = this.currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(int index) {
        String text = String.valueOf(adapter.getItem(index));
        // Every row shows the label after its text, unlike the library's WheelView, which by
        // default draws the label once, beside the centre row only.
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0, count = Math.min(itemsCount(), 100); i < count; i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(itemText(i)));
        }
        int width = (int) (textWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int base = (int) Math.floor(position);
        float fraction = position - base;
        int centerIndex = Math.round(position);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half + 1; i++) {
            int index = base + i;
            int shown = cyclic ? Math.floorMod(index, count) : index;
            if (shown < 0 || shown >= count) {
                continue;
            }
            Paint paint = index == centerIndex ? centerPaint : outPaint;
            float y = centerY + (i - fraction) * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(itemText(shown), centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(position - (event.getY() - lastY) / itemHeight);
                lastY = event.getY();
                break;
            // On release the wheel jumps straight to the nearest row and the listener is told at
            // once; this stub has no fling and no animated settling, unlike the library's
            // WheelView, which keeps a flung wheel turning and then eases it onto a row.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    select(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    performClick();
                } else {
                    select(Math.round(position));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                select(Math.round(position));
                break;
        }
        return true;
    }

    private void moveTo(float newPosition) {
        position = cyclic ? newPosition : Math.max(0, Math.min(newPosition, itemsCount() - 1));
        invalidate();
    }

    private void select(int index) {
        int count = itemsCount();
        setCurrentItem(cyclic ? Math.floorMod(index, count) : index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
