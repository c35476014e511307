// Stand-in of Forge's GuiOpenEvent: posted before a screen is shown; a handler may put another screen in its place.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiOpenEvent{

	public GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui){
		this.gui = gui;
	}
}
