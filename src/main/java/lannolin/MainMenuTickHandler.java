/*
 * Listens for screens being opened and swaps any whose class name contains a configured string for
 * one cached MainMenuFix, recording the replaced screen in orig.
 */
package lannolin;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import net.minecraftforge.client.event.GuiOpenEvent;

public class MainMenuTickHandler{

	MainMenuFix mainMenu;

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event){
		if(event.gui != null){
			for(String className : (List<String>) RDMenuServer.settings.get("mainmenuclassnames")){
				if(event.gui.getClass().getName().contains(className)){
					if(mainMenu == null){
						mainMenu = new MainMenuFix(event.gui);
					}
					mainMenu.orig = event.gui;
					event.gui = mainMenu;
					return;
				}
			}
		}
	}

}
