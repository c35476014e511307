// Stand-in of Minecraft 1.7.10's Gui: the renderer is not rebuilt, so its drawing draws nothing.
package net.minecraft.client.gui;

public class Gui{

	protected float field_73735_i;

	protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor){
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color){
	}
}
