// Stand-in of Minecraft 1.7.10's Util: whether the operating system is OS X, from os.name.
package net.minecraft.util;

public class Util{

	public enum EnumOS{
		OSX, UNKNOWN
	}

	public static EnumOS func_110647_a(){
		return System.getProperty("os.name").toLowerCase().contains("mac") ? EnumOS.OSX : EnumOS.UNKNOWN;
	}
}
