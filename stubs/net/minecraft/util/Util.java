// Stand-in of Minecraft 1.7.10's Util: the operating system, from os.name.
package net.minecraft.util;

public class Util{

	public enum EnumOS{
		LINUX, WINDOWS, OSX, UNKNOWN
	}

	public static EnumOS func_110647_a(){
		String os = System.getProperty("os.name").toLowerCase();
		return os.contains("mac") ? EnumOS.OSX : os.contains("win") ? EnumOS.WINDOWS : os.contains("linux") ? EnumOS.LINUX : EnumOS.UNKNOWN;
	}
}
