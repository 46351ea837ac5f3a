// Stands in for Minecraft's GuiGraphics: each draw prints one line and no pixels.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        System.out.printf("blit %s %d %d %d %d %d %d%n", texture, x, y, u, v, width, height);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { System.out.printf("fill %d %d %d %d %X%n", x1, y1, x2, y2, color); }

    /**
     * The shadow flag is ignored here, unlike Minecraft, which draws a shadow when the flag is
     * true.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        System.out.printf("drawString \"%s\" %d %d %X%n", text, x, y, color);
    }

    public void renderTooltip(Font font, Component text, int x, int y) { System.out.printf("tooltip \"%s\" %d %d%n", text.getString(), x, y); }
    public void renderItem(ItemStack stack, int x, int y) { System.out.printf("item %s %d %d%n", stack, x, y); }
}
