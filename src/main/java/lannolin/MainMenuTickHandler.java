package lannolin;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import net.minecraftforge.client.event.GuiOpenEvent;

public class MainMenuTickHandler{

	MainMenuFix mmf;

	@SubscribeEvent
	public void test(GuiOpenEvent event){
		if(event.gui != null){
			for(String className : (List<String>) RDMenuServer.settings.get("mainmenuclassnames")){
				if(event.gui.getClass().getName().contains(className)){
					if(mmf == null){
						mmf = new MainMenuFix(event.gui);
					}
					mmf.orig = event.gui;
					event.gui = mmf;
					return;
				}
			}
		}
	}

}
