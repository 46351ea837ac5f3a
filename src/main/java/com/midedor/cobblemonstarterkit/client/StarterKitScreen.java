/*
 * Client screen for the starter kit editor, drawn over the vanilla chest texture with a nine-wide
 * grid, a row for armor and offhand, and the player's inventory below. Save and Cancel do not act
 * locally: they send the menu button ids to the server, where StarterKitMenu.clickMenuButton
 * handles them. The Save button is enabled only while the menu's synced change flag is set, and
 * render refreshes it every frame. Empty slots get number labels and hover tooltips naming where
 * the item will land in a player's inventory.
 */
package com.midedor.cobblemonstarterkit.client;

import com.midedor.cobblemonstarterkit.menu.StarterKitMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public final class StarterKitScreen extends AbstractContainerScreen<StarterKitMenu> {
    private static final ResourceLocation CHEST_TEXTURE =
            ResourceLocation.withDefaultNamespace("textures/gui/container/generic_54.png");
    private Button saveButton;

    public StarterKitScreen(StarterKitMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // 176 by 203 matches the two texture strips drawn in renderBg: 107 pixels on top plus 96
        // below.
        imageWidth = 176;
        imageHeight = 203;
    }

    @Override
    protected void init() {
        super.init();
        // Sits in the armor row at columns 7 and 8, on the area renderBg paints over with plain
        // gray.
        saveButton = addRenderableWidget(
                Button.builder(
                                Component.literal("Save"),
                                button -> minecraft.gameMode.handleInventoryButtonClick(menu.containerId, StarterKitMenu.SAVE))
                        .tooltip(Tooltip.create(Component.literal("Save this kit for future starter selections.")))
                        .bounds(leftPos + 138, topPos + 89, 30, 18)
                        .build());
        // Set once here so the first frame is right; render keeps it current afterwards.
        saveButton.active = menu.hasChanges();

        addRenderableWidget(
                Button.builder(
                                Component.literal("Cancel"),
                                button -> minecraft.gameMode.handleInventoryButtonClick(menu.containerId, StarterKitMenu.CANCEL))
                        .tooltip(Tooltip.create(Component.literal("Discard unsaved kit changes.")))
                        .bounds(leftPos + 98, topPos + 89, 38, 18)
                        .build());
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The top strip covers the title, the four draft rows and the armor/offhand row at y 89 to
        // 107.
        graphics.blit(CHEST_TEXTURE, leftPos, topPos, 0, 0, imageWidth, 107);
        // Starts at texture row 126, which skips the rest of the chest texture and keeps only the
        // player-inventory part, placed directly under the top strip.
        graphics.blit(CHEST_TEXTURE, leftPos, topPos + 107, 0, 126, imageWidth, 96);

        // Columns 0 to 3 hold armor and column 4 the offhand, so only columns 5 to 8 have no slot;
        // each 18-pixel fill hides the slot frame there. For example, column 5 covers x 97 to 115.
        for (int column = 5; column < 9; column++) {
            graphics.fill(leftPos + 7 + column * 18, topPos + 89, leftPos + 25 + column * 18, topPos + 107, 0xFFC6C6C6);
        }
        // Menu slots 0 to 8 are draft positions 0 to 8, which the starter handler copies into the
        // matching hotbar slots. An empty slot i therefore shows the label i + 1.
        for (int i = 0; i < 9; i++) {
            Slot slot = menu.slots.get(i);
            if (!slot.hasItem()) {
                graphics.drawString(font, Integer.toString(i + 1), leftPos + slot.x + 5, topPos + slot.y + 4, 0xFFBDB39A, false);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, "Cobblemon Starter Kit", 8, 6, 0x404040, false);
        graphics.drawString(font, "Inventory", 8, 109, 0x404040, false);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Re-read each frame because the change flag arrives from the server through a data slot
        // after any edit.
        saveButton.active = menu.hasChanges();
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
        if (hoveredSlot != null && !hoveredSlot.hasItem() && menu.getCarried().isEmpty()) {
            // getContainerSlot is the position in the slot's own container. The player's own empty
            // hotbar slots get the same labels, and indices 36 to 40 follow the draft's armor and
            // offhand layout.
            int slot = hoveredSlot.getContainerSlot();
            // Draft slot 5 and player hotbar slot 5 both give "Hotbar slot 6". Player
            // main-inventory slots 9 to 35 fall to default, get null and show no tooltip.
            String label = slot < 9 ? "Hotbar slot " + (slot + 1) : switch (slot) {
                case 36 -> "Boots";
                case 37 -> "Leggings";
                case 38 -> "Chestplate";
                case 39 -> "Helmet";
                case 40 -> "Offhand";
                default -> null;
            };
            if (label != null) {
                graphics.renderTooltip(font, Component.literal(label), mouseX, mouseY);
            }
        }
    }
}
