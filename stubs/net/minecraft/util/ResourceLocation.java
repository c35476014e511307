// Stand-in of Minecraft 1.7.10's ResourceLocation: names a resource as "domain:path".
package net.minecraft.util;

public class ResourceLocation{

	public ResourceLocation(String name){
	}
}
