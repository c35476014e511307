// Stand-in of Minecraft 1.7.10's FontRenderer: the renderer is not rebuilt, so it draws nothing.
package net.minecraft.client.gui;

public class FontRenderer{

	public int field_78288_b = 9;

	public void func_78279_b(String text, int x, int y, int wrapWidth, int color){
	}
}
