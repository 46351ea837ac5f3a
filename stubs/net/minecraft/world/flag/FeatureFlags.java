// Stands in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

import java.util.*;

public final class FeatureFlags {
    public static final Set<String> DEFAULT_FLAGS = Set.of("minecraft:vanilla");

    private FeatureFlags() {
    }
}
