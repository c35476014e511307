// Stand-in of the game's start: opens the window, loads the mod as Forge does, shows the main menu and runs the frame loop.
package net.minecraft.client.main;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import lannolin.RDMenuServer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Main{

	public static void main(String[] args) throws Exception{
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Minecraft 1.7.10");
		Display.create();
		// Constructs the mod and calls preInit directly, whereas Forge finds the mod class,
		// creates it reflectively and fills its @Mod.Instance field.
		RDMenuServer.instance = new RDMenuServer();
		RDMenuServer.instance.preInit(new FMLPreInitializationEvent());
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new GuiMainMenu());
		while(mc.running && !Display.isCloseRequested()){
			int height = Display.getHeight();
			while(Mouse.next()){
				if(Mouse.getEventButtonState()){
					mc.field_71462_r.func_73864_a(Mouse.getEventX(), height - Mouse.getEventY() - 1, Mouse.getEventButton());
				}
			}
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
			mc.field_71462_r.func_73863_a(Mouse.getX(), height - Mouse.getY() - 1, 0);
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
	}
}
