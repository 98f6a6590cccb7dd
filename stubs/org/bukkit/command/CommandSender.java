/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.command;

/** Who runs a command: a player or the console. */
public interface CommandSender {
	void sendMessage(String message);
}
