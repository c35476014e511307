// Stand-in of Forge's pre-initialization event, handed to a mod's preInit as it loads.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent{
}
