package com.landalio.rl;

import java.util.Map;

public class EnumResolver {
    private static final EnumAliasRegistry aliasRegistry = new EnumAliasRegistry();

    // Falls back to the alias registered for the enum class when the name is not one of its constants.
    public static <T extends Enum<T>> T valueOfEnum(Class<T> enumClass, String name) {
        final T t;
        try {
            t = Enum.valueOf(enumClass, name);
        } catch (final IllegalArgumentException e) {
            final String className = enumClass.getName();
            // The alias lookup runs only after Enum.valueOf rejects the name, so a real constant
            // always wins over an alias with the same spelling.
            final Map write = aliasRegistry.getEntry(className).getAliases();
            final String deobfuscatedName = (String) write.get(name);
            if (deobfuscatedName != null) {
                // The alias must name an existing constant, or this call throws a new
                // IllegalArgumentException in place of the original.
                return Enum.valueOf(enumClass, deobfuscatedName);
            }
            // With no alias, the caller gets the original exception.
            throw e;
        } catch (final Exception e) {
            throw e;
        }
        return t;
    }

    private static void registerAlias(final String className, final String obfuscatedEnumName, final String realEnumName) {
        aliasRegistry.register(className, obfuscatedEnumName, realEnumName);
    }

    // A middle key of -1 selects the two-key decoder.
    public static String decodeString(final String s, final int c, final int c1, final int c2) {
        final String unwrappedString;
        // The check runs on the int before the cast, so a middle key of 65535 still reaches the
        // three-key decoder.
        if (c1 == -1) {
            unwrappedString = StringDecoder.decode(s, (char) c, (char) c2);
        } else {
            unwrappedString = StringDecoder.decodeWithIndex(s, (char) c, (char) c1, (char) c2);
        }
        return unwrappedString;
    }
}
