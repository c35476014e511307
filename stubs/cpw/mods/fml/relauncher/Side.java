// Stand-in of Forge's Side: the stand-in game is a client.
package cpw.mods.fml.relauncher;

public enum Side{
	CLIENT;

	public boolean isClient(){
		return this == CLIENT;
	}
}
