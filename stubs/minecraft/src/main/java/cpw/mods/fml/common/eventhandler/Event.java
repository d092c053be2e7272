// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
