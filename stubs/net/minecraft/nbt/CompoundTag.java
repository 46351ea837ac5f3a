// Stands in for Minecraft's CompoundTag, as a plain map of named values.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag extends HashMap<String, Object> {
}
