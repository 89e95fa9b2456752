/*
 * Enumerates four accent colors, Blue, Green, Yellow and Red, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package app.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccentColor {
    Blue, Green, Yellow, Red;

    public static final EnumEntries<AccentColor> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccentColor> getEntries() {
        return entries;
    }
}
