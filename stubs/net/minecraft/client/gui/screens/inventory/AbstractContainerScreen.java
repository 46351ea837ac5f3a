// Stands in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected Minecraft minecraft;
    protected Font font;
    protected int imageWidth;
    protected int imageHeight;
    protected int leftPos;
    protected int topPos;
    protected Slot hoveredSlot;
    private final List<Button> buttons = new ArrayList<>();

    /**
     * The title is dropped here, unlike Minecraft, which keeps it for the labels.
     */
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; }
    public T getMenu() { return menu; }
    public List<Button> children() { return buttons; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        font = minecraft.font;
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    protected <W extends Button> W addRenderableWidget(W widget) {
        buttons.add(widget);
        return widget;
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        hoveredSlot = null;
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x;
            int y = topPos + slot.y;
            if (slot.hasItem()) graphics.renderItem(slot.getItem(), x, y);
            // The hover box is one pixel wider than the 16 by 16 picture
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) hoveredSlot = slot;
        }
        buttons.forEach(button -> button.render(graphics, font));
        // Nothing is translated here, so label coordinates are absolute screen positions, whereas
        // Minecraft first shifts them by leftPos and topPos.
        renderLabels(graphics, mouseX, mouseY);
    }

    // The stand-in draws no item tooltips
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
