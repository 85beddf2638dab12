// Stand-in for Skeleton (com.ethanhua.skeleton), written from the app's callers. show() puts the
// inflated skeleton layout in the bound view's place in its parent (same index, layout params and id)
// and hide() puts the view back. With shimmer on, a band of the given colour sweeps across the skeleton
// at the given angle once per duration.
package com.ethanhua.skeleton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewSkeletonScreen {
    private final View source;
    private final SkeletonFrame skeleton;

    private ViewSkeletonScreen(Builder builder) {
        source = builder.view;
        Context context = source.getContext();
        skeleton = new SkeletonFrame(context, context.getResources().getColor(builder.color, context.getTheme()),
                builder.angle, builder.duration, builder.shimmer);
        skeleton.addView(LayoutInflater.from(context).inflate(builder.layoutRes, skeleton, false));
    }

    public void show() {
        ViewGroup parent = (ViewGroup) source.getParent();
        if (parent == null || skeleton.getParent() != null) {
            return;
        }
        int index = parent.indexOfChild(source);
        ViewGroup.LayoutParams params = source.getLayoutParams();
        parent.removeViewAt(index);
        skeleton.setId(source.getId());
        parent.addView(skeleton, index, params);
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(skeleton);
        parent.removeViewAt(index);
        parent.addView(source, index, skeleton.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        /**
         * The default shimmer colour here is the platform's darker_gray, unlike the Skeleton
         * library, whose builder starts from its own shimmer colour resource.
         */
        private int color = android.R.color.darker_gray;
        private int angle = 20;
        private int layoutRes;
        private int duration = 1000;
        private boolean shimmer = true;

        Builder(View view) {
            this.view = view;
        }

        public Builder color(int colorRes) {
            color = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonFrame extends FrameLayout {
        private final Paint paint = new Paint();
        private final int color;
        private final int angle;
        private final int duration;
        private final boolean shimmer;

        SkeletonFrame(Context context, int color, int angle, int duration, boolean shimmer) {
            super(context);
            this.color = color;
            this.angle = angle;
            this.duration = Math.max(duration, 1);
            this.shimmer = shimmer;
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            int height = getHeight();
            if (!shimmer || width == 0 || height == 0) {
                return;
            }
            float progress = (SystemClock.uptimeMillis() % duration) / (float) duration;
            float band = width / 3f;
            float left = -band + progress * (width + band);
            int highlight = Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color));
            paint.setShader(new LinearGradient(left, 0, left + band, 0,
                    new int[]{Color.TRANSPARENT, highlight, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
            int save = canvas.save();
            canvas.rotate(angle, width / 2f, height / 2f);
            float reach = width + height;
            canvas.drawRect(-reach, -reach, reach, reach, paint);
            canvas.restoreToCount(save);
            postInvalidateOnAnimation();
        }
    }
}
