// Stand-in for the showcaseview library's GuideView (not served by any registry here), written
// from the app's calls. show() lays an overlay over the whole activity: it dims everything but the
// target view, draws a pointer from a message box (title and content in the given typefaces) to
// the target, and takes every touch. With DismissType.targetView a tap on the target dismisses it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class GuideView extends FrameLayout {

    private final View target;
    private final DismissType dismissType;
    private final LinearLayout messageBox;
    private final RectF targetRect = new RectF();
    private final Path dim = new Path();
    private final Paint dimPaint = new Paint();
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    private GuideView(Context context, View target, DismissType dismissType, TextView title, TextView content) {
        super(context);
        this.target = target;
        this.dismissType = dismissType;
        dp = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0xB3000000);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStrokeWidth(3 * dp);
        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * dp);
        messageBox.setPadding(padding, padding, padding, padding);
        messageBox.addView(title);
        messageBox.addView(content);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = padding;
        addView(messageBox, params);
        setWillNotDraw(false);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] overlay = new int[2];
        int[] view = new int[2];
        getLocationInWindow(overlay);
        target.getLocationInWindow(view);
        float x = view[0] - overlay[0];
        float y = view[1] - overlay[1];
        targetRect.set(x, y, x + target.getWidth(), y + target.getHeight());
        float gap = 48 * dp;
        messageBox.setY(targetRect.centerY() < getHeight() / 2f
                ? targetRect.bottom + gap
                : targetRect.top - gap - messageBox.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dim.reset();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRect(targetRect, Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);
        float boxEdge = messageBox.getY() > targetRect.bottom ? messageBox.getY() : messageBox.getY() + messageBox.getHeight();
        canvas.drawLine(targetRect.centerX(), targetRect.centerY(), targetRect.centerX(), boxEdge, pointerPaint);
        canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), 6 * dp, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DismissType.targetView can dismiss the overlay here; the library's other dismiss
        // types, such as a tap anywhere, also dismiss it there, but in this stub they leave the
        // overlay up and every touch is swallowed.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.targetView
                && targetRect.contains(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private View targetView;
        private Spannable contentSpan;
        private DismissType dismissType;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentSpan(Spannable contentSpan) {
            this.contentSpan = contentSpan;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTitleTypeFace(Typeface titleTypeFace) {
            this.titleTypeFace = titleTypeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface contentTypeFace) {
            this.contentTypeFace = contentTypeFace;
            return this;
        }

        public GuideView build() {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(titleTypeFace);
            TextView contentView = new TextView(context);
            contentView.setText(contentSpan);
            contentView.setTypeface(contentTypeFace);
            return new GuideView(context, targetView, dismissType, titleView, contentView);
        }
    }
}
