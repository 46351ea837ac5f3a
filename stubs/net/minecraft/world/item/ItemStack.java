// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * The empty stack holds a null item where Minecraft uses air, and matches compares only item and
 * count, with no data components.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public int getMaxStackSize() { return item.maxStackSize(); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, getCount()));
        shrink(part.getCount());
        return part;
    }

    public void shrink(int amount) { count -= amount; }
    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.item == b.item; }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.isEmpty() ? b.isEmpty() : a.item == b.item && a.count == b.count;
    }

    @Override
    public String toString() { return isEmpty() ? "empty" : count + " " + item.id(); }
}
