// Stand-in of Minecraft 1.7.10's client: its one instance, the screen it shows, its texture manager and font renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

public class Minecraft{

	private static final Minecraft instance = new Minecraft();

	public GuiScreen field_71462_r;
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer fontRenderer = new FontRenderer();
	public boolean running = true;

	public static Minecraft func_71410_x(){
		return instance;
	}

	// Shows the screen, or the one that a GuiOpenEvent handler puts in its place, and sets it up
	public void func_147108_a(GuiScreen screen){
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		field_71462_r = event.gui;
		if(field_71462_r != null){
			// Raw window pixels here; the game passes the scaled resolution.
			field_71462_r.func_146280_a(this, Display.getWidth(), Display.getHeight());
		}
	}

	public void shutdown(){
		running = false;
	}
}
