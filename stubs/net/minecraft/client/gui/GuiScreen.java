// Stand-in of Minecraft 1.7.10's GuiScreen: a screen's buttons, set up, drawn and clicked.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui{

	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l;
	public int field_146295_m;
	public FontRenderer field_146289_q;

	// Done each time the screen is shown
	public void func_146280_a(Minecraft mc, int width, int height){
		field_146289_q = mc.fontRenderer;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_(){
	}

	protected void func_146284_a(GuiButton button){
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
		for(GuiButton button : field_146292_n){
			button.func_146112_a(mouseX, mouseY);
		}
	}

	/**
	 * Reacts to any mouse button, unlike Minecraft, which only handles the left button (0) here.
	 */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton){
		for(GuiButton button : field_146292_n){
			if(button.func_146116_c(mouseX, mouseY)){
				func_146284_a(button);
				return;
			}
		}
	}
}
