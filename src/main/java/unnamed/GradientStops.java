/*
 * Builds parallel color and position arrays for a gradient from two colors, three colors or a pair
 * of lists.
 */
package unnamed;

import java.util.List;

/**
 * Colors of a gradient along with their fractional positions from start to end.
 */
public final class GradientStops {

    public final int[] colors;
    public final float[] positions;

    public GradientStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0, 1};
    }

    /**
     * The middle color sits exactly halfway, at 0.5.
     */
    public GradientStops(int startColor, int middleColor, int endColor) {
        colors = new int[]{startColor, middleColor, endColor};
        positions = new float[]{0, 0.5f, 1};
    }

    /**
     * Length follows colorList, so positionList needs at least as many entries. Every element must
     * be a non-null Integer or Float, or the cast or unboxing throws.
     */
    public GradientStops(List colorList, List positionList) {
        int size = colorList.size();
        colors = new int[size];
        positions = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = (Integer) colorList.get(i);
            positions[i] = (Float) positionList.get(i);
        }
    }

}
