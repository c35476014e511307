// Stand-in of Forge's FMLCommonHandler: the client side, FML's event bus and the brandings under the main menu.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.List;

public class FMLCommonHandler{

	private static final FMLCommonHandler instance = new FMLCommonHandler();

	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance(){
		return instance;
	}

	public Side getEffectiveSide(){
		return Side.CLIENT;
	}

	public EventBus bus(){
		return bus;
	}

	public List<String> getBrandings(boolean includeMods){
		// Fixed list, unlike Forge; argument ignored.
		return Arrays.asList("Minecraft 1.7.10", "Forge stand-in");
	}
}
