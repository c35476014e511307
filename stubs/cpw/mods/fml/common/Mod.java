// Stand-in of Forge's @Mod annotation, with the instance and event handler markers that the loader reads.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod{

	String modid();

	String name();

	String version();

	boolean useMetadata();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance{

		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler{
	}
}
