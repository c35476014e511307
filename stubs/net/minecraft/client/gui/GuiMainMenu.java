// Stand-in of Minecraft 1.7.10's main menu: the game's buttons; Quit ends the game, the screens of the others are not rebuilt.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiMainMenu extends GuiScreen{

	static final String[] names = {"Singleplayer", "Multiplayer", "Mods", "Minecraft Realms", "Options...", "Quit Game"};

	@Override
	public void func_73866_w_(){
		for(int i = 0; i < names.length; i++){
			// Ids 0 to 5 here, unlike the game's.
			field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 100, field_146295_m / 4 + 48 + i * 24, names[i]));
		}
	}

	@Override
	protected void func_146284_a(GuiButton button){
		if(button.field_146127_k == 5){
			Minecraft.func_71410_x().shutdown();
		}
	}
}
