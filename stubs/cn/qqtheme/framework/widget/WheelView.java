// Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: of the wheel view, the
// app uses only the style of the lines around the selected row.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        protected int color = 0xFF83CDE6;
        protected int alpha = 220;
        protected float ratio = 0.1f;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        /** The part of the width left blank at each end, 0 to 1. */
        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
