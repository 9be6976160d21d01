package app.bridge;

import support.PathTreatment;

public final class ArcTransformer extends PathTreatment {
    /**
     * يرسم قطع الزاوية داخل المسار.
     *
     * @param path   المسار
     * @param v      معامل الاستيفاء
     * @param height المقاس
     */
    @Override
    public final void buildPath(PathBuilder path, float v, float height) {
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (height * v, 0); for example,
        // height 10 and v 0.5 give (5, 0).
        path.start(height * v, 180f, 90f);
        float arc = (float) (Math.sin(Math.toRadians(90)) * height * v);
        float next = (float) (Math.sin(Math.toRadians(0)) * height * v);
        path.lineTo(arc, next);
    }
}
