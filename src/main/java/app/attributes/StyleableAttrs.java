/*
 * Two fixed integer arrays of attribute ids, kept as public static constants for shared use.
 */
package app.attributes;

public abstract class StyleableAttrs {

    public static final int[] shapeAttrs = new int[]{2130903690, 2130904123};
    public static final int[] themeAttrs = {16842931, 2130903703, 2130903704, 2130903705,
            2130903754, 2130903764, 2130903765};
}
