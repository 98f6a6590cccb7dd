/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The players online now; the host adds them on join and removes them on quit. */
	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
