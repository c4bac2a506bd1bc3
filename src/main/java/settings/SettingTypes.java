/*
 * Gives setting value types their int codes and written names; toTypeName maps every code other
 * than BOOLEAN, even 0 or 3, to "string".
 */
package settings;

/**
 * The value types of an account setting: 1 for a boolean, 2 for any other (a string).
 */
public final class SettingTypes {

    public static final int BOOLEAN = 1;
    public static final int STRING = 2;

    private SettingTypes() {
    }

    /**
     * The name a type is written under, "boolean" or "string".
     */
    public static String toTypeName(int valueType) {
        return valueType == BOOLEAN ? "boolean" : "string";
    }
}
