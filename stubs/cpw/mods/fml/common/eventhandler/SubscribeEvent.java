// Stand-in of Forge's @SubscribeEvent: marks a method that an EventBus hands its events to.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent{
}
