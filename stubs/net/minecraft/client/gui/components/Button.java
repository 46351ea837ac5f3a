// Stands in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button {
    public boolean active = true;
    private final Component message;
    private final OnPress onPress;
    private int x;
    private int y;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public Component getMessage() { return message; }

    // As a click does, a press acts only while the button is active
    public void onPress() {
        if (active) onPress.onPress(this);
    }

    public void render(GuiGraphics graphics, Font font) {
        graphics.drawString(font, message.getString(), x + 4, y + 5, active ? 0xFFFFFF : 0xA0A0A0, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        /**
         * The tooltip is ignored, so no hover text exists here.
         */
        public Builder tooltip(Tooltip tooltip) { return this; }

        /**
         * Width and height are ignored here, unlike Minecraft, which keeps them as the button's
         * size.
         */
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            return this;
        }

        public Button build() { return button; }
    }
}
