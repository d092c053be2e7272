// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Loader {

	/**
	 * Does what FML does for a mod at start: constructs its @Mod class, sets each @SidedProxy field
	 * to a new instance of the class named for the side, then calls its @Mod.EventHandler methods
	 * with the pre-init event, whose config file lies in configDir.
	 */
	public static <T> T load(Class<T> modClass, Side side, File configDir) throws Exception {
		T mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		FMLPreInitializationEvent event = new FMLPreInitializationEvent(configDir, modClass.getAnnotation(Mod.class).modid());
		for (Method method : modClass.getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
		return mod;
	}
}
