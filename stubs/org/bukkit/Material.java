/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit;

public enum Material {
	WOOL, STAINED_GLASS_PANE, POISONOUS_POTATO
}
