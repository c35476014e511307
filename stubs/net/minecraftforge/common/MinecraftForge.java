// Stand-in of Forge's MinecraftForge: the event bus that the game posts its events on.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge{

	public static final EventBus EVENT_BUS = new EventBus();
}
