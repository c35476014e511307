// Stand-in of Minecraft 1.7.10's GuiButton: its place, size and hover state; it draws nothing.
package net.minecraft.client.gui;

public class GuiButton extends Gui{

	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f = 200;
	public int field_146121_g = 20;
	protected boolean field_146123_n;

	/**
	 * The text is dropped; the game shows it.
	 */
	public GuiButton(int id, int x, int y, String text){
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
	}

	public boolean func_146115_a(){
		return field_146123_n;
	}

	// Drawing marks the button hovered when the mouse is over it
	public void func_146112_a(int mouseX, int mouseY){
		field_146123_n = func_146116_c(mouseX, mouseY);
	}

	public boolean func_146116_c(int mouseX, int mouseY){
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
