// Stand-in for the SlashBlade mod, written from AnvilEnchant's calls.
package mods.flammpfeil.slashblade.util;

import cpw.mods.fml.common.eventhandler.Event;

public class SlashBladeAchievementCreateEvent extends Event {
}
