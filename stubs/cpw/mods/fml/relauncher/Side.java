// Stand-in of Forge's Side: client or dedicated server.
package cpw.mods.fml.relauncher;

public enum Side{
	CLIENT, SERVER;

	public boolean isClient(){
		return this == CLIENT;
	}
}
