// Stand-in of Minecraft 1.7.10's connect screen.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen{

	public GuiConnecting(GuiScreen parent, Minecraft mc, String host, int port){
	}
}
