// Stands in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * Unlike Minecraft's list, this one accepts nulls and can grow.
 */
public final class NonNullList<E> extends ArrayList<E> {
    private NonNullList(int size, E fill) { super(Collections.nCopies(size, fill)); }
    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(size, fill); }
}
