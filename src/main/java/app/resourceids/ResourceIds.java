/*
 * Holds five static int arrays of attribute resource IDs, each named after the component group it
 * belongs to. The class is abstract and declares nothing besides these shared tables.
 */
package app.resourceids;

public abstract class ResourceIds {
    public static final int[] attrsBox = {2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579};
    public static final int[] attrsButton = {16843173, 16844052};
    public static final int[] attrsCard = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903570, 2130903580, 2130903581, 2130903582, 2130904326};
    public static final int[] attrsSet = {16843173, 16843551, 16844359, 2130903095, 2130903691};
    public static final int[] attrsText = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
}
